/*
 * Stateless static helpers: one scales dp by the display density, the other looks up a drawable id
 * by name through the application's context.
 */
package cc.elvivel.rogem.utils;

import android.content.Context;

import cc.elvivel.rogem.app.DataApplication;

/**
 * Turns the drawable names of the data files into resource ids, and dp into pixels.
 */
public final class IconResolver {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5, which rounds to 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The app's drawable of that name, or 0 when there is none.
     */
    public static int getIconResource(String name) {
        // The static application context lets this run without a screen, but the call fails while
        // appContext is still null.
        Context context = DataApplication.appContext;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
