/*
 * Loads the bundled list of Plan entries from a raw resource once per process and looks up the
 * plan whose order matches the saved diet id. Startup also makes sure the meal alarms are
 * scheduled.
 */
package cc.elvivel.rogem.app;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.data.Plan;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class DataApplication extends BaseApplication {

    public static List<Object> entries = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // entries is static, so another onCreate in the same process keeps the loaded list. On a
        // parse failure it stays null, and findCurrentEntry then returns null.
        if (entries == null) {
            try {
                entries = (List) getObjectMapper().readValue(
                        getBaseContext().getResources().openRawResource(R.raw.data),
                        new TypeReference<List<Plan>>() {
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TimeAlarm.ensureAlarms(appContext);
    }

    /**
     * Linear scan that returns the first Plan whose order equals the stored diet id, or null. It
     * needs prefs to be set and every element to be a Plan.
     */
    public static Plan findCurrentEntry() {
        if (entries == null)
            return null;
        for (Object object : entries) {
            if (((Plan) object).getOrder() == prefs.getDietId().get()) {
                return ((Plan) object);
            }
        }
        return null;
    }


}
