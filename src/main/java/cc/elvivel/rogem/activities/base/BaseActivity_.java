/*
 * Wraps BaseActivity so that afterViews runs once its views exist. onCreate installs this
 * activity's notifier as the current one and registers the activity as its listener. Each
 * setContentView variant then fires that notifier, and onViewChanged forwards to afterViews. On
 * very old SDK levels the back key is also routed to onBackPressed, and a nested intent builder
 * targets this class.
 */
package cc.elvivel.rogem.activities.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseActivity_
    extends BaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; only the setContentView overrides fire it, so afterViews
     * runs after a layout is set and not before.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    public BaseActivity_() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier before super.onCreate lets listeners registered
        // during creation attach to it. The previous notifier is restored afterwards, so objects
        // built later are not tied to this activity.
        OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(helper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the back key is turned into onBackPressed here. A repeat count of 0
        // keeps a held key from calling it more than once, and the event still passes on to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    /**
     * Builds an intent aimed at BaseActivity_ from the given context.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder < BaseActivity_.IntentBuilder_ >
    {

        public IntentBuilder_(Context context) {
            super(context, BaseActivity_.class);
        }

    }

}
