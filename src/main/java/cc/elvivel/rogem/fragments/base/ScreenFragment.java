/*
 * Screen fragment base whose onCreate only delegates to its superclass.
 */
package cc.elvivel.rogem.fragments.base;

import android.os.Bundle;

public class ScreenFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
