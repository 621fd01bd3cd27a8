// Stand-in for the Google Mobile Ads mediation listener named by the mediation adapter interface (empty).
package com.google.android.gms.ads.a;

public interface d {
}
