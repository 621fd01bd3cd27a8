// Stand-in for the nl widget library set-up: keeps the context.
package nl.intern;

import android.content.Context;

public final class b_2 {
    static Context context;

    private b_2() {
    }

    public static void a(Context context) {
        b_2.context = context;
    }
}
