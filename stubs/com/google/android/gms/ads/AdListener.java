// Stand-in for the Google Mobile Ads listener; a() is called when an ad is closed (never, here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
