/*
 * Sets up a child whose device lists apps A, B and C, then drives the guard-app screens under
 * Robolectric. The member test first finds the guard action gated to MemberActivity, runs
 * becomeMember, and then reaches the three-step sort screen. The states saved by the sort steps
 * are read back from the backend with savedStates, and the result tabs and their select dialog
 * then move C from one state to another. A second test stops the server before the last sort step
 * to check the failure path. A third saves states directly and builds a timed app with hour ranges
 * and a daily limit.
 */
package com.control.parent;

import static backend.TestBackend.nextScreen;
import static backend.TestBackend.nextStarted;
import static backend.TestBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.model.AppListResult;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.SlotRange;
import app.ui.dialog.AccessSelectDialog;
import app.ui.dialog.TimePickerDialog;
import app.ui.dialog.TimeRangeDialog;

import b.t.AppHelper;

import backend.TestBackend;

import com.control.parent.ui.activity.GuardAppActivity;
import com.control.parent.ui.activity.GuardAppSetAppTypeActivity;
import com.control.parent.ui.activity.GuardAppSortActivity;
import com.control.parent.ui.activity.GuardAppSortResultActivity;
import com.control.parent.ui.activity.MemberActivity;

import java.time.Duration;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// App rules for a bound child's apps: the member check, sorting, the result tabs and moving apps.
@RunWith(RobolectricTestRunner.class)
public class AppRulesJobTest {
  static final String PHONE = "13800000009";
  @Rule
  public final TestBackend backend = new TestBackend();

  @Before
  public void childWithApps() throws Exception {
    // Each test starts from these three apps in this order, and the index-based checks below (row
    // 0, get(2)) depend on it.
    backend.server.loadDeviceData("{\"*\": {\"phone\": \"13900000009\", \"deviceName\": \"Phone\", \"apps\": ["
        + "{\"packageName\": \"com.a\", \"name\": \"A\"}, {\"packageName\": \"com.b\", \"name\": \"B\"},"
        + " {\"packageName\": \"com.c\", \"name\": \"C\"}]}}");
    backend.loginAs(PHONE);
    // The child has to exist before the second login, because that login is what selects it.
    assertNotNull(TestBackend.addChild(new ChildInfo("Kid", "1", "2015-01-01", "1", "1", "", "", "1")));
    // The next login selects the account's first child.
    backend.loginAs(PHONE);
  }

  @Test
  public void memberSortsAppsAndMovesOneInAResultTab() {
    GuardAppActivity guard = Robolectric.buildActivity(GuardAppActivity.class).setup().get();
    // The same click is repeated after becomeMember on a freshly built activity, and only the
    // membership changes between the two attempts.
    guard.actionButton.performClick();
    assertEquals(MemberActivity.class.getName(), nextScreen());

    becomeMember();
    guard = Robolectric.buildActivity(GuardAppActivity.class).setup().get();
    guard.actionButton.performClick();
    assertEquals(GuardAppSortActivity.class.getName(), nextScreen());

    // Step 1 (forbidden) ticks A, step 2 (titled free) ticks B, step 3 (titled timed) ticks C.
    GuardAppSortActivity sort = Robolectric.buildActivity(GuardAppSortActivity.class).setup().get();
    // The list loads asynchronously, so rows can only be clicked once appList is set.
    until(() -> sort.appList != null);
    assertEquals("请选择禁止使用应用", sort.titleView.getText().toString());
    // Pass i ticks row i and confirms, so A is ticked in the first step, B in the second and C in
    // the third.
    for (int i = 0; i < 3; i++) {
      row(sort.recyclerView, i).findViewById(R.id.checkView).performClick();
      sort.confirmButton.performClick();
    }
    until(sort::isFinishing);
    assertEquals(GuardAppSortResultActivity.class.getName(), nextScreen());
    // The saved codes are forbidden 1, timed 2 and free 3: B, ticked in the free step, reads 3,
    // and C, ticked in the timed step, reads 2.
    assertEquals("com.a=1 com.b=3 com.c=2", savedStates());

    GuardAppSortResultActivity result = Robolectric.buildActivity(GuardAppSortResultActivity.class).setup().get();
    // Moving to the last tab and idling twice lets the pager create all three fragments and finish
    // their loads before their adapters are read.
    result.viewPager.setCurrentItem(2);
    TestBackend.idle();
    TestBackend.idle();
    assertEquals("A", result.forbiddenFragment.adapter.apps.get(0).name);
    assertEquals("C", result.timedFragment.adapter.apps.get(0).name);
    assertEquals("B", result.freeFragment.adapter.apps.get(0).name);

    // The forbidden tab's dialog lists the other two apps; C is moved there.
    result.forbiddenFragment.bindButton.performClick();
    TestBackend.idle();
    AccessSelectDialog dialog = (AccessSelectDialog) result.forbiddenFragment.getChildFragmentManager().findFragmentByTag("");
    until(() -> dialog.adapter.data != null);
    // The two rows are the apps that are not forbidden, B and C, so row 1 is C.
    assertEquals(2, dialog.adapter.data.size());
    row(dialog.recyclerView, 1).findViewById(R.id.check_view).performClick();
    dialog.confirmButton.performClick();
    until(() -> result.forbiddenFragment.adapter.apps.size() >= 2);
    // Only C's code changes, from 2 to 1, and C is listed after A in the forbidden tab.
    assertEquals("com.a=1 com.b=3 com.c=1", savedStates());
    assertEquals("C", result.forbiddenFragment.adapter.apps.get(1).name);
    assertFalse(dialog.isAdded());
  }

