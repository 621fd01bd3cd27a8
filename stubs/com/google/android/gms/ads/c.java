// Stand-in for the Google Mobile Ads ad size named by the decompiled mediation interface (empty).
package com.google.android.gms.ads;

public class c {
}
