/*
 * Settings screen built on the clear-data fragment. It inflates screen_settings when the
 * superclass supplies no view, and it wires the reset button to show the confirmation dialog.
 * During onCreate it swaps in its own OnViewChangedNotifier so that registering this fragment as a
 * listener goes to that notifier. Later, onViewCreated fires onViewChanged, which looks up views
 * through this fragment's findViewById against the stored root. Instances come from
 * SettingsBuilder, which copies the builder's arguments.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment extends ClearDataDialogFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Set in onCreateView; until then findViewById returns null for every id.
     */
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks while the parent is being created, then restore the previous notifier.
        final OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Registration goes to whichever notifier is installed, which is viewHelper after the swap
        // above.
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
        // Any view returned by the superclass takes priority; the layout is inflated only when
        // that is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.screen_settings, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only now that rootView exists, so the lookups in it can find the
        // reset view.
        viewHelper.notifyViewChanged(this);
    }

    public static SettingsFragment.SettingsBuilder newInstance() {
        return new SettingsFragment.SettingsBuilder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // If the layout has no reset view, no listener is set and no error is raised.
        View view = hasViews.findViewById(R.id.reset);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Shows the dialog built in the superclass onCreate, using an empty tag.
                    dialog.show(getFragmentManager(), "");
                }
            });
        }
    }

    /**
     * build is declared to return ClearDataDialogFragment, but the object it creates is always a
     * SettingsFragment.
     */
    public static final class SettingsBuilder extends FragmentBuilder<SettingsFragment.SettingsBuilder, ClearDataDialogFragment> {
        public final ClearDataDialogFragment build() {
            SettingsFragment instance = new SettingsFragment();
            instance.setArguments(args);
            return instance;
        }
    }
}