  @Test
  public void sortingThatFailsToSaveStaysOpen() {
    GuardAppSortActivity sort = Robolectric.buildActivity(GuardAppSortActivity.class).setup().get();
    until(() -> sort.appList != null);
    // The first two confirms get past their steps with nothing ticked, and the server is stopped
    // just before the third confirm, whose save must fail.
    sort.confirmButton.performClick();
    sort.confirmButton.performClick();
    backend.server.stop();
    sort.confirmButton.performClick();
    until(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(sort.isFinishing());
    // After a failed save no next screen is started and the sort screen stays open.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void timedAppGetsMinutesAndARange() {
    Vector<AppInfo> apps = new Vector<>();
    // States are written directly with saveApps instead of through the sort screen, so C is the
    // only free app and is row 0 of the free tab.
    apps.add(new AppInfo("com.a", FieldNames.forbiddenState, "A", 0, null));
    apps.add(new AppInfo("com.b", FieldNames.forbiddenState, "B", 0, null));
    apps.add(new AppInfo("com.c", FieldNames.freeState, "C", 0, null));
    Boolean[] saved = new Boolean[1];
    AppHelper.saveApps(apps, ok -> saved[0] = ok);
    // await returns what the callback stored, and the save must report true before any screen
    // opens.
    assertTrue(TestBackend.await(saved));

    // From the free tab's row, C is made a timed app.
    GuardAppSortResultActivity result = Robolectric.buildActivity(GuardAppSortResultActivity.class).setup().get();
    result.viewPager.setCurrentItem(2);
    until(() -> result.freeFragment.adapter.apps != null);
    row(result.freeFragment.appList, 0).findViewById(R.id.action_button).performClick();
    // nextStarted returns the intent started by the row click, so the type screen opens with that
    // app.
    GuardAppSetAppTypeActivity type = Robolectric.buildActivity(GuardAppSetAppTypeActivity.class, nextStarted()).setup().get();
    until(() -> type.currentApp != null);
    type.limitOptionLayout.performClick();

    // Hours 8 and 9 tapped one by one, then a double tap on 8 sets the range 08:00 to 09:00.
    for (int hour : new int[] {8, 9}) {
      row(type.hourGrid, hour).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
    // Two clicks with no idle between them make the double tap that opens the range dialog on hour
    // 8.
    row(type.hourGrid, 8).performClick();
    row(type.hourGrid, 8).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TimeRangeDialog range = (TimeRangeDialog) type.getSupportFragmentManager().findFragmentByTag("");
    // The first confirm keeps the start at 08:00, one step on the hour wheel moves the end on by
    // one hour, and the second confirm saves 08:00-09:00.
    range.confirmButton.performClick();
    range.hourWheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10000, 0));
    range.confirmButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("08:00-09:00", ((TextView) type.rangeContainer.getChildAt(0).findViewById(R.id.option_name)).getText().toString());
    // Hour 15 tapped alone is a whole hour.
    row(type.hourGrid, 15).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals("15:00-16:00", ((TextView) type.rangeContainer.getChildAt(1).findViewById(R.id.option_name)).getText().toString());

    // One hour a day.
    type.timeSelectLayout.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TimePickerDialog time = (TimePickerDialog) type.getSupportFragmentManager().findFragmentByTag("");
    // One step on the hour wheel gives the 60 minutes checked below.
    time.hourWheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10000, 0));
    time.confirmButton.performClick();
    type.saveButton.performClick();
    until(type::isFinishing);

    // Index 2 is C, because the backend keeps the A, B, C order.
    AppInfo c = (AppInfo) loadApps().get(2);
    assertEquals(FieldNames.timedState, c.status);
    assertEquals(60, c.minutes);
    SlotRange slot = (SlotRange) c.ranges.get(0);
    // The ranges are read back in the order they were added.
    assertEquals("08:00-09:00", slot.start + "-" + slot.end);
    slot = (SlotRange) c.ranges.get(1);
    assertEquals("15:00-16:00", slot.start + "-" + slot.end);
  }

  // Pays for an order at the stand-in backend and lets the app check it, which refreshes the
  // stored membership.
  void becomeMember() {
    String[] tradeNo = new String[1];
    // The key the callback reports is used as the trade number, which is marked paid before it is
    // passed to the second call.
    AppHelper.a((ok, key, value) -> tradeNo[0] = key);
    TestBackend.await(tradeNo);
    backend.markPaid(tradeNo[0]);
    Boolean[] paid = new Boolean[1];
    AppHelper.a(tradeNo[0], ok -> paid[0] = ok);
    assertTrue(TestBackend.await(paid));
    assertTrue(AppHelper.g());
  }

  // The row at position, after laying out the list.
  static View row(RecyclerView list, int position) {
    // An exact 480 by 1600 measure followed by layout makes the RecyclerView bind its rows;
    // without a layout pass findViewHolderForAdapterPosition finds no holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  // The child's apps as the backend now lists them.
  static Vector loadApps() {
    Object[] list = new Object[1];
    AppHelper.loadApps((ok, value) -> list[0] = value);
    // await waits until the callback has stored the result, and only the item vector is returned.
    return ((AppListResult) TestBackend.await(list)).second.items;
  }

  // The state of each app as the backend now lists it, as "package=status ...".
  static String savedStates() {
    StringBuilder out = new StringBuilder();
    for (Object app : loadApps()) {
      // A space is written before each entry except the first, so the result has no leading or
      // trailing space.
      out.append(out.length() == 0 ? "" : " ").append(((AppInfo) app).packageName).append('=').append(((AppInfo) app).status);
    }
    return out.toString();
  }
}
