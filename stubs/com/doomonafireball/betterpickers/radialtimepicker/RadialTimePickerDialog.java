// Stand-in for the betterpickers radial time picker: shows the platform TimePickerDialog.
package com.doomonafireball.betterpickers.radialtimepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

public class RadialTimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void a(int hourOfDay, int minute);
    }

    // Not saved with the fragment: a dialog made again after a restart tells no one.
    private OnTimeSetListener listener;

    public static RadialTimePickerDialog newInstance(OnTimeSetListener listener, int hour, int minute,
            boolean is24Hour) {
        RadialTimePickerDialog dialog = new RadialTimePickerDialog();
        Bundle args = new Bundle();
        args.putInt("hour", hour);
        args.putInt("minute", minute);
        args.putBoolean("is24Hour", is24Hour);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (listener != null) {
                    listener.a(hourOfDay, minute);
                }
            }
        }, args.getInt("hour"), args.getInt("minute"), args.getBoolean("is24Hour"));
    }
}
