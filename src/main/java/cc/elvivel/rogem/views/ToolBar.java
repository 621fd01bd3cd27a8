/*
 * A support Toolbar holding a title text view and back and settings buttons whose fields are
 * filled in by a subclass; showTitle needs titleView to be assigned first.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.ImageButton;

import nl.v.TextView;

public class ToolBar extends Toolbar{
    protected TextView titleView;
    public ImageButton backButton;
    public ImageButton settingsButton;
    public ToolBar(Context context) {
        super(context);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public final void showTitle(String title){
        titleView.setText(title);
    }
}
