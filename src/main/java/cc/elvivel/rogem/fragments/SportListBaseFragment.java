/*
 * Base for the sport list screen. It loads the sports from the raw resource on first use, caches
 * them in a field and hands them to a ReadyListView with the row layout. It keeps the host
 * NavigationView between attach and detach so that onResume can show the back button, close the
 * menu and set the toolbar title. A subclass must assign listView before calling populateList.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;

import com.fasterxml.jackson.core.type.TypeReference;
import com.mellevia.recycleview.ReadyListView;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.data.Sport;
import cc.elvivel.rogem.fragments.base.ScreenFragment;

import java.util.List;

public class SportListBaseFragment extends ScreenFragment {

    protected ReadyListView listView;
    /**
     * Null until the first successful parse; a failed parse leaves it null, so the next call tries
     * again.
     */
    protected List<Object> sports;
    private NavigationView navActivity;

    // Loads the sports list from the raw resource once and caches it.
    private List<Object> getSports() {
        if (sports == null) {
            try {
                sports = (List) DataApplication.getObjectMapper().readValue(getResources().openRawResource(R.raw.sport), new TypeReference<List<Sport>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sports;
    }

    /**
     * Precondition: listView is non-null. The row layout and items are set before the adapter is
     * attached.
     */
    protected final void populateList() {
        listView.setItemLayout(R.layout.view_sport_row);
        listView.setItems(getSports());
        listView.attachAdapter();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not a NavigationView.
        navActivity = (NavigationView) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        navActivity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (navActivity != null) {
            navActivity.showBackButton();
            navActivity.closeMenu();
            navActivity.setToolbarTitle("الرياضات");
        }
    }
}
