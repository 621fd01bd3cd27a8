package cc.elvivel.rogem.app;

import android.content.Context;

import org.a.a.b.d;
import org.a.a.b.e;
import org.a.a.b.g;

public final class MyPrefs_
    extends g
{

    public MyPrefs_(Context context) {
        super(context.getSharedPreferences(prefsName(context), Context.MODE_PRIVATE));
    }

    /**
     * Preference file name is the context class name without its package prefix plus "_MyPrefs"; a
     * class outside the package keeps its full name.
     */
    private static String prefsName(Context context) {
        StringBuilder sb = new StringBuilder();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        int length = packageName.length();
        // Strip the package prefix from the class name
        return sb.append(className.startsWith(packageName) && className.length() > length
                && className.charAt(length) == '.' ? className.substring(length + 1) : className)
                .append("_MyPrefs").toString();
    }

    /**
     * Default -1 matches no plan order, so findCurrentEntry returns null until a diet is chosen.
     */
    public final d getDietId() {
        return a("getDietId", (-1));
    }

    public final e getDietDate() {
        return a("getDietDate", (-1L));
    }

    public final d getTall() {
        return a("getTall", 165);
    }

    public final d getWeight() {
        return a("getWeight", 70);
    }

    public final org.a.a.b.b_2 isMale() {
        return a("isMale", true);
    }

    public final org.a.a.b.c getPerfectWeight() {
        return a("getPerfectWeight", 61.4F);
    }

    public final org.a.a.b.b_2 isNotificationEnable() {
        return a("isNotificationEnable", true);
    }

    /**
     * Meal defaults are epoch-millisecond timestamps; presumably only their time of day is used.
     */
    public final e getBreakFast() {
        return a("getBreakFast", 1421817060000L);
    }

    public final e getLunch() {
        return a("getLunch", 1421836680000L);
    }

    public final e getDinner() {
        return a("getDinner", 1421856840000L);
    }

}
