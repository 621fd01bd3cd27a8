// Stand-in for the Google Mobile Ads mediation request named by the decompiled mediation interface (empty).
package com.google.android.gms.ads.a;

public interface a_2 {
}
