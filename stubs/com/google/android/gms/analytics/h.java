// Stand-in for the Google Analytics tracker: settings are ignored.
package com.google.android.gms.analytics;

public class h {
    public void a(String key, String value) {
    }
}
