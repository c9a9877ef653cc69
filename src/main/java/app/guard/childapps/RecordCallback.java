/*
 * Renders the usage records returned by the usage-stats request into HomeFragment's
 * recordContainer. Days are shown newest first. Each day gets a date header followed by one block
 * per usage group, and each block lists its items as lines of app name and duration. The day whose
 * name matches today's date also fills the three stat texts above the list. A failure shows the
 * bind-device toast, and a null list only clears the container.
 */
package app.guard.childapps;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.t.AppHelper;

import app.common.AppUtils;
import app.handler.DataCallback;
import app.model.DayRecord;
import app.model.UsageGroup;
import app.model.UsageItem;

import com.control.parent.App;
import com.control.parent.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

public class RecordCallback implements DataCallback {
    public final HomeFragment owner;

    public RecordCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, Object value) {
        if (success) {
            Vector<DayRecord> days = (Vector<DayRecord>) value;
            if (days == null) {
                owner.recordContainer.removeAllViews();
            } else {
                owner.recordContainer.removeAllViews();
                // Sorting is skipped for zero or one day. DateDescComparator parses day names as
                // yyyy-MM-dd, and a pair it cannot parse counts as equal.
                if (days.size() > 1) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Collections.sort(days, new DateDescComparator(owner, format));
                }
                for (DayRecord day : days) {
                    String date = day.name;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Works only if day names use the same yyyy-MM-dd form. Today's child.id goes
                    // through formatDuration into statStepsText, child.name is shown as given, and
                    // child.count is shown with the 步 suffix.
                    if (date.equals(dateFormat.format(new Date()))) {
                        owner.statStepsText.setText(AppHelper.formatDuration(day.child.id));
                        owner.statTimeText.setText(day.child.name);
                        owner.statDistanceText.setText(day.child.count + "步");
                    }
                    View dateView = View.inflate(App.instance, R.layout.common_item_record_header, null);
                    ((TextView) dateView.findViewById(R.id.date_text)).setText(date);
                    owner.recordContainer.addView(dateView);
                    Vector<UsageGroup> groups = day.child.items;
                    // A day without groups shows only its header. The continue also skips the
                    // empty placeholder below, which therefore never appears for such a day.
                    if (groups == null) {
                        continue;
                    }
                    int count = 0;
                    for (UsageGroup group : groups) {
                        View groupView = View.inflate(App.instance, R.layout.common_item_record_group, null);
                        TextView titleText = groupView.findViewById(R.id.title_text);
                        LinearLayout infoContainer = groupView.findViewById(R.id.info_container);
                        infoContainer.removeAllViews();
                        titleText.setText(group.title);
                        Vector<UsageItem> items = group.items;
                        // A group whose items are null is dropped before being added, so neither
                        // its title nor any count appears.
                        if (items == null) {
                            continue;
                        }
                        // The group is added before its lines are filled. A group with an empty
                        // but non-null item list still shows its title.
                        owner.recordContainer.addView(groupView);
                        for (UsageItem item : items) {
                            TextView itemText = new TextView(App.instance);
                            itemText.setTextSize(13);
                            itemText.setTextColor(Color.parseColor("#515151"));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // AppUtils converts 16 dp to pixels, giving each usage line a top gap.
                            params.topMargin = AppUtils.dpToPx(16.0F);
                            infoContainer.addView(itemText, params);
                            itemText.setText("使用了【" + item.name + "】" + AppHelper.formatDuration(item.count));
                            count += 1;
                        }
                    }
                    // count covers the item lines of every group of the day. For example, two
                    // groups with empty item lists give 0, so the empty-record view follows their
                    // titles.
                    if (count == 0) {
                        owner.recordContainer.addView(View.inflate(App.instance, R.layout.common_item_record_empty, null));
                    }
                }
            }
        } else {
            AppHelper.showToast("请绑定孩子端设备");
        }
    }
}
