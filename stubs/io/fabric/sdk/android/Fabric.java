// Stand-in for the Fabric SDK start-up: no crash reports are sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /**
     * The kits passed are ignored here, whereas the Fabric SDK's start-up call initializes each
     * kit it is given.
     */
    public static void a(Context context, Object... kits) {
    }
}
