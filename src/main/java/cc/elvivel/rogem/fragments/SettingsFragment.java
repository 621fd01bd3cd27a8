package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;

/**
 * Settings screen whose reset button opens the inherited clear-data confirmation.
 */
public final class SettingsFragment extends ClearDataDialogFragment implements org.a.a.c.a_2, org.a.a.c.b_2 {
    private final org.a.a.c.c busHelper = new org.a.a.c.c();
    private View rootView;

    @Override
    public final void a(Bundle savedInstanceState) {
        // Register for view callbacks while the parent is being created, then restore the previous notifier.
        final org.a.a.c.c previousBusHelper = org.a.a.c.c.a(busHelper);
        // The notifier must be in place before the parent's create runs, and the previous one is
        // restored afterwards so nested fragments keep their own.
        org.a.a.c.c.a((org.a.a.c.b_2) this);
        super.a(savedInstanceState);
        org.a.a.c.c.a(previousBusHelper);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null until the view is created, so view lookups before then find nothing.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to the settings layout when no parent supplies a view.
            rootView = inflater.inflate(R.layout.screen_settings, container, false);
        }
        return rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // View lookups are only valid once the view exists, so handlers are bound here rather than
        // on create.
        busHelper.a((org.a.a.c.a_2) this);
    }

    public static SettingsFragment.SettingsBuilder newInstance() {
        return new SettingsFragment.SettingsBuilder();
    }

    @Override
    public final void a(org.a.a.c.a_2 busHelper$Handler) {
        View view = busHelper$Handler.findViewById(R.id.reset);
        // A layout without the reset view leaves the screen without a way to clear data, but does
        // not crash.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The dialog field is set on create, which always runs before views are bound.
                    dialog.a(m(), "");
                }
            });
        }
    }

    /**
     * Builds a SettingsFragment carrying the builder's argument bundle.
     */
    public static final class SettingsBuilder extends org.a.a.a.c<SettingsFragment.SettingsBuilder, ClearDataDialogFragment> {
        public final ClearDataDialogFragment a() {
            SettingsFragment instance = new SettingsFragment();
            instance.e(a);
            return instance;
        }
    }
}
