/*
 * Concrete sport list screen. It inflates screen_sport when the superclass returns no view, and
 * after view creation it finds the list view and fills it through populateList. During onCreate it
 * swaps in its own OnViewChangedNotifier so that this fragment is registered as the view listener.
 * Views are looked up through its own findViewById against the stored root view.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellevia.recycleview.ReadyListView;

import cc.elvivel.rogem.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SportListFragment extends SportListBaseFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Null before onCreateView, so findViewById returns null until the view is created.
     */
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks while the parent is being created, then restore the previous notifier.
        final OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public final View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated without attaching, since the fragment manager adds the view to the
            // container.
            rootView = inflater.inflate(R.layout.screen_sport, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged after the root exists, so the list lookup can succeed.
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Runs on each view creation; the sports list stays cached in the field across view
        // recreations of the same fragment instance.
        listView = (ReadyListView) hasViews.findViewById(R.id.list);
        populateList();
    }

    /**
     * No newInstance factory is declared here, so callers construct this builder directly.
     */
    public static final class SportListBuilder extends FragmentBuilder<SportListBuilder, SportListBaseFragment> {
        public final SportListBaseFragment build() {
            SportListFragment instance = new SportListFragment();
            instance.setArguments(args);
            return instance;
        }
    }
}
