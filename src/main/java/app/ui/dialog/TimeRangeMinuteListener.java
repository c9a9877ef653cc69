/*
 * Minute counterpart of TimeRangeHourListener: it parses the selected option, so "05" becomes 5,
 * into startMinute while pickStep is 1 and endMinute otherwise.
 */
package app.ui.dialog;

import java.util.List;

public class TimeRangeMinuteListener implements com.contrarywind.listener.OnItemSelectedListener {
    public final TimeRangeDialog host;
    public final List<String> options;


    public TimeRangeMinuteListener(TimeRangeDialog host, List<String> options) {
        this.host = host;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        // Unlike the hour listener, a start pick leaves endMinute unchanged.
        if (host.pickStep == 1) {
            host.startMinute = Integer.parseInt(options.get(index));
        } else {
            host.endMinute = Integer.parseInt(options.get(index));
        }
    }
}
