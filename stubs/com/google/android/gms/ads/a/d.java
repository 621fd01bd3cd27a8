// Stand-in for the Google Mobile Ads mediation listener named by the decompiled mediation interface (empty).
package com.google.android.gms.ads.a;

public interface d {
}
