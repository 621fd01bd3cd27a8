package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cc.elvivel.rogem.R;

import nl.v.ListView;

public final class MenuSideFragment_ extends BaseMenuFragment
        implements
        org.a.a.c.a_2,
        org.a.a.c.b_2 {
    private View rootView;
    private final org.a.a.c.c viewHelper = new org.a.a.c.c();

    @Override
    public final void a(Bundle savedInstanceState) {
        // route view-change callbacks to this fragment while it is being created
        org.a.a.c.c previousViewHelper = org.a.a.c.c.a(this.viewHelper);
        org.a.a.c.c.a((org.a.a.c.b_2) this);
        super.a(savedInstanceState);
        org.a.a.c.c.a(previousViewHelper);
    }

    @Override
    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass wins; the menu layout is inflated only when none is
        // given.
        this.rootView = super.a(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.view_menu_listview, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.viewHelper.a((org.a.a.c.a_2) this);
    }

    @Override
    public final void a(org.a.a.c.a_2 hasViews) {
        this.menuList = (ListView) hasViews.findViewById(R.id.menu_listview);
        if (this.menuList != null) {
            this.menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter's item is the menu label, which maps back to its action.
                    MenuSideFragment_.this.openMenuItem((String) adapterView.getAdapter().getItem(i));
                }
            });
        }
        // Runs even if the list was not found, in which case setting the adapter throws.
        refreshMenu();
    }
}
