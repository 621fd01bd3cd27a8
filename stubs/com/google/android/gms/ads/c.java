// Stand-in for the Google Mobile Ads ad size named by the mediation adapter interface (empty).
package com.google.android.gms.ads;

public class c {
}
