/*
 * Edits a per-weekday guard plan: a 24-cell hour grid is grouped into contiguous hour ranges,
 * which are listed with their minute texts and written back as a schedule entry holding a duration
 * in minutes and those ranges. Checked hours live in checkedSlots and per-hour minute texts in
 * slotTexts; rebuildRanges derives the ranges strings from both, and refreshRangeList turns those
 * strings into rows and into the slots vector that saving reads. Each edit path (grid taps, the
 * range dialog, row delete, reset, day switch) changes checkedSlots or slotTexts and then calls
 * rebuildRanges before refreshRangeList, because the list reads the freshly built ranges. Day
 * switches and saves fetch the plan through AppHelper.loadPlan and act only inside its
 * asynchronous callback.
 */
package com.control.parent.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.AppHelper;

import app.handler.BoolCallback;
import app.handler.DataCallback;
import app.handler.PrefsStore;
import app.model.PlanResult;
import app.model.Schedule;
import app.model.ScheduleEntry;
import app.model.SlotRange;
import app.common.AppUtils;
import app.ui.base.BaseActivity;
import com.guard.app.ui.base.ScheduleSaveTask;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.SelectDialog;
import app.ui.dialog.TimePickerDialog;
import app.ui.dialog.TimeRangeDialog;

import com.control.parent.App;
import com.control.parent.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * View fields are bound in initView; initListener and loadData dereference them, so initView has
 * to run first.
 */
public class GuardPlanResultActivity extends BaseActivity {
    public TextView dayLabel1;
    public TextView dayLabel2;
    public TextView dayLabel3;
    public TextView dayLabel4;
    public TextView dayLabel5;
    public TextView dayLabel6;
    public TextView dayLabel7;
    /**
     * Index i holds the label for day i+1, Monday first, which selectDay relies on when it styles
     * the selected label and today's label.
     */
    public List<TextView> dayLabels = new ArrayList<>();
    public LinearLayout rangeContainer; // 插入范围

    public RelativeLayout guardTimeButton; // 设置守护时长
    public TextView timeText; // 守护时长的文字
    public RelativeLayout courseButton;
    public TextView courseText;
    public TextView saveButton; // 保存
    /**
     * Index is the hour 0-23. The list must hold exactly 24 entries, because the adapter reads
     * positions 0-23 and rebuildRanges finds the last hour by reading index 24 out of range.
     */
    public List<Boolean> checkedSlots = new ArrayList<>(); // 24个按钮是否选中
    public RecyclerView slotGrid; // 24个按钮
    public LinearLayout resultLayout; // 结果
    public LinearLayout emptyLayout; // 空状态
    public TextView resetButton; // 重置
    public TextView totalText; // 总时长
    public TextView clearButton; // 清空
    /**
     * Shared by single-tap and double-tap handling; a double tap calls
     * removeCallbacksAndMessages(null), which cancels everything pending on it.
     */
    public Handler handler = new Handler(); // 区分单击和双击
    /**
     * Time of a first tap that is still waiting to be resolved, or 0 when none is pending; 0 is
     * what marks the next tap as a first tap.
     */
    public long lastClickTime;
    public SlotAdapter slotAdapter;
    /**
     * Scratch state for rebuildRanges only; -1 means no run of checked hours is open.
     */
    public int rangeStart = -1; // 范围开始
    public int rangeEnd = -1; // 范围结束
    /**
     * Entries have the form start-end, built from padTwoDigits hours. The end is the hour after
     * the last checked one, unless that last hour already carries minute text, in which case the
     * end is that hour.
     */
    public List<String> ranges = new ArrayList<>(); // 构建出来的范围
    /**
     * Written as the second ScheduleEntry argument on save and read back from endIndex in
     * selectDay.
     */
    public int selectedMinutes; // 时长
    /**
     * Day numbers picked in the select dialog, kept as strings. When non-empty, a save writes one
     * entry for each listed day instead of only for selectedDay.
     */
    public String[] selectedCourses;
    public Schedule schedule; // 当前的schedule
    /**
     * Keys are padTwoDigits hours. A value is a minute text, "" when the minute was never set, or
     * "mm-mm" when a range starts and ends in the same hour.
     */
    public Map<String, String> slotTexts = new HashMap<>(); // 每个小时对应的文字
    /**
     * Rebuilt from the range rows each time refreshRangeList runs, so a save stores exactly what
     * the list currently shows.
     */
    public Vector<SlotRange> slots = new Vector<>(); // 范围
    public RelativeLayout dayRow1;            // 星期一的左边一行
    public RelativeLayout dayRow2;            // 星期二的左边一行
    public RelativeLayout dayRow3;            // 星期三的左边一行
    public RelativeLayout dayRow4;            // 星期四的左边一行
    public RelativeLayout dayRow5;            // 星期五的左边一行
    public RelativeLayout dayRow6;            // 星期六的左边一行
    public RelativeLayout dayRow7;            // 星期日的左边一行
    /**
     * Set only after a successful load in selectDay; until then it stays 0.
     */
    public int selectedDay;                  // 选择的是星期几[1-7]
    @Override
    public int getLayoutId() {
        return R.layout.activity_guard;
    }

