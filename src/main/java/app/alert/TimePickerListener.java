/*
 * Passes the time chosen in a TimePickerDialog to a T3.c_2 callback as one Integer.
 */
package app.alert;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final T3.c_2 callback;

    public TimePickerListener(T3.c_2 callback) {
        this.callback = callback;
    }

    // Reports the chosen time as minutes since midnight
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // 14:30 gives 14 * 60 + 30 = 870, and results range from 0 to 1439.
        this.callback.h(Integer.valueOf((hourOfDay * 60) + minute));
    }
}
