/*
 * Process-wide setup and shared state. onCreate runs the listed library initialisations, keeps the
 * application context, creates the app tracker, and configures one ImageLoader whose display
 * options double as its defaults. Static fields hold the context, loader, preferences and current
 * activity, so any class can reach them without a Context. Most of these statics stay null until
 * onCreate has run. A Jackson ObjectMapper is built lazily on first use and then shared by all
 * callers.
 */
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
import com.nostra13.universalimageloader.core.ImageLoader;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.HashMap;

public abstract class BaseApplication extends Application {
    protected static String logTag = "NApplication";
    public static Context appContext;
    /**
     * volatile so that the double-checked locking in getObjectMapper publishes a fully configured
     * mapper to other threads.
     */
    private static volatile ObjectMapper objectMapper = null;
    public static ImageLoader imageLoader;
    public static com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    /**
     * Assigned by MainApplication_ before this class's onCreate runs, not here.
     */
    public static MyPrefs_ prefs;
    /**
     * Written by CommonActivity on resume and cleared on pause or destroy. It has no locking, and
     * those writes come from lifecycle callbacks on the main thread.
     */
    private static CommonActivity currentActivity = null;
    /**
     * Caches one tracker per TrackerName; getTracker fills it lazily.
     */
    protected HashMap<TrackerName, h> trackers = new HashMap<TrackerName, h>();

    protected String trackingId ="UA-00000000-0";

    @Override
    public void onCreate() {
        nl.intern.b_2.a(this);
        super.onCreate();
        Fabric.a(this,  new f());
        appContext = getApplicationContext();
        // Called for its side effect of building and caching the app tracker up front; the result
        // is discarded.
        getTracker(TrackerName.APP_TRACKER);
        d.a(this).d().a(0);
        File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(this,true);
        // Empty URIs and failed loads both show the launcher icon. Images are cached in memory and
        // on disk, decoded with power-of-two sampling as ARGB_8888, and fade in over 300 ms.
        displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .cacheInMemory(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300))
                .build();
        // Uses six loader threads. The LRU memory cache is capped at 10 * 1024 * 1024 = 10,485,760
        // bytes and keeps one size per image. The disk cache is unbounded, lives in the app cache
        // directory, and names files by an MD5 hash of the URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(appContext)
                .threadPoolSize(6)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(10 * 1024 * 1024))
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir))
                .defaultDisplayImageOptions(displayOptions)
                .threadPriority(3)
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
                .build();
        // init must precede any display call. Because it runs in Application.onCreate, activities
        // can use imageLoader directly.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        com.nostra13.universalimageloader.utils.L.disableLogging();


    }

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    protected enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
    }

    /**
     * synchronized so that two callers cannot both miss the map and build two trackers for one
     * key. The first request for a key creates the tracker and stores it in trackers; later
     * requests return the stored one.
     */
    private synchronized h getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {

            d analytics = d.a(this);
            h t = analytics.a(R.xml.app_tracker);

            if("empty".equalsIgnoreCase(trackingId)){
                throw new RuntimeException("you must add google analytic application id");
            }

            t.a("ga_trackingId", trackingId);
            trackers.put(trackerId, t);

        }
        return trackers.get(trackerId);
    }


    /**
     * Double-checked locking: the unlocked check keeps later calls lock-free, and the second check
     * inside the lock stops two threads that both saw null from building two mappers. The lock is
     * DataApplication.class. Deserialized dates are adjusted to the context time zone, and beans
     * with no properties serialize as empty objects instead of throwing.
     */
    public static ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            synchronized (DataApplication.class) {
                if (objectMapper == null) {
                    ObjectMapper mapper = new ObjectMapper();
                    mapper.configure(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE, true);
                    mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
                    objectMapper = mapper;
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
