/*
 * Empty common superclass of the app's fragments over the support-library Fragment.
 */
package cc.elvivel.rogem.fragments.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
