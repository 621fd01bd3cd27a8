/*
 * Binds the side menu list. onCreateView inflates view_menu_listview, and onViewCreated fires the
 * notifier registered during onCreate. onViewChanged takes the list, routes each tap to
 * openMenuItem, then sets the adapter through refreshMenu. The adapter already exists by then,
 * because BaseMenuFragment.onCreate creates it before any view is made.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cc.elvivel.rogem.R;

import nl.v.ListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuSideFragment_ extends BaseMenuFragment
        implements
        HasViews,
        OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // route view-change callbacks to this fragment while it is being created
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier after super.onCreate limits the listener registration to
        // this fragment's viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass view takes precedence; otherwise the menu layout is inflated without
        // attaching, leaving that to the framework.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.view_menu_listview, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.menuList = (ListView) hasViews.findViewById(R.id.menu_listview);
        if (this.menuList != null) {
            this.menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter's item at this position is the menu name, which openMenuItem
                    // looks up in AppConfig.menuIcons to choose the action.
                    MenuSideFragment_.this.openMenuItem((String) adapterView.getAdapter().getItem(i));
                }
            });
        }
        // Assigns the adapter created in onCreate to the list that was just bound.
        refreshMenu();
    }
}
