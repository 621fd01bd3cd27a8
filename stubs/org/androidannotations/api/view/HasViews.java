// Compile-time twin of AndroidAnnotations 3.2's HasViews: findViewById is declared generic, as Android 8+ View and Activity declare it, so the generated view classes compile; the method descriptor is the served one's.
package org.androidannotations.api.view;

import android.view.View;

public interface HasViews {
    <T extends View> T findViewById(int id);
}
