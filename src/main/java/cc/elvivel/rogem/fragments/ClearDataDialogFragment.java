/*
 * Builds a confirmation dialog in onCreate. Its callback wipes stored preferences, cancels all
 * alarms, posts a finish event, launches the splash activity and ends the process. While resumed,
 * it has the hosting NavigationView show the back button, close the menu and set the toolbar
 * title; on pause it hides the back button again. The host reference lives only between onAttach
 * and onDetach, which is why every use checks it for null.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.app.TimeAlarm;
import cc.elvivel.rogem.fragments.base.ScreenFragment;

import com.simplealertdialog.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

public class ClearDataDialogFragment extends ScreenFragment implements SimpleAlertDialog.d {

    /**
     * Host cast in onAttach; if the host is not a NavigationView, that cast throws
     * ClassCastException.
     */
    NavigationView activity;
    /**
     * Built once in onCreate so the dialog already exists before any view callback in a subclass
     * can show it.
     */
    com.simplealertdialog.c dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = (com.simplealertdialog.c) new com.simplealertdialog.c.a_2()
                .a("حذف البيانات")
                .b("هل انت متأكدة من طلبك حذف البيانات؟")
                .a(android.R.string.ok)
                .a(this)
                .b(android.R.string.cancel)
                .c(1)
                .b();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (activity != null) {
            activity.showBackButton();
            activity.closeMenu();
            activity.setToolbarTitle("الاعدادات");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (activity != null) {
            activity.hideBackButton();
            activity.closeMenu();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (NavigationView) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        activity = null;
    }

    // Confirmed in the dialog: wipes the stored data and restarts the app from the splash screen.
    @Override
    public final void a() {
        DataApplication.prefs.clear();
        // Alarms are cancelled while this fragment is still attached, because the call needs an
        // activity context.
        TimeAlarm.cancelAllAlarms(getActivity());
        EventBus.getDefault().post(new Events.FinishEvent());
        // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application context
        // rather than an activity.
        DataApplication.appContext.startActivity(new Intent(DataApplication.appContext, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Ends the process right after queuing the splash launch, so no in-memory state from
        // before the wipe survives in this process.
        System.exit(0);
    }
}
