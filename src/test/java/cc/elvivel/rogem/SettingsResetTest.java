/*
 * Opens settings through side-menu entry 1 on a home with plan 1 and three scheduled alarms,
 * presses reset and checks that a confirmation dialog shows. Confirming must end the process, so a
 * SecurityManager turns System.exit into an exception, which the test catches. Afterwards the plan
 * id and date must be -1, no alarm may remain, home must be finishing and splash must have been
 * started. Cancelling must leave the store, the alarms and the screen as they were.
 */
package cc.elvivel.rogem;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.fragments.SettingsFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsResetTest {
    private ActivityController<HomeActivity_> home;
    private ShadowAlarmManager alarms;

    @Before
    public void openSettings() {
        alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        home = Steps.home(1, 0);
        Steps.menu(home.get(), 1);
        assertTrue(Steps.content(home.get()) instanceof SettingsFragment);
        assertEquals("الاعدادات", Steps.text(home.get().getWindow().getDecorView(), R.id.title));
        // Three alarms exist once home is open; after a confirmed reset none may remain.
        assertEquals(3, alarms.getScheduledAlarms().size());
        home.get().findViewById(R.id.reset).performClick();
        // Idled so the confirmation dialog is really showing before confirm() reads it.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        home.pause().stop().destroy();
    }

    private AlertDialog confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void resetOkClearsStoreCancelsAlarmsAndOpensSplash() {
        AlertDialog dialog = confirm();
        // the manifest's targetSdkVersion (the sandbox reports 24), under which the platform checks startActivity's flags
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 22;
        System.setSecurityManager(new SecurityManager() {
            // Any exit call throws instead, carrying its status, which unwinds the click handler
            // before the process could end.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            // Every other permission check passes, so only exit is refused while this manager is
            // installed.
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Reached only if the click never asked to exit.
            fail("the process should end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removed in finally, so no later test runs under this manager.
            System.setSecurityManager(null);
        }
        assertEquals(-1, DataApplication.prefs.getDietId().get());
        assertEquals(-1L, DataApplication.prefs.getDietDate().get());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(home.get().isFinishing());
        // The splash start is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resetCancelChangesNothing() {
        AlertDialog dialog = confirm();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, DataApplication.prefs.getDietId().get());
        assertEquals(Steps.daysAgo(0), DataApplication.prefs.getDietDate().get());
        assertEquals(3, alarms.getScheduledAlarms().size());
        assertFalse(home.get().isFinishing());
        assertTrue(Steps.content(home.get()) instanceof SettingsFragment);
    }
}
