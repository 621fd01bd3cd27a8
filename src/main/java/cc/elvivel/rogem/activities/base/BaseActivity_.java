package cc.elvivel.rogem.activities.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.a.a.c.c;

/**
 * Activity subclass that wires view-injection callbacks around BaseActivity; afterViews runs once
 * a content view is set.
 */
public final class BaseActivity_
    extends BaseActivity
    implements org.a.a.c.a_2, org.a.a.c.b_2
{

    private final c helper = new c();

    public BaseActivity_() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier state is saved and restored so this activity is registered only
        // for the duration of super.onCreate.
        c previousState = c.a(helper);
        c.a((org.a.a.c.b_2) this);
        super.onCreate(savedInstanceState);
        c.a(previousState);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs afterViews right after the view tree exists; each setContentView overload does the
        // same.
        helper.a(((org.a.a.c.a_2) this));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.a(((org.a.a.c.a_2) this));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        helper.a(((org.a.a.c.a_2) this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is translated to onBackPressed here, only on the first
        // press and never on auto-repeat.
        if (org.a.a.a_2.a() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        // The key event still goes to the superclass, so default handling is kept.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void a(org.a.a.c.a_2 hasViews) {
        afterViews();
    }

    public static class IntentBuilder_
        extends org.a.a.a.a_2 < BaseActivity_.IntentBuilder_ >
    {

        public IntentBuilder_(Context context) {
            super(context, BaseActivity_.class);
        }

    }

}
