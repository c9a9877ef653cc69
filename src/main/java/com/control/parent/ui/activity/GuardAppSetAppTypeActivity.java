/*
 * Lets a parent set one app's rule to blocked, free or timed, and for the timed rule choose a
 * total minute allowance and up to five daily time windows. loadData finds the app by the "pkg"
 * intent extra and hands its status to setAppType, which marks the chosen option. Hour taps in the
 * 24-cell grid toggle entries in hourSelected. refreshRanges then turns hourSelected and the
 * minute map rangeValues into the range strings in ranges, and refreshRangeViews turns those
 * strings into rows and SlotRange objects. The save button writes the timed settings into the app
 * and saves the whole list.
 */
package com.control.parent.ui.activity;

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

import app.model.AppInfo;
import app.model.AppListResult;
import app.model.FieldNames;
import app.model.SlotRange;

import app.handler.BoolCallback;
import app.handler.DataCallback;

import app.common.AppUtils;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.TimePickerDialog;
import app.ui.dialog.TimeRangeDialog;

import app.ui.base.BaseActivity;

import com.control.parent.App;
import com.control.parent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class GuardAppSetAppTypeActivity extends BaseActivity {
	
	/**
	 * Full app list from AppHelper.loadApps; the whole list is saved back, not only currentApp.
	 */
	public Vector<AppInfo> appList;
	public String packageName;
	public ImageView appIcon;
	public TextView appName;
	public AppInfo currentApp;
	/**
	 * Set by setAppType; the save button reads it only after currentApp is non-null, which means
	 * setAppType has run.
	 */
	public String currentType;
	public RelativeLayout blockOptionLayout;
	public ImageView blockOptionIcon;
	public RelativeLayout allowOptionLayout;
	public ImageView allowOptionIcon;
	public RelativeLayout limitOptionLayout;
	public ImageView limitOptionIcon;
	public LinearLayout limitTimeLayout;
	public RecyclerView hourGrid;
	public HourGridAdapter hourAdapter;
	
	public LinearLayout rangeContainer;
	public RelativeLayout timeSelectLayout;
	public TextView timeText;
	public TextView saveButton;
	/**
	 * One flag per hour of the day, indexed 0 to 23, filled with false in initView before the grid
	 * is bound.
	 */
	public List<Boolean> hourSelected = new ArrayList<>();
	/**
	 * Allowance in minutes from the time picker; it stays 0 if the picker is never used.
	 */
	public int selectedTime;
	/**
	 * 0 means no tap is pending; the tap runnables reset it to 0.
	 */
	public long lastClickTime;
	public Handler handler = new Handler();
	/**
	 * Scratch run bounds for refreshRanges, which resets them to -1 on entry and after each run.
	 */
	public int startHour = -1;
	public int endHour = -1;
	/**
	 * Entries are "start-end" hour strings. End is exclusive unless a minute is stored for the
	 * run's last hour; start equals end for a one-hour window with minutes.
	 */
	public List<String> ranges = new ArrayList<>();
	/**
	 * Keyed by hour string: "" means no minute set, "mm" is a boundary minute, and "mm-mm" holds
	 * both minutes of a single-hour window.
	 */
	public Map<String, String> rangeValues = new HashMap<>();
	/**
	 * Rebuilt by every refreshRangeViews call and assigned to the app on save.
	 */
	public Vector<SlotRange> rangeItems = new Vector<>();
	
	@Override
	public void loadData() {
		// On failure, a null list or no package match, the activity closes; otherwise the first
		// matching app becomes currentApp.
		AppHelper.loadApps(new DataCallback() {
			
			@Override
			public void onResult(boolean success, Object data) {
				if (success) {
					appList = ((AppListResult) data).second.items;
					if (appList != null) {
						for (int i = 0; i < appList.size(); i++) {
							AppInfo app = appList.get(i);
							if (app.packageName.equals(packageName)) {
								currentApp = appList.get(i);
								appIcon.setImageResource(R.mipmap.ic_launcher);
								appName.setText(currentApp.name);
								setAppType(currentApp.status);
								return;
							}
						}
						finishActivity();
					} else {
						finishActivity();
					}
				} else {
					finishActivity();
				}
			}
		});
	}
	
	@Override
	public void initListener() {
		blockOptionLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setAppType(FieldNames.forbiddenState);
			}
		});
		allowOptionLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setAppType(FieldNames.freeState);
			}
		});
		limitOptionLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setAppType(FieldNames.timedState);
			}
		});
		timeSelectLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new TimePickerDialog(new TimePickerDialog.OnTimeSelectedListener() {

						@Override
						public void onTimeSelected(int hour, int minute) {
							// For example 1 h 30 min gives 90.
							int totalMin = hour * 60 + minute;
							selectedTime = totalMin;
							timeText.setText(AppUtils.formatMinutes(totalMin));
						}
					}).show(getSupportFragmentManager(), "");
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing to save until the app list has loaded.
				if (currentApp == null) return;
				// Only the timed rule copies minutes and windows; the blocked and free rules just
				// carry the status that setAppType wrote.
				if (currentType.equals(FieldNames.timedState)) {
					currentApp.minutes = selectedTime;
					currentApp.setLimitEnabled(true);
					// This assigns the field's own Vector, so later refreshRangeViews calls would
					// clear the app's list too.
					currentApp.ranges = rangeItems;
				}
				// The callback closes the screen only on success; the toast is shown either way.
				AppHelper.saveApps(appList, new BoolCallback() {
					
						@Override
						public void onResult(boolean success) {
							String msg = "";
							if (success) {
								finish();
							}
							AppHelper.showToast(msg);
						}
					});
			}
		});
	}

	@Override
	public void initView() {
		packageName = getIntent().getStringExtra("pkg");
		// Must run before the adapter binds, because onBindViewHolder reads all 24 indices.
		for (int i = 0; i < 24; i++) {
			hourSelected.add(false);
		}
		if (titleView != null) {
			titleView.setText("");
		}
		appIcon = findViewById(R.id.app_icon);
		appName = findViewById(R.id.app_name);
		blockOptionLayout = findViewById(R.id.option_system);
		blockOptionIcon = findViewById(R.id.system_image);
		allowOptionLayout = findViewById(R.id.option_normal);
		allowOptionIcon = findViewById(R.id.normal_image);
		limitOptionLayout = findViewById(R.id.option_limit);
		limitOptionIcon = findViewById(R.id.limit_image);
		limitTimeLayout = findViewById(R.id.limit_time_layout);
		hourGrid = findViewById(R.id.hour_grid);
		rangeContainer = findViewById(R.id.range_container);
		timeSelectLayout = findViewById(R.id.time_select_layout);
		timeText = findViewById(R.id.select_time_text);
		saveButton = findViewById(R.id.next_btn);
		
		// Six columns split the 24 hours into four rows.
		GridLayoutManager glm = new GridLayoutManager(App.instance, 6);
		hourGrid.setLayoutManager(glm);
		hourAdapter = new HourGridAdapter();
		hourGrid.setAdapter(hourAdapter);
		
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_app_type;
	}
	
	/**
	 * Writes the type into currentApp.status at once, so the choice travels with the list on save.
	 * An unknown type leaves the icons unchanged and the time section hidden.
	 */
	public void setAppType(String type) {
		// An option tapped before the app list has loaded does nothing.
		if (currentApp == null) return;
		currentType = type;
		currentApp.status = type;
		// Hidden first so that only the timed branch shows it again.
		limitTimeLayout.setVisibility(View.GONE);
		if (type.equals(FieldNames.forbiddenState)) {
			blockOptionIcon.setImageResource(R.drawable.ic_select);
			allowOptionIcon.setImageResource(R.drawable.ic_normal);
			limitOptionIcon.setImageResource(R.drawable.ic_normal);
		} else if (type.equals(FieldNames.freeState)) {
			blockOptionIcon.setImageResource(R.drawable.ic_normal);
			allowOptionIcon.setImageResource(R.drawable.ic_select);
			limitOptionIcon.setImageResource(R.drawable.ic_normal);
		} else if (type.equals(FieldNames.timedState)) {
			blockOptionIcon.setImageResource(R.drawable.ic_normal);
			allowOptionIcon.setImageResource(R.drawable.ic_normal);
			limitOptionIcon.setImageResource(R.drawable.ic_select);
			limitTimeLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Used when loadData finds no usable app, so the screen never stays open with a null
	 * currentApp.
	 */
	public void finishActivity() {
		AppHelper.showToast("");
		finish();
	}
	
	public class HourGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new CellViewHolder(LayoutInflater.from(App.instance)
									  .inflate(R.layout.item_hour_grid, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			CellViewHolder cellHolder = (CellViewHolder) holder;
			// The cell text is the hour number itself.
			cellHolder.textView.setText("" + position);
			cellHolder.textView.setOnClickListener(new CellClickListener(position));
			// isStart is true when the previous hour is selected and isEnd when the next one is;
			// together they choose the piece of a continuous band.
			boolean selected = hourSelected.get(position);
			if (selected) {
				boolean isStart = false;
				boolean isEnd = false;
				// At hour 0 and hour 23 the list lookup throws; the catch leaves the flag false,
				// so the grid edge counts as unselected.
				try {
					isStart = hourSelected.get(position - 1);
				} catch (Throwable e) {}
				try {
					isEnd = hourSelected.get(position + 1);
				} catch (Throwable e) {}
				// Isolated hour gets bg_cell_full, interior gets bg_cell_oval, last hour of a run
				// gets bg_cell_right, first hour gets bg_cell_left.
				if (!isStart && !isEnd) {
					cellHolder.textView.setBackgroundResource(R.drawable.bg_cell_full);
				}
				if (isStart && isEnd) {
					cellHolder.textView.setBackgroundResource(R.drawable.bg_cell_oval);
				}
				if (isStart && !isEnd) {
					cellHolder.textView.setBackgroundResource(R.drawable.bg_cell_right);
				}
				if (!isStart && isEnd) {
					cellHolder.textView.setBackgroundResource(R.drawable.bg_cell_left);
				}
			} else {
				cellHolder.textView.setBackground(null);
			}
		}

		@Override
		public int getItemCount() {
			return 24;
		}
		
		// A single tap toggles the hour after a short delay; a second tap within 200 ms opens the range dialog instead
		private class CellClickListener implements View.OnClickListener {

			private final int position;

			public CellClickListener(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				// A tap that comes 200 ms or more after the first, while the 220 ms runnable is
				// still pending, matches neither branch and is ignored.
				long time = System.currentTimeMillis();
				if (lastClickTime == 0) {
					lastClickTime = time;
					handler.postDelayed(new SingleTapRunnable(), 220);
				} else if (time - lastClickTime < 200) {
					// Passing null removes every pending message on this handler, including the
					// queued single-tap toggle.
					handler.removeCallbacksAndMessages(null);
					handler.post(new DoubleTapRunnable());
				}
			}

			private class DoubleTapRunnable implements Runnable {

				@Override
				public void run() {
					lastClickTime = 0;
					// Opens the edit dialog for each range whose exclusive bounds contain the
					// tapped hour; a range with equal bounds contains no hour here.
					for (int i = 0; i < ranges.size(); i++) {
						String[] split = ranges.get(i).split("-");
						int startHour = Integer.parseInt(split[0]);
						int endHour = Integer.parseInt(split[1]);
						if (position >= startHour && position < endHour) {
							applyRange(startHour, endHour);
						}
					}
				}
			}

			private class SingleTapRunnable implements Runnable {

				@Override
				public void run() {
					lastClickTime = 0;
					// The range count depends on the new flags, so refreshRanges must run after
					// the toggle and before the limit check; on overflow the flag is flipped back
					// and the ranges are rebuilt.
					boolean selected = hourSelected.get(position);
					hourSelected.set(position, !selected);
					hourAdapter.notifyDataSetChanged();
					refreshRanges();
					// At most 5 ranges are allowed; undo the toggle otherwise
					if (ranges.size() > 5) {
						AppHelper.showToast("\u6700\u591a\u53ef\u4ee5\u8bbe\u7f6e5\u4e2a");
						boolean sel = hourSelected.get(position);
						hourSelected.set(position, !sel);
						refreshRanges();
						hourAdapter.notifyDataSetChanged();
						return;
					}
					refreshRangeViews();
				}
			}
		}

		public class CellViewHolder extends RecyclerView.ViewHolder {

			public TextView textView;

			public CellViewHolder(View itemView) {
				super(itemView);
				textView = itemView.findViewById(R.id.hour_cell);
			}
		}
	}
	
	public void applyRange(final int startHour, final int endHour) {
		// The dialog gets the last included hour. Range 8-11 opens at 8 to 10, while an equal pair
		// such as 9-9 opens at 9 to 9.
		TimeRangeDialog dialog = new TimeRangeDialog(startHour, 
			startHour == endHour ? startHour : endHour - 1, new TimeRangeDialog.TimeSelectCallback() {

					@Override
					public void onTimeRangeSelected(int startH, int startM, int endH, int endM) {
						// Only hours inside the original range change: each stays selected if it
						// lies within the picked hours. Picking 9:15 to 10:45 inside 8-11 clears 8
						// and keeps 9 and 10.
						for (int i = startHour; i < endHour; i++) {
							hourSelected.set(i, i >= startH && i <= endH);
						}
						hourAdapter.notifyDataSetChanged();
						// The same-hour case stores both minutes under one key, so 9:15 to 9:45
						// stores "15-45" under 9. Otherwise 9:15 to 10:45 stores "15" under 9 and
						// "45" under 10.
						if (startH == endH) {
							rangeValues.put(AppUtils.padTwoDigits(startH), AppUtils.padTwoDigits(startM) + "-" + AppUtils.padTwoDigits(endM));
						} else {
							rangeValues.put(AppUtils.padTwoDigits(startH), AppUtils.padTwoDigits(startM));
							rangeValues.put(AppUtils.padTwoDigits(endH), AppUtils.padTwoDigits(endM));
						}
						refreshRanges();
						refreshRangeViews();
					}

					@Override
					public void remove() {
						// Clears the hours and blanks their minutes, so a later selection of them
						// starts with whole hours.
						for (int i = startHour; i < endHour; i++) {
							hourSelected.set(i, false);
							rangeValues.put(AppUtils.padTwoDigits(i), "");
						}
						hourAdapter.notifyDataSetChanged();
						refreshRanges();
						refreshRangeViews();
					}
				});
		dialog.show(getSupportFragmentManager(), "");
	}
	
	// Rebuilds the list of contiguous selected hour ranges
	public void refreshRanges() {
		// Each run of selected hours closes at the hour whose successor is unselected. Hours 8, 9
		// and 10 give start 8 and end 11.
		ranges.clear();
		startHour = -1;
		endHour = -1;
		for (int i = 0; i < hourSelected.size(); i++) {
			if (hourSelected.get(i) && startHour == -1) {
				startHour = i;
			}
			if (startHour > -1) {
				try {
					boolean end = hourSelected.get(i + 1);
					if (!end) {
						endHour = i;
					}
				} catch (Throwable e) {
					// The lookup past hour 23 throws, which closes a run that reaches the end of
					// the day.
					endHour = 23;
				}
			}
			if (startHour > -1 && endHour > -1) {
				String start = AppUtils.padTwoDigits(startHour);
				String end = AppUtils.padTwoDigits(endHour + 1);
				// If the last hour has a non-blank minute, the end becomes that hour, inclusive.
				// After the 9:15 to 10:45 edit the run 9 to 10 yields "09-10", and 9:15 to 9:45
				// yields "09-09".
				if (hourSelected.get(endHour) && rangeValues.keySet().contains(AppUtils.padTwoDigits(endHour)) 
					&& !rangeValues.get(AppUtils.padTwoDigits(endHour)).equals("")) {
					end = AppUtils.padTwoDigits(endHour);
				}
				String range = start + "-" + end;
				if (!ranges.contains(range)) {
					ranges.add(range);
					// Blank placeholders ensure refreshRangeViews finds a value for both keys of
					// every range.
					if (!rangeValues.containsKey(start)) {
						rangeValues.put(start, "");
					}
					if (!rangeValues.containsKey(end)) {
						rangeValues.put(end, "");
					}
				}
				startHour = -1;
				endHour = -1;
			}
		}
	}
	
	public void refreshRangeViews() {
		rangeContainer.removeAllViews();
		rangeItems.clear();
		for (int i = 0; i < ranges.size(); i++) {
			View view = View.inflate(App.instance, R.layout.item_app_defaut, null);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40.0F));
			rangeContainer.addView(view, lp);
			TextView textView = view.findViewById(R.id.option_name);
			String rangeStr = ranges.get(i);
			String[] rangeParts = rangeStr.split("-");
			String start = rangeParts[0];
			String end = rangeParts[1];
			String timeRange;
			// Equal bounds expect the "mm-mm" form from applyRange, so "09-09" with "15-45" shows
			// 09:15-09:45.
			if (start.equals(end)) {
				String[] startEnd = rangeValues.get(start).split("-");
				String s1 = startEnd[0];
				String e1 = startEnd[1];
				String str = start + ":" + s1 + "-" + end; 
				timeRange = str + ":" + e1;
			} else {
				// A minute never edited ("") counts as a whole hour
				String s1 = rangeValues.get(start).equals("") ? "00" : rangeValues.get(start);
				String e1 = rangeValues.get(end).equals("") ? "00" : rangeValues.get(end);
				// Range 08-11 with no minutes shows 08:00-11:00; after the edit example it shows
				// 09:15-10:45.
				timeRange = new StringBuilder().append(start).append(":")
					.append(s1).append("-")
					.append(end).append(":")
					.append(e1)
					.toString();
			}
			textView.setText(timeRange);
			// Splitting the shown text on "-" gives the start and end "HH:mm" strings for the
			// SlotRange.
			String[] rParts = timeRange.split("-");
			SlotRange slot = new SlotRange(rParts[0].trim(), rParts[1].trim());
			rangeItems.add(slot);
			ImageView tabIcon = view.findViewById(R.id.tab_icon);
			// The parsed bounds let the edit icon reopen applyRange and the clear icon clear this
			// range.
			int startNum = Integer.parseInt(start);
			int endNum = Integer.parseInt(end);
			tabIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						applyRange(startNum, endNum);
					}
				});
			View clear = view.findViewById(R.id.id_clear);
			clear.setOnClickListener(new ClearRangeClickListener(this, startNum, endNum));
		}
	}

	/**
	 * Holds a range's bounds so a confirm dialog can clear it; the nested callback acts only when
	 * the user confirms.
	 */
	private class ClearRangeClickListener implements View.OnClickListener {
		private final GuardAppSetAppTypeActivity activity;
		private final int end;
		private final int start;
		
		public ClearRangeClickListener(GuardAppSetAppTypeActivity activity, int start, int end) {
			this.activity = activity;
			this.start = start;
			this.end = end;
		}

		@Override
		public void onClick(View v) {
			ConfirmDialog dialog = new ConfirmDialog(new ClearRangeCallback(this));
			dialog.show(activity.getSupportFragmentManager(), "");
		}

		private class ClearRangeCallback implements ConfirmDialog.ConfirmCallback {
			private final ClearRangeClickListener clickListener;

			public ClearRangeCallback(ClearRangeClickListener clickListener) {
				this.clickListener = clickListener;
			}

			@Override
			public void call() {
				// Unequal bounds clear the exclusive span start to end-1; equal bounds clear the
				// single hour.
				if (clickListener.start != clickListener.end) {
					for (int i = clickListener.start; i < clickListener.end; i++) {
						clickListener.activity.hourSelected.set(i, false);
						// Unlike the "" written by remove(), this writes "00", which refreshRanges
						// treats as a stored minute if the hour becomes the last hour of a run
						// again.
						clickListener.activity.rangeValues.put(AppUtils.padTwoDigits(i), "00");
					}
				} else {
					clickListener.activity.hourSelected.set(clickListener.start, false);
					clickListener.activity.rangeValues.put(AppUtils.padTwoDigits(clickListener.start), "00");
				}
				clickListener.activity.hourAdapter.notifyDataSetChanged();
				clickListener.activity.refreshRanges();
				clickListener.activity.refreshRangeViews();
			}
		}
	}
}
