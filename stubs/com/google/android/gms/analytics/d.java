// Stand-in for Google Analytics (the GoogleAnalytics entry point): one per process, reports nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class d {
    private static d instance;
    private final Logger logger = new Logger();

    private d() {
    }

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    // Makes a tracker from its XML configuration.
    public h a(int xmlRes) {
        // xmlRes is ignored here, while Google Analytics reads the tracker's settings from that
        // XML.
        return new h();
    }

    public Logger d() {
        return logger;
    }

    // Reports an activity start.
    public void a(Activity activity) {
    }

    // Reports an activity stop.
    public void c(Activity activity) {
    }

    public static final class Logger {
        // Sets the log level.
        public void a(int level) {
        }
    }
}
