// Stand-in for the simple-alert-dialog library's SimpleAlertDialog: the callbacks a target fragment implements.
package com.simplealertdialog;

import android.view.View;

public final class SimpleAlertDialog {
    private SimpleAlertDialog() {
    }

    // Positive button clicked.
    public interface d {
        void a();
    }

    // Gives the dialog's body view.
    public interface h {
        View b();
    }
}
