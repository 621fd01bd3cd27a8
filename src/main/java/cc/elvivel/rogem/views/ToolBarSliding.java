/*
 * A SlidingMenu with no added behaviour; each of its three constructors hands context, attributes
 * and style straight to the superclass.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class ToolBarSliding extends SlidingMenu{

    public ToolBarSliding(final Context context) {
        super(context);
    }

    public ToolBarSliding(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBarSliding(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
