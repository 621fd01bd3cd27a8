// Stand-in for the SlidingMenu library: a FrameLayout holding the activity's content with a menu shown over it, no animation.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private Activity activity;
    private View menu;
    private int mode;
    private int offset;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Side of the menu: 0 left, 1 right.
    public void b(int mode) {
        this.mode = mode;
        if (menu != null) {
            ((LayoutParams) menu.getLayoutParams()).gravity = gravity();
            requestLayout();
        }
    }

    // Touch mode, shadow and fade only set looks that this stand-in does not draw.
    public void d(int touchMode) {
    }

    public void f(int shadowWidthPx) {
    }

    public void e(int shadowDrawableRes) {
    }

    // Width of the content still showing beside the open menu.
    public void c(int offsetPx) {
        offset = offsetPx;
        requestLayout();
    }

    public void a(float fade) {
    }

    // Style 1: takes the activity's content view into this view and puts this view in its place.
    public void a(Activity activity, int style, boolean actionbarOverlay) {
        this.activity = activity;
        // Only style 1 is handled here. Any other style, or a call once attached, moves nothing,
        // while the library also wraps the whole window for its other style.
        if (style != 1 || getParent() != null) {
            return;
        }
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View content = contentParent.getChildCount() > 0 ? contentParent.getChildAt(0) : null;
        if (content != null) {
            contentParent.removeView(content);
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        contentParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Inflates the menu with the activity's inflater, so <fragment> tags in it work; it starts hidden.
    public void a(int menuLayout) {
        Activity host = activity != null ? activity
                : getContext() instanceof Activity ? (Activity) getContext() : null;
        LayoutInflater inflater = host != null ? host.getLayoutInflater() : LayoutInflater.from(getContext());
        if (menu != null) {
            removeView(menu);
        }
        menu = inflater.inflate(menuLayout, this, false);
        menu.setClickable(true);
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity()));
    }

    // Shows the content (hides the menu).
    public void d() {
        if (menu != null) {
            menu.setVisibility(GONE);
        }
    }

    // Shows the menu.
    public void a(boolean animate) {
        if (menu != null) {
            menu.setVisibility(VISIBLE);
        }
    }

    // Whether the menu is showing.
    public boolean e() {
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    private int gravity() {
        return (mode == 1 ? Gravity.RIGHT : Gravity.LEFT) | Gravity.FILL_VERTICAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (menu != null) {
            menu.getLayoutParams().width = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - offset);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
