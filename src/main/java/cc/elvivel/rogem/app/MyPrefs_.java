/*
 * Typed access to one private SharedPreferences file. Each getter returns a field object bound to
 * a key equal to the method's name, plus a default returned while that key is unset. The file name
 * is derived from the class of the context passed in.
 */
package cc.elvivel.rogem.app;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.FloatPrefField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class MyPrefs_
    extends SharedPreferencesHelper
{

    public MyPrefs_(Context context) {
        super(context.getSharedPreferences(prefsName(context), Context.MODE_PRIVATE));
    }

    /**
     * Drops the package prefix only when the class name starts with it and a dot follows. For
     * example, package a.b with class a.b.app.Main gives app.Main_MyPrefs, while class a.bc.Main
     * keeps its full name and gives a.bc.Main_MyPrefs. Changing this name would point every value
     * at a new, empty file.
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
     * Default -1: while unset, findCurrentEntry finds no plan unless one has order -1.
     */
    public final IntPrefField getDietId() {
        return intField("getDietId", (-1));
    }

    public final LongPrefField getDietDate() {
        return longField("getDietDate", (-1L));
    }

    public final IntPrefField getTall() {
        return intField("getTall", 165);
    }

    public final IntPrefField getWeight() {
        return intField("getWeight", 70);
    }

    public final BooleanPrefField isMale() {
        return booleanField("isMale", true);
    }

    public final FloatPrefField getPerfectWeight() {
        return floatField("getPerfectWeight", 61.4F);
    }

    public final BooleanPrefField isNotificationEnable() {
        return booleanField("isNotificationEnable", true);
    }

    public final LongPrefField getBreakFast() {
        return longField("getBreakFast", 1421817060000L);
    }

    public final LongPrefField getLunch() {
        return longField("getLunch", 1421836680000L);
    }

    public final LongPrefField getDinner() {
        return longField("getDinner", 1421856840000L);
    }

}
