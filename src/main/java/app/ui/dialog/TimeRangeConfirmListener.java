/*
 * Handles confirm in TimeRangeDialog in two steps. The first press fixes the start time, shows it,
 * highlights the end field and relabels the button as save. The second press checks that the end
 * is later than the start and, if it is, closes the dialog and passes both times to the callback.
 */
package app.ui.dialog;

import android.view.View;

import b.t.AppHelper;

import com.control.parent.R;
import app.common.AppUtils;

import java.util.Date;

public class TimeRangeConfirmListener implements View.OnClickListener {

    public final TimeRangeDialog timeDialog;

    public TimeRangeConfirmListener(TimeRangeDialog dialog) {
        timeDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (timeDialog.pickStep == 1) {
            // Only the value 1 is tested, so after this increment every later press takes the save
            // branch.
            timeDialog.pickStep++;
            timeDialog.startTimeText.setText(String.format("%s:%s",
                    AppUtils.padTwoDigits(timeDialog.startHour),
                    AppUtils.padTwoDigits(timeDialog.startMinute)));
            timeDialog.endTimeText.setBackgroundResource(R.drawable.bg_time_input_focused);
            timeDialog.confirmButton.setText(timeDialog.getString(R.string.btn_save));
        } else {
            // Both Dates share today's date plus the current seconds and milliseconds, so the
            // comparison depends only on hour and minute. For example, start 08:30 and end 08:30
            // are equal and rejected, while end 09:00 passes.
            Date startDate = new Date();
            startDate.setHours(timeDialog.startHour);
            startDate.setMinutes(timeDialog.startMinute);

            Date endDate = new Date(startDate.getTime());
            endDate.setHours(timeDialog.endHour);
            endDate.setMinutes(timeDialog.endMinute);

            if (startDate.getTime() >= endDate.getTime()) {
                AppHelper.showToast("结束时间必须大于开始时间");
            } else {
                try {
                    timeDialog.dismissInternal(false, false);
                } catch (Throwable ignored) {
                }
                timeDialog.callback.onTimeRangeSelected(timeDialog.startHour, timeDialog.startMinute,
                        timeDialog.endHour, timeDialog.endMinute);
            }
        }
    }
}
