// Stand-in for the app-rating prompt library: it prompts for nothing.
package org.b.a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
    }

    public static void a(c listener) {
    }

    public static void a(int count) {
    }

    public static void a(Context context) {
    }
}
