/*
 * Walks the guard plan screens: GuardPlanStartActivity's button leads to MemberActivity until
 * becomeMember runs, and after that it leads to GuardPlanResultActivity. The result screen is
 * edited in place after reset: weekdays are picked in a SelectDialog, hours on the slot grid make
 * ranges, and ranges are edited or deleted through dialogs before the plan is saved. Each check
 * after a save opens a fresh result activity with openPlan, so it sees what the backend returned
 * rather than the screen's memory. The second test saves only a daily duration. The helpers find
 * dialogs by type, lay out the grid before tapping it, and step wheels with taps far below their
 * centre.
 */
package com.control.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.SelectDialog;
import app.ui.dialog.TimePickerDialog;
import app.ui.dialog.TimeRangeDialog;

import b.t.AppHelper;

import backend.TestBackend;

import com.control.parent.ui.activity.GuardPlanResultActivity;
import com.control.parent.ui.activity.GuardPlanStartActivity;
import com.control.parent.ui.activity.MemberActivity;
import com.contrarywind.view.WheelView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The guard plan as a new user meets it: the member gate, weekdays, time ranges, save, reopen, clear.
@RunWith(RobolectricTestRunner.class)
public class GuardPlanJobTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void loginWithChild() {
        backend.loginAs("13800000010");
        // The child id is stored directly with saveChildId instead of through a second login.
        PrefsStore.saveChildId(TestBackend.addChild(new ChildInfo("Kid", "1", "2015-01-01", "3", "1", "", "", "1")).childId);
    }

    @Test
    public void memberSavesRangesForWeekdaysAndClearsThem() {
        // startPlan returns the class name of the screen the start button opened.
        assertEquals(MemberActivity.class.getName(), startPlan());
        becomeMember();
        assertEquals(GuardPlanResultActivity.class.getName(), startPlan());

        GuardPlanResultActivity plan = openPlan();
        assertEquals(View.VISIBLE, plan.emptyLayout.getVisibility());
        assertTrue(plan.resetButton.isShown());
        plan.resetButton.performClick();
        assertTrue(plan.saveButton.isShown());
        plan.courseButton.performClick();
        SelectDialog days = dialog(plan, SelectDialog.class);
        // Confirming with no day selected shows the please_select toast; options 1 and 3 then give
        // the selected courses "1,3".
        days.confirmButton.performClick();
        TestBackend.idle();
        assertEquals(plan.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        days.option1.performClick();
        days.option3.performClick();
        days.confirmButton.performClick();
        TestBackend.idle();
        assertEquals("1,3", String.join(",", plan.selectedCourses));

        clickHour(plan, 8);
        clickHour(plan, 9);
        clickHour(plan, 20);
        // The three hour taps leave two rows; row 1 is deleted below and row 0 is edited.
        assertEquals(2, plan.rangeContainer.getChildCount());
        plan.rangeContainer.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        TestBackend.idle();
        TimeRangeDialog range = dialog(plan, TimeRangeDialog.class);
        // The first confirm fixes the start after 30 minute steps, and the hour and minute steps
        // before the second confirm set the end, giving 08:30-09:45.
        tapNext(range.minuteWheel, 30);
        range.confirmButton.performClick();
        tapNext(range.hourWheel, 1);
        tapNext(range.minuteWheel, 15);
        range.confirmButton.performClick();
        TestBackend.idle();
        plan.rangeContainer.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        TestBackend.idle();
        dialog(plan, ConfirmDialog.class).confirmButton.performClick();
        TestBackend.idle();
        assertEquals(1, plan.rangeContainer.getChildCount());
        assertEquals("08:30-09:45", rangeText(plan, 0));
        // A range made by a tap alone is a whole hour.
        clickHour(plan, 15);
        assertEquals("15:00-16:00", rangeText(plan, 1));

        plan.saveButton.performClick();
        // Four idles run the work the save queues before the plan is opened again.
        for (int i = 0; i < 4; i++) TestBackend.idle();

        GuardPlanResultActivity again = openPlan();
        // Calendar numbers Sunday 1 to Saturday 7, and this maps Monday to 1 and Sunday to 7:
        // Monday 2 gives (2+5)%7+1 = 1, and Sunday 1 gives (1+5)%7+1 = 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        assertEquals(plan.getString(R.string.weekday_today), again.dayLabels.get(today - 1).getText().toString());
        // Day 2 was not selected, so it shows the empty layout; day 3 was selected and shows both
        // saved ranges.
        again.dayRow2.performClick();
        TestBackend.idle();
        assertEquals(View.VISIBLE, again.emptyLayout.getVisibility());
        assertEquals(0, again.rangeContainer.getChildCount());
        again.dayRow3.performClick();
        TestBackend.idle();
        assertEquals(View.VISIBLE, again.resultLayout.getVisibility());
        assertEquals(2, again.rangeContainer.getChildCount());
        assertEquals("08:30-09:45", rangeText(again, 0));
        assertEquals("15:00-16:00", rangeText(again, 1));

        again.clearButton.performClick();
        dialog(again, ConfirmDialog.class).confirmButton.performClick();
        for (int i = 0; i < 4; i++) TestBackend.idle();
        assertEquals(View.VISIBLE, again.emptyLayout.getVisibility());
        GuardPlanResultActivity cleared = openPlan();
        cleared.dayRow3.performClick();
        TestBackend.idle();
        // A freshly opened plan confirms that the clear reached the backend and not only the
        // screen.
        assertEquals(View.VISIBLE, cleared.emptyLayout.getVisibility());
    }

    @Test
    public void durationWithoutRangesIsShownAgain() {
        // This test has no membership step and opens the result screen directly.
        GuardPlanResultActivity plan = openPlan();
        plan.resetButton.performClick();
        plan.guardTimeButton.performClick();
        TimePickerDialog time = dialog(plan, TimePickerDialog.class);
        // One step on the hour wheel saves 60 minutes with no ranges, shown with formatMinutes.
        tapNext(time.hourWheel, 1);
        time.confirmButton.performClick();
        plan.saveButton.performClick();
        for (int i = 0; i < 4; i++) TestBackend.idle();

        GuardPlanResultActivity again = openPlan();
        assertEquals(View.VISIBLE, again.resultLayout.getVisibility());
        assertEquals(0, again.rangeContainer.getChildCount());
        assertEquals(AppUtils.formatMinutes(60), again.timeText.getText().toString());
    }

    String startPlan() {
        GuardPlanStartActivity start = Robolectric.buildActivity(GuardPlanStartActivity.class).setup().get();
        start.startButton.performClick();
        return TestBackend.nextScreen();
    }

    // Test code alone makes the account a member: an order, the payment notice, the app's refresh.
    void becomeMember() {
        String[] tradeNo = new String[1];
        AppHelper.a((ok, key, value) -> tradeNo[0] = key);
        // await returns the trade number the callback stored, and it goes straight to markPaid.
        backend.markPaid(TestBackend.await(tradeNo));
        Boolean[] refreshed = new Boolean[1];
        AppHelper.b(ok -> refreshed[0] = ok);
        assertTrue(TestBackend.await(refreshed));
    }

    GuardPlanResultActivity openPlan() {
        GuardPlanResultActivity plan = Robolectric.buildActivity(GuardPlanResultActivity.class).setup().get();
        // Two idles let the activity's loads finish before the caller reads its views.
        TestBackend.idle();
        TestBackend.idle();
        return plan;
    }

    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling first commits pending dialog transactions; the first fragment of the type is
        // returned, and an AssertionError is thrown if there is none.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // One tap on an hour of the grid (laid out first: the test's window runs no layout pass), then
    // the wait that tells a single tap from a double one.
    static void clickHour(GuardPlanResultActivity plan, int hour) {
        // measure(0, 0) uses an unspecified size; the fixed layout that follows lets the grid bind
        // the holder for the tapped hour.
        plan.slotGrid.measure(0, 0);
        plan.slotGrid.layout(0, 0, 1080, 1920);
        plan.slotGrid.findViewHolderForAdapterPosition(hour).itemView.findViewById(R.id.tv_slot).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    // Taps below the centre of the wheel: each tap steps one item on.
    static void tapNext(WheelView wheel, int times) {
        for (int i = 0; i < times; i++) {
            long now = SystemClock.uptimeMillis();
            // y = 10000 lies far below any wheel's centre, so each ACTION_UP counts as a tap below
            // it.
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 10000, 0));
        }
    }

    static String rangeText(GuardPlanResultActivity plan, int i) {
        // Reads the range text of row i in the container, so callers must pass an index of a row
        // that exists.
        return ((TextView) plan.rangeContainer.getChildAt(i).findViewById(R.id.tv_range)).getText().toString();
    }
}
