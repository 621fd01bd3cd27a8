// Stand-in for the Google Mobile Ads mediation request named by the mediation adapter interface (empty).
package com.google.android.gms.ads.a;

public interface a_2 {
}
