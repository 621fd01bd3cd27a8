/*
 * Holds the detail views and the selected sport's order, both filled in by a subclass. It also
 * parses the raw sport resource into a list of Sport objects through the application's shared
 * object mapper. A parse failure is printed and yields null.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.data.Sport;
import cc.elvivel.rogem.fragments.base.ScreenFragment;

import java.util.List;

import nl.v.ImageView;
import nl.v.TextView;

public class SportDetailsBaseFragment extends ScreenFragment {

    TextView detailsView;

    /**
     * Order number of the sport to display; stays 0 when no argument supplies one.
     */
    int order;

    ImageView imageView;

    TextView titleView;

    /**
     * Reparses the resource on every call and returns null on any exception, so callers must check
     * for null.
     */
    public final List<Object> loadSports() {
        List<Object> sports = null;
        try {
            sports = (List) DataApplication.getObjectMapper().readValue(getResources().openRawResource(R.raw.sport), new TypeReference<List<Sport>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sports;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
