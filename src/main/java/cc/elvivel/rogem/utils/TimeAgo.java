/*
 * Stores the Context given at construction in a protected field; nothing more.
 */
package cc.elvivel.rogem.utils;

import android.content.Context;

public class TimeAgo {
    protected Context context;

    public TimeAgo(Context context)
    {
        this.context = context;
    }
}
