package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellevia.recycleview.ReadyListView;

import cc.elvivel.rogem.R;

public final class SportListFragment extends SportListBaseFragment implements org.a.a.c.a_2, org.a.a.c.b_2 {
    private final org.a.a.c.c busHelper = new org.a.a.c.c();

    private View rootView;

    @Override
    public final void a(Bundle savedInstanceState) {
        // Register for view callbacks while the parent is being created, then restore the previous notifier.
        final org.a.a.c.c previousBusHelper = org.a.a.c.c.a(busHelper);
        // The notifier is set for the parent's create and the previous one restored afterwards.
        org.a.a.c.c.a((org.a.a.c.b_2) this);
        super.a(savedInstanceState);
        org.a.a.c.c.a(previousBusHelper);
    }

    @Override
    public final View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Uses the sport list layout when no parent supplies a view.
            rootView = inflater.inflate(R.layout.screen_sport, container, false);
        }
        return rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Views are bound only after creation so the list lookup succeeds.
        busHelper.a((org.a.a.c.a_2) this);
    }

    @Override
    public final void a(org.a.a.c.a_2 busHelper$Handler) {
        // The list must be assigned before populating, since populateList uses it directly.
        listView = (ReadyListView) busHelper$Handler.findViewById(R.id.list);
        populateList();
    }

    public static final class SportListBuilder extends org.a.a.a.c<SportListBuilder, SportListBaseFragment> {
        public final SportListBaseFragment a() {
            SportListFragment instance = new SportListFragment();
            instance.e(a);
            return instance;
        }
    }
}
