/*
 * Interface extending b_2 that declares a six-argument method, taking a Context, two Bundles and
 * three typed values, and a no-argument method returning a View.
 */
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.b.b_2;

public interface c extends b_2{

    void a(Context context, d
            listener, Bundle bundle, com.google.android.gms.ads.c adSize, a_2
            targetingParams, Bundle extras);

    View d();

}
