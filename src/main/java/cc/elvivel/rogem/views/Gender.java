/*
 * Radio group that sets a horizontal layout in both constructors and adds no other behavior.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class Gender extends RadioGroup {
    public Gender(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public Gender(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