    /**
     * 根据今天是星期几进行加载
     */
    public void selectToday() {
        // Calendar counts Sunday as 1 through Saturday as 7; this maps Monday to 1 and Sunday to
        // 7, e.g. Sunday 1 becomes 7, Monday 2 becomes 1 and Saturday 7 becomes 6.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        selectDay(dayOfWeek == 1 ? 7 : dayOfWeek - 1);
    }

    @Override
    public void loadData() {
        // The grid and the list fill in only once the asynchronous load started by selectDay
        // returns.
        selectToday();
    }

    @Override
    public void initView() {
        // 24个空数据
        for (int i = 0; i < 24; i++) {
            // Filled before the adapter is attached, because binding reads checkedSlots for each
            // of the 24 positions.
            checkedSlots.add(false);
        }
        slotGrid = findViewById(R.id.grid_slots);
        // Six columns lay the 24 hours out in four rows.
        slotGrid.setLayoutManager(new GridLayoutManager(App.instance, 6));
        slotAdapter = new SlotAdapter();
        slotGrid.setAdapter(slotAdapter);
        rangeContainer = findViewById(R.id.layout_range_container);

        guardTimeButton = findViewById(R.id.btn_guard_time);
        timeText = findViewById(R.id.tv_guard_time);
        courseButton = findViewById(R.id.btn_course);
        courseText = findViewById(R.id.tv_course);
        saveButton = findViewById(R.id.tv_save);
        resultLayout = findViewById(R.id.layout_result);
        emptyLayout = findViewById(R.id.layout_empty);
        resetButton = findViewById(R.id.tv_reset);
        totalText = findViewById(R.id.tv_total_time);
        clearButton = findViewById(R.id.tv_clear);

        dayRow1 = findViewById(R.id.rl_day_1);
        dayRow2 = findViewById(R.id.rl_day_2);
        dayRow3 = findViewById(R.id.rl_day_3);
        dayRow4 = findViewById(R.id.rl_day_4);
        dayRow5 = findViewById(R.id.rl_day_5);
        dayRow6 = findViewById(R.id.rl_day_6);
        dayRow7 = findViewById(R.id.rl_day_7);


        dayLabel1 = findViewById(R.id.tv_day_1);
        dayLabel2 = findViewById(R.id.tv_day_2);
        dayLabel3 = findViewById(R.id.tv_day_3);
        dayLabel4 = findViewById(R.id.tv_day_4);
        dayLabel5 = findViewById(R.id.tv_day_5);
        dayLabel6 = findViewById(R.id.tv_day_6);
        dayLabel7 = findViewById(R.id.tv_day_7);
        // Added in day order so that a list index equals the day minus one.
        dayLabels.add(dayLabel1);
        dayLabels.add(dayLabel2);
        dayLabels.add(dayLabel3);
        dayLabels.add(dayLabel4);
        dayLabels.add(dayLabel5);
        dayLabels.add(dayLabel6);
        dayLabels.add(dayLabel7);
    }

