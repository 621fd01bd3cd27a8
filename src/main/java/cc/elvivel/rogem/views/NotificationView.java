/*
 * Radio group whose buttons are laid out in a row; both constructors set horizontal orientation
 * right after the superclass setup.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class NotificationView extends RadioGroup  {

    public NotificationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
