package cc.elvivel.rogem.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.base.CommonActivity;

import com.a.a.f;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.c_2;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds app-wide singletons in static fields: context, JSON mapper, image loader, prefs and
 * current activity.
 */
public abstract class BaseApplication extends Application {
    protected static String logTag = "NApplication";
    public static Context appContext;
    private static volatile ObjectMapper objectMapper = null;
    public static c_2 imageLoader;
    public static com.nostra13.universalimageloader.core.b_2 displayOptions;
    public static MyPrefs_ prefs;
    private static CommonActivity currentActivity = null;
    protected HashMap<TrackerName, h> trackers = new HashMap<TrackerName, h>();

    protected String trackingId ="UA-00000000-0";

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before any other setup in this method.
        nl.intern.b_2.a(this);
        super.onCreate();
        Fabric.a(this,  new f());
        appContext = getApplicationContext();
        getTracker(TrackerName.APP_TRACKER);
        // Sets the analytics logger level to 0.
        d.a(this).d().a(0);
        File cacheDir = com.nostra13.universalimageloader.b.c.a(this,true);
        displayOptions = new com.nostra13.universalimageloader.core.b_2.a_2()
                .d(true)
                .b(R.drawable.ic_launcher)
                .a(true)
                .b(R.drawable.ic_launcher)
                .a(R.drawable.ic_launcher)
                .b(true)
                .c(true)
                .c(com.nostra13.universalimageloader.core.a.a_2.c)
                .a(Bitmap.Config.ARGB_8888)
                .a(new com.nostra13.universalimageloader.core.c.b_2(300))
                .a();
        // Image loader uses 6 threads, a 10 MB memory cache and a disk cache under cacheDir; it
        // must be configured before first use of imageLoader.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(appContext)
                .a(6)
                .a()
                .a(new com.nostra13.universalimageloader.a.b.a.b_2(10 * 1024 * 1024))
                .a(new com.nostra13.universalimageloader.a.a.a.b_2(cacheDir))
                .a(displayOptions)
                .b(3)
                .a(new com.nostra13.universalimageloader.a.a.b.c())
                .b();
        imageLoader = c_2.a();
        imageLoader.a(config);
        com.nostra13.universalimageloader.b.a_2.a();


    }

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    protected enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
    }

    /**
     * Trackers are created lazily once per name and cached; synchronized keeps concurrent callers
     * from building two.
     */
    private synchronized h getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {

            d analytics = d.a(this);
            h t = analytics.a(R.xml.app_tracker);

            // Compares with the literal "empty", not the placeholder held in trackingId, so the
            // placeholder passes.
            if("empty".equalsIgnoreCase(trackingId)){
                throw new RuntimeException("you must add google analytic application id");
            }

            t.a("ga_trackingId", trackingId);
            trackers.put(trackerId, t);

            List listAppName = new ArrayList<String>();
            listAppName.add("com.hayat.circular");
        }
        return trackers.get(trackerId);
    }


    /**
     * Double-checked lazy init; volatile on objectMapper makes the published instance fully
     * configured for other threads.
     */
    public static ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            // Locks on DataApplication.class, so any other code locking that class contends with
            // this.
            synchronized (DataApplication.class) {
                if (objectMapper == null) {
                    objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE, true);
                    objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
                }
            }
        }
        return objectMapper;
    }

    public static CommonActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(CommonActivity currentActivity) {
        BaseApplication.currentActivity = currentActivity;
    }
}
