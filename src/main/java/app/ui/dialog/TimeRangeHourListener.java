/*
 * Maps a selected wheel index to an hour on TimeRangeDialog, writing startHour while pickStep is 1
 * and endHour otherwise.
 */
package app.ui.dialog;

import java.util.List;

public class TimeRangeHourListener implements com.contrarywind.listener.OnItemSelectedListener {
    public final TimeRangeDialog host;
    public final List<String> options;

    public TimeRangeHourListener(TimeRangeDialog host, List<String> options) {
        this.host = host;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (host.pickStep == 1) {
            host.startHour = Integer.parseInt(options.get(index));
            // Picking a start hour also resets the end hour to it; selecting "09" makes both 9.
            this.host.endHour = this.host.startHour;
        } else {
            host.endHour = Integer.parseInt(options.get(index));
        }
    }
}
