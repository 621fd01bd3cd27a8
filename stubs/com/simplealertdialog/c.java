// Stand-in for the simple-alert-dialog library's SimpleAlertDialogSupportFragment and its builder.
package com.simplealertdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

public class c extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final Fragment target = getTargetFragment();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (args.getString("title") != null) {
            builder.setTitle(args.getString("title"));
        }
        if (args.getBoolean("useView") && target instanceof SimpleAlertDialog.h) {
            builder.setView(((SimpleAlertDialog.h) target).b());
        } else if (args.getString("message") != null) {
            builder.setMessage(args.getString("message"));
        }
        if (args.getInt("positive") != 0) {
            builder.setPositiveButton(args.getInt("positive"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (target instanceof SimpleAlertDialog.d) {
                        ((SimpleAlertDialog.d) target).a();
                    }
                }
            });
        }
        if (args.getInt("negative") != 0) {
            builder.setNegativeButton(args.getInt("negative"), null);
        }
        return builder.create();
    }

    public static class a_2 {
        private final Bundle args = new Bundle();
        private Fragment target;
        private int requestCode;

        public a_2 a(String title) {
            args.putString("title", title);
            return this;
        }

        public a_2 b(String message) {
            args.putString("message", message);
            return this;
        }

        // Shows the target's b() view instead of a message.
        public a_2 a(boolean useView) {
            args.putBoolean("useView", useView);
            return this;
        }

        public a_2 a(int positiveTextRes) {
            args.putInt("positive", positiveTextRes);
            return this;
        }

        public a_2 b(int negativeTextRes) {
            args.putInt("negative", negativeTextRes);
            return this;
        }

        public a_2 a(Fragment target) {
            this.target = target;
            return this;
        }

        public a_2 c(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public c b() {
            c dialog = new c();
            dialog.setArguments(new Bundle(args));
            if (target != null) {
                dialog.setTargetFragment(target, requestCode);
            }
            return dialog;
        }
    }
}
