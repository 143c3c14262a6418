/*
 * Click listener that switches the MaterialCalendar's calendarSelector between 1 and 2. Any other
 * current value leaves the selector unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarModeToggleListener implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public CalendarModeToggleListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.calendar.calendarSelector;
        if (i == 2) {
            this.calendar.setSelector(1);
        } else if (i == 1) {
            this.calendar.setSelector(2);
        }
    }
}