    @Override
    public void initListener() {
        // 设置守护时长
        guardTimeButton.setOnClickListener(new View.OnClickListener() {
            // 监听守护时长
            @Override
            public void onClick(View v) {
                (new TimePickerDialog(new TimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        timeText.setText(hour + "" + minute + "");
                        // The duration is kept as total minutes, e.g. a pick of 1 hour 30 minutes
                        // gives 90.
                        selectedMinutes = hour * 60 + minute;
                    }
                })).show(getSupportFragmentManager(), "");
            }
        });

        courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                (new SelectDialog(selectedCourses, new SelectDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        // The dialog text is split on commas, and on save each piece is passed to
                        // Integer.parseInt as a day number.
                        String[] ids = text.split(",");
                        courseText.setText(AppUtils.formatWeekdays(ids));
                        selectedCourses = ids;
                    }
                })).show(getSupportFragmentManager(), "");
            }
        });


        // 选择周一标签
        dayRow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(1);
            }
        });

        // 选择周二标签
        dayRow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(2);
            }
        });

        // 选择周三标签
        dayRow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(3);
            }
        });

        // 选择周四标签
        dayRow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(4);
            }
        });

        // 选择周五标签
        dayRow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(5);
            }
        });

        // 选择周六标签
        dayRow6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(6);
            }
        });

        // 选择周日标签
        dayRow7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(7);
            }
        });

        // 保存
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取schedule
                AppHelper.loadPlan(PrefsStore.getChildId(), new DataCallback() {
                    @Override
                    public void onResult(boolean success, Object data) {
                        // Saving fetches the stored plan again and merges into it; the cached
                        // schedule field is not used here.
                        if (success) {
                            // 没有数据则创建一个新的
                            Schedule newSchedule;
                            if (data == null) {
                                newSchedule = new Schedule();
                            } else {
                                PlanResult plan = (PlanResult) data;
                                newSchedule = plan.page;
                            }
                            // A successful load can still yield no data, or a plan without a page;
                            // both cases start from an empty Schedule.
                            if (newSchedule == null) newSchedule = new Schedule();

                            // With days picked in the dialog, the current grid is copied to every
                            // picked day; otherwise only the day on display is replaced.
                            if (selectedCourses != null && selectedCourses.length != 0) {
                                // 先删除所选星期已有的设置
                                Vector scheduleEntries = newSchedule.entries;
                                // Any exception while removing entries is swallowed, and the
                                // adding step still runs afterwards.
                                try {
                                    for (int i = 0; i < selectedCourses.length; i++) {
                                        for (int j = 0; j < scheduleEntries.size(); j++) {
                                            ScheduleEntry scheduleEntry = (ScheduleEntry) scheduleEntries.get(j);
                                            // Entries are matched by day through startIndex, so
                                            // every existing entry for a picked day is removed
                                            // before the new one is added.
                                            if (scheduleEntry.startIndex == Integer.parseInt(selectedCourses[i])) {
                                                scheduleEntries.remove(j);
                                                j--; // 后一项已移到j
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                }
                                for (int i = 0; i < selectedCourses.length; i++) {
                                    // Each new entry gets the day, the duration in minutes, the
                                    // current slots vector, and a flag that is true when the list
                                    // shows no range.
                                    newSchedule.addEntry(new ScheduleEntry(Integer.parseInt(selectedCourses[i]), selectedMinutes, slots, slots.isEmpty()));
                                }
                            } else {
                                // 先删除当前星期已有的设置
                                Vector scheduleEntries = newSchedule.entries;
                                try {
                                    for (int i = 0; i < scheduleEntries.size(); i++) {
                                        ScheduleEntry scheduleEntry = (ScheduleEntry) scheduleEntries.get(i);
                                        if (scheduleEntry.startIndex == selectedDay) {
                                            scheduleEntries.remove(i);
                                            i--; // 后一项已移到i
                                        }
                                    }
                                } catch (Throwable th) {
                                }
                                // Same replacement as above, but only for the day currently on
                                // display.
                                newSchedule.addEntry(new ScheduleEntry(selectedDay, selectedMinutes, slots, slots.isEmpty()));
                            }

                            // 保存schedule
                            AppHelper.saveSchedule(PrefsStore.getChildId(), newSchedule, new ScheduleSaveTask(GuardPlanResultActivity.this));
                        } else {
                            // On a failed load only a toast is shown and nothing is saved.
                            AppHelper.showToast("");
                        }
                    }
                });

            }
        });

        // 清空数据
        clearButton.setOnClickListener(new View.OnClickListener() {
            // 清空数据
            @Override
            public void onClick(View v) {
                (new ConfirmDialog(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void call() {
                        // 清空schedule
                        AppHelper.saveSchedule(PrefsStore.getChildId(), null, new BoolCallback() {
                            @Override
                            public void onResult(boolean success) {
                                String message;
                                // A null schedule is saved. On success the local selection is
                                // wiped and today's day is loaded again through selectToday.
                                if (success) {
                                    // 清除左侧数据
                                    clearSelection();
                                    // 重新根据星期进行加载
                                    selectToday();
                                    message = "";
                                } else {
                                    message = "";
                                }
                                AppHelper.showToast(message);
                            }
                        });
                    }
                })).show(getSupportFragmentManager(), "");
            }
        });

        // 重置数据
        resetButton.setOnClickListener(new View.OnClickListener() {
            // 监听重置数据
            @Override
            public void onClick(View v) {
                // 点击重置的时候 先清空
                clearSelection();
                // 点击重置的时候 刷新各种布局
                slotAdapter.notifyDataSetChanged();
                // 重新计算范围
                rebuildRanges();
                // 重新加载范围列表
                refreshRangeList();

                // Reset changes only local state and leaves the stored plan as it is until the
                // next save. The result area is shown even though the list is now empty.
                resultLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 修改某个范围的具体时间
     */
    public void markRange(final int start, final int end) {
        // 守护时段的Dialog
        TimeRangeDialog dialog = new TimeRangeDialog(start, start == end ? start : end - 1, new TimeRangeDialog.TimeSelectCallback() {
            @Override
            public void onTimeRangeSelected(int startHour, int startMinute, int endHour, int endMinute) {
                // Only hours in [start, end) are rewritten, and each stays checked only if it lies
                // within the picked hours. Example: range 8-11 edited to 9:15-10:30 unchecks 8,
                // keeps 9 and 10, and leaves 11 as it was. When start equals end the loop does
                // nothing and only the texts change.
                for (int v = start; v < end; v++) {
                    checkedSlots.set(v, v >= startHour && v <= endHour);
                }
                slotAdapter.notifyDataSetChanged();
                // A single-hour pick stores both minutes under that hour as "mm-mm", the form
                // refreshRangeList expects when the start and end hours match. Otherwise each end
                // hour gets its own minute, e.g. "09" maps to "15" and "10" to "30".
                if (startHour == endHour) {
                    slotTexts.put(AppUtils.padTwoDigits(startHour), AppUtils.padTwoDigits(startMinute) + "-" + AppUtils.padTwoDigits(endMinute));
                } else {
                    slotTexts.put(AppUtils.padTwoDigits(startHour), AppUtils.padTwoDigits(startMinute));
                    slotTexts.put(AppUtils.padTwoDigits(endHour), AppUtils.padTwoDigits(endMinute));
                }

                // map转换成右侧数据
                rebuildRanges();
                refreshRangeList();
            }

            @Override
            public void remove() {
                // Removing unchecks every hour in [start, end) and blanks its minute text.
                for (int v = start; v < end; v++) {
                    checkedSlots.set(v, false);
                    slotTexts.put(AppUtils.padTwoDigits(v), "");
                }
                // 刷新视觉显示
                slotAdapter.notifyDataSetChanged();
                // map转换成右侧数据
                rebuildRanges();
                refreshRangeList();

            }
        });
        // The dialog opens at hour start and, for a multi-hour range, at end - 1, which is the
        // last hour of an exclusive range; e.g. markRange(8, 11) opens at 8 to 10.
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 刷新星期[]的数据
     *
     * @param day 星期几[1-7]
     */
    public void selectDay(final int day) {
        // 获取schedule
        AppHelper.loadPlan(PrefsStore.getChildId(), new DataCallback() {
            @Override
            public void onResult(boolean success, Object data) {
                if (success) {
                    PlanResult plan = (PlanResult) data;
                    // A null plan or a null page leaves schedule null, which leads to the empty
                    // state below.
                    schedule = plan == null ? null : plan.page;
                    selectedDay = day;

                    // The selected label is drawn at 34dp and all other labels at 24dp.
                    RelativeLayout.LayoutParams selectedParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(34.0F), AppUtils.dpToPx(34.0F));
                    RelativeLayout.LayoutParams normalParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(24.0F), AppUtils.dpToPx(24.0F));
                    int unselectedTextColor = Color.parseColor("#999999");
                    for (int i = 0; i < dayLabels.size(); i++) {
                        TextView label = dayLabels.get(i);
                        if (i == day - 1) {
                            label.setLayoutParams(selectedParams);
                            label.setBackgroundResource(R.drawable.guard_day_bg_selected);
                            label.setTextColor(Color.WHITE);
                        } else {
                            label.setLayoutParams(normalParams);
                            label.setBackgroundResource(R.drawable.guard_day_bg);
                            label.setTextColor(unselectedTextColor);
                            // Label index i gets weekday_i; the selected label keeps whatever text
                            // it already has.
                            label.setText(getString(i == 0 ? R.string.weekday_0 : (i == 1 ? R.string.weekday_1 :
                                    (i == 2 ? R.string.weekday_2 : (i == 3 ? R.string.weekday_3 :
                                            (i == 4 ? R.string.weekday_4 : (i == 5 ? R.string.weekday_5 : R.string.weekday_6)))))));
                        }
                        // Uses the same Sunday-to-7 conversion as selectToday, so today's label
                        // reads weekday_today whether or not it is selected.
                        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                        int today = dow == 1 ? 7 : dow - 1;
                        if (i == today - 1) {
                            label.setText(getString(R.string.weekday_today));
                        }
                    }

                    // 清除左侧数据
                    clearSelection();

                    // clearSelection has just reset the hours, minute texts, duration and picked
                    // days, so nothing from the previously shown day carries over.
                    if (schedule == null) { // 没有schedule 显示空状态
                        totalText.setText("");
                        emptyLayout.setVisibility(View.VISIBLE);
                        resultLayout.setVisibility(View.GONE);
                    } else {
                        // 统计总时长
                        Vector entries = schedule.entries;
                        boolean found = false; // 是否找到了
                        int totalMinutes = 0;
                        for (int i = 0; i < entries.size(); i++) {
                            ScheduleEntry scheduleEntry = (ScheduleEntry) entries.get(i);

                            // The total adds up the minutes of every entry in the schedule, not
                            // only those of the selected day.
                            totalMinutes += scheduleEntry.endIndex;
                            if (scheduleEntry.startIndex == day) {
                                // 没有时段时也恢复时长
                                selectedMinutes = scheduleEntry.endIndex;
                                timeText.setText(AppUtils.formatMinutes(selectedMinutes));
                                for (int j = 0; j < scheduleEntry.measurements.size(); j++) {
                                    SlotRange schRange = (SlotRange) scheduleEntry.measurements.get(j);
                                    // Each stored range has an "HH:mm" start and end; e.g. "08:00"
                                    // to "11:30" stores "08" with "00" and "11" with "30", and
                                    // checks hours 8 through 11.
                                    String[] startParts = schRange.start.split(":");
                                    int startHour = Integer.parseInt(startParts[0].trim());
                                    String startMinute = startParts[1].trim();
                                    slotTexts.put(AppUtils.padTwoDigits(startHour), startMinute);
                                    String[] endParts = schRange.end.split(":");
                                    int endHour = Integer.parseInt(endParts[0].trim());
                                    String endMinute = endParts[1].trim();

                                    // 结束小时已有文字时拼接在后面
                                    if (slotTexts.keySet().contains(AppUtils.padTwoDigits(endHour))) {
                                        // For a same-hour range "09:15" to "09:30", the start step
                                        // has just stored "15", so the end hour gets "15-30", the
                                        // single-hour form that markRange also writes.
                                        endMinute = slotTexts.get(AppUtils.padTwoDigits(endHour)) + "-" + endMinute;
                                    }
                                    slotTexts.put(AppUtils.padTwoDigits(endHour), endMinute);

                                    // Both the start hour and the end hour are checked, so hours
                                    // are marked inclusively.
                                    if (startHour == endHour) {
                                        checkedSlots.set(startHour, true);
                                    } else {
                                        for (int k = startHour; k <= endHour; k++) { // 选中对应的小时段
                                            checkedSlots.set(k, true);
                                        }
                                    }
                                }
                                // If several entries match the day, all of their ranges are merged
                                // into the grid.
                                found = true; // 找到了
                            }
                        }
                        if (found) { // 星期[i]中有数据
                            resultLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        } else { // 星期[i]中没有数据
                            resultLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        totalText.setText(AppUtils.formatMinutes(totalMinutes));
                        slotAdapter.notifyDataSetChanged();
                        // map转换成右侧数据
                        rebuildRanges();
                        refreshRangeList();
                    }
                } else {
                    AppHelper.showToast("");
                }
            }
        });
    }

    /**
     * 根据选中的小时重新计算范围
     */
    public void rebuildRanges() {
        // Rebuilt from scratch on every call; slotTexts is only added to here and never cleared.
        ranges.clear();
        rangeStart = -1;
        rangeEnd = -1;
        for (int i = 0; i < checkedSlots.size(); i++) {
            // A run of checked hours opens at its first checked hour.
            if (checkedSlots.get(i) && rangeStart == -1) { // 范围开始
                rangeStart = i;
            }
            if (rangeStart > -1) { // 如果有了范围
                try {
                    // A run closes at hour i once the following hour is unchecked.
                    if (!checkedSlots.get(i + 1)) { // 下一个未选中 i为这个区间的最后一个
                        rangeEnd = i;
                    }
                } catch (Throwable e) {
                    // Reached only at hour 23, where reading index 24 throws; a run still open
                    // there ends at 23.
                    rangeEnd = 23;
                }


            }

            if (rangeStart > -1 && rangeEnd > -1) { // 如果范围开始有值 并且 结束有值
                String s = AppUtils.padTwoDigits(rangeStart);
                // By default the range end is exclusive: hours 8, 9 and 10 checked with no texts
                // give "08-11", and a run ending at 23 uses 24 as its end.
                String endKey = AppUtils.padTwoDigits(rangeEnd + 1);
                String lastKey = AppUtils.padTwoDigits(rangeEnd);
                // If the last checked hour already holds minute text, the end is that hour itself:
                // with "10" holding "30" the same run gives "08-10", and a lone hour 9 holding
                // "15-30" gives "09-09".
                if (checkedSlots.get(rangeEnd) && slotTexts.keySet().contains(lastKey) && !slotTexts.get(lastKey).equals("")) {
                    endKey = AppUtils.padTwoDigits(rangeEnd);
                }
                String range = s + "-" + endKey;
                // An identical string is skipped, so each range is listed once.
                if (ranges.contains(range)) { // 范围已经存在

                } else { // 范围还不存在
                    ranges.add(range);
                    // Makes sure both end keys have a text, so refreshRangeList can read them
                    // without getting null.
                    if (!slotTexts.containsKey(s)) {
                        slotTexts.put(s, "");
                    }
                    if (!slotTexts.containsKey(endKey)) {
                        slotTexts.put(endKey, "");
                    }
                }
                // Reset so the scan can open the next run.
                rangeStart = -1;
                rangeEnd = -1;
            }
        }
    }

    /**
     * 刷新右侧的数据
     */
    public void refreshRangeList() {
        // Rows and slots are rebuilt together, so index i in slots, in ranges and among the rows
        // all refer to the same range.
        rangeContainer.removeAllViews(); // 清除所有
        slots.clear();

        for (int i = 0; i < ranges.size(); i++) {
            View inflate = View.inflate(App.instance, R.layout.layout_guard_range, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppUtils.dpToPx(40.0F));
            rangeContainer.addView(inflate, lp);
            TextView textView = inflate.findViewById(R.id.tv_range);

            String range = ranges.get(i);
            String[] split = range.split("-");
            String start = split[0];
            String end = split[1];

            String rangeText;
            // A single-hour range needs "mm-mm" text; e.g. "09-09" with "15-30" shows
            // "09:15-09:30".
            if (start.equals(end)) {
                String minSlot = slotTexts.get(start);
                String[] minSlotSp = minSlot.split("-");
                String minStart = minSlotSp[0];
                String minEnd = minSlotSp[1];
                rangeText = start + ":" + minStart + "-" + end + ":" + minEnd;
            } else {
                // 未修改过的分钟("")按整点"00"
                String startMinute = slotTexts.get(start).equals("") ? "00" : slotTexts.get(start);
                String endMinute = slotTexts.get(end).equals("") ? "00" : slotTexts.get(end);
                // Example: "08-11" with "08" holding "00" and "11" holding "" shows "08:00-11:00".
                rangeText = start + ":" + startMinute + "-" + end + ":" + endMinute;
            }
            textView.setText(rangeText);
            String[] parts = rangeText.split("-");
            // The shown text is split back into start and end, e.g. SlotRange("08:00", "11:00"),
            // which is the form selectDay parses when it reloads.
            final SlotRange slotRange = new SlotRange(parts[0].trim(), parts[1].trim());
            slots.add(slotRange);

            ImageView edit = inflate.findViewById(R.id.iv_edit);

            // The hours are captured per row, so each edit and delete button acts on its own
            // range.
            final int startHour = Integer.parseInt(start);
            final int endHour = Integer.parseInt(end);
            edit.setOnClickListener(new View.OnClickListener() {
                // 修改时间
                @Override
                public void onClick(View v) {
                    markRange(startHour, endHour);
                }
            });
            ImageView delete = inflate.findViewById(R.id.iv_delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (new ConfirmDialog(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void call() {
                            // A single-hour range clears that one hour. A wider range clears hours
                            // from startHour up to but not including endHour, e.g. "08-11" clears
                            // 8, 9 and 10. Cleared hours get "00" rather than "".
                            if (startHour == endHour) {
                                checkedSlots.set(startHour, false);
                                slotTexts.put(AppUtils.padTwoDigits(startHour), "00");
                            } else {
                                for (int j = startHour; j < endHour; j++) {
                                    checkedSlots.set(j, false);
                                    slotTexts.put(AppUtils.padTwoDigits(j), "00");
                                }
                            }
                            slotAdapter.notifyDataSetChanged();
                            // map转换成右侧数据
                            rebuildRanges();
                            refreshRangeList();
                        }
                    })).show(getSupportFragmentManager(), "");
                }
            });
        }
    }

    /**
     * 清除左侧数据
     */
    public void clearSelection() {
        // Recreates 24 unchecked hours instead of leaving the list empty, because binding and
        // rebuildRanges index into it. It does not redraw the grid or the list, so callers do that
        // themselves.
        checkedSlots.clear();
        slotTexts.clear();
        selectedMinutes = 0;
        timeText.setText(getString(R.string.not_set));
        courseText.setText(getString(R.string.not_set));
        // With no picked days, the next save applies only to selectedDay.
        selectedCourses = null;
        for (int i = 0; i < 24; i++) {
            checkedSlots.add(false);
        }
    }


    /**
     * Adapter for the hour grid: draws each hour's checked state from checkedSlots and turns taps
     * into toggles or range edits.
     */
    public class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Fixed at 24, one cell per hour, matching the size of checkedSlots.
            return 24;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(App.instance).inflate(R.layout.item_slot, parent, false);
            return new SlotHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            SlotHolder h = (SlotHolder) holder;
            // The cell text is the hour number, 0 to 23.
            h.label.setText(position + "");

            h.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are told apart by time. A first tap waits 220 ms before it toggles; a
                    // second tap within 200 ms of the first cancels that toggle and opens the edit
                    // dialog instead.
                    final long firstTime = lastClickTime;
                    long secondTime = System.currentTimeMillis();
                    if (firstTime == 0) { // 第一次点击
                        lastClickTime = secondTime;
                        // Delayed so that a second tap can still cancel it. For example, taps at
                        // 1000 ms and 1150 ms differ by 150 ms and count as a double tap, while a
                        // second tap at 1210 ms is ignored and the toggle runs at 1220 ms.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared first, so the next tap starts a new pair.
                                lastClickTime = 0;
                                boolean checked = checkedSlots.get(position);
                                checkedSlots.set(position, !checked);
                                notifyDataSetChanged();
                                rebuildRanges();
                                // The toggle is applied and the ranges rebuilt; if that makes more
                                // than five ranges, e.g. checking an isolated hour while five
                                // ranges already exist, the toggle is undone.
                                if (ranges.size() > 5) {
                                    AppHelper.showToast("最多可以设置5个");
                                    boolean checkedAgain = checkedSlots.get(position);
                                    checkedSlots.set(position, !checkedAgain);
                                    rebuildRanges();
                                    notifyDataSetChanged();
                                    return;
                                }
                                // 刷新范围列表
                                refreshRangeList();
                            }
                        }, 220);
                    } else {
                        if (secondTime - lastClickTime < 200) { // 双击的处理
                            // Clears every pending message on the shared handler, including the
                            // delayed toggle.
                            handler.removeCallbacksAndMessages(null); // 不执行上面的runnable
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    lastClickTime = 0;
                                    // 双击的事件
                                    for (int i = 0; i < ranges.size(); i++) {
                                        String range = ranges.get(i);
                                        String[] split = range.split("-");
                                        int start = Integer.parseInt(split[0]);
                                        int end = Integer.parseInt(split[1]);
                                        // Opens the edit dialog for each range that starts at or
                                        // before the tapped hour and ends after it.
                                        if (position >= start && position < end) {
                                            markRange(start, end);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
            // The drawable depends on whether the neighbouring hours are checked, so a run is
            // drawn as start, middle and end pieces and a lone hour as a single piece.
            if (checkedSlots.get(position)) {
                boolean checkBefore = false;
                boolean checkAfter = false;
                try {
                    // At position 0, index -1 throws and that neighbour counts as unchecked; at
                    // position 23 the same happens for index 24.
                    checkBefore = checkedSlots.get(position - 1);
                } catch (Throwable e) {

                }
                try {
                    checkAfter = checkedSlots.get(position + 1);
                } catch (Throwable e) {

                }
                if (!checkBefore && !checkAfter) { // 前面没有 后面没有
                    h.label.setBackgroundResource(R.drawable.slot_active);
                }
                if (checkBefore && checkAfter) { // 前后都有
                    h.label.setBackgroundResource(R.drawable.slot_middle);
                }
                if (checkBefore && !checkAfter) { // 只有前面有
                    h.label.setBackgroundResource(R.drawable.slot_end);
                }
                if (!checkBefore && checkAfter) { // 只有后面有
                    h.label.setBackgroundResource(R.drawable.slot_start);
                }
            } else {
                // Unchecked cells get their background removed, since a recycled view may still
                // carry one from an earlier binding.
                h.label.setBackground(null);
            }
        }
    }

    /**
     * Holds the hour label of one grid cell, looked up once for each created view.
     */
    public class SlotHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public SlotHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_slot);
        }
    }
}
