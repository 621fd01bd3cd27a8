/*
 * Entry application: it stores itself and builds prefs before super.onCreate, so prefs exists
 * before any parent startup code runs.
 */
package cc.elvivel.rogem.app;

public final class MainApplication_
    extends DataApplication
{

    private static DataApplication instance;

    @Override
    public final void onCreate() {
        instance = this;
        prefs = new MyPrefs_(this);
        super.onCreate();
    }

}
