/*
 * Checks the share and link entries of the side menu and of the about screen. A share must start a
 * chooser wrapping a send intent with the store link and subject, copy that link to the clipboard
 * and show a toast. The link entries must start view intents on their pages.
 */
package cc.elvivel.rogem;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.fragments.AboutFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareLinksTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=cc.elvivel.rogem";
    private static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=publisher.example";
    private ActivityController<HomeActivity_> home;

    @After
    public void close() {
        home.pause().stop().destroy();
    }

    private void assertShared(HomeActivity_ activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("برنامج رائع لتسهيل متابعة الحمية", send.getStringExtra(Intent.EXTRA_SUBJECT));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(STORE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the start of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("تم نسخ الرابط في الحافظة"));
        // Toast and clipboard are reset, so the next share is judged only on what it does itself.
        ShadowToast.reset();
        clipboard.clearPrimaryClip();
    }

    private String opened(HomeActivity_ activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void shareEntriesShareTheStoreLinkAndLinksOpenTheirPages() {
        home = Steps.home(1, 0);
        HomeActivity_ activity = home.get();
        // Entry 4 shares, entry 3 opens the developer page and entry 5 opens the about screen.
        Steps.menu(activity, 4);
        assertShared(activity);
        Steps.menu(activity, 3);
        assertEquals(DEVELOPER, opened(activity));

        Steps.menu(activity, 5);
        assertTrue(Steps.content(activity) instanceof AboutFragment);
        activity.findViewById(R.id.share).performClick();
        assertShared(activity);
        activity.findViewById(R.id.hayat).performClick();
        assertEquals("http://www.publisher.example", opened(activity));
        activity.findViewById(R.id.app).performClick();
        assertEquals(DEVELOPER, opened(activity));
    }
}
