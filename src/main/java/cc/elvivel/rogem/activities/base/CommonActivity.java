/*
 * Base for the app's activities. It ties each activity to the default EventBus for its lifetime
 * and records the resumed activity in DataApplication, so other code can reach the one in front.
 * Any FinishEvent closes it. shareText sends plain text through a system chooser and, where the
 * platform allows, also puts it on the clipboard.
 */
package cc.elvivel.rogem.activities.base;

import de.greenrobot.event.EventBus;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;

import com.google.android.gms.analytics.d;

public abstract class CommonActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Created in onCreate but not shown by any code here.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(this);

        // Registration here is matched by unregister in onDestroy; without that, the bus would
        // keep a reference to a destroyed activity and keep delivering to it.
        EventBus.getDefault().register(this);

        org.b.a.a_2.a();
        org.b.a.a_2.a(new org.b.a.c());
        org.b.a.a_2.a(2);
        org.b.a.a_2.a(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Report the activity start to analytics
        d.a((Context) this).a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Report the activity stop to analytics
        d.a((Context) this).c(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataApplication.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so no caller finds a paused activity in the shared slot.
        clearCurrentActivity();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Clears the shared slot only if it still holds this activity. When another activity has
     * already resumed and stored itself, that entry is left alone.
     */
    private void clearCurrentActivity() {
        CommonActivity currentActivity = DataApplication.getCurrentActivity();
        if (currentActivity != null) {
            if (currentActivity == this)
                DataApplication.setCurrentActivity(null);
        }
    }

    /**
     * Posting one FinishEvent closes every registered CommonActivity. The MainThread suffix makes
     * EventBus deliver it on the UI thread, where finish must be called.
     */
    public void onEventMainThread(Events.FinishEvent event) {
        finish();
    }

    @SuppressLint("NewApi")
    public final void shareText(String text, String subject) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "مشاركة عبر"));
        // ClipboardManager and ClipData in android.content exist from SDK level 11, so the copy
        // runs only above 10. The toast below is shown on every level.
        if (Build.VERSION.SDK_INT > 10) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("شارك", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(this,
                "تم نسخ الرابط في الحافظة , قم باللصق في المكان المخصص اذا لم يظهر ",
                Toast.LENGTH_LONG).show();

    }
}
