/*
 * Drives the Home tab of MainActivity under Robolectric against the TestBackend rule. Each test
 * puts a login, a child or device data on the backend, then builds a fresh MainActivity through
 * home() and reads the first tab's views. The first test walks the states a new user passes
 * through and checks the screen each tap starts. The second checks the usage records shown, newest
 * day first. The third checks that the plan and app buttons switch targets once a plan and app
 * rules are saved, and that the activity button selects the track tab.
 */
package com.control.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.guard.childapps.HomeFragment;
import app.guard.childapps.TrackMapFragment;
import app.handler.PrefsStore;
import app.model.AppInfo;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.Schedule;

import b.t.AppHelper;

import backend.TestBackend;

import com.control.parent.ui.activity.GuardAppActivity;
import com.control.parent.ui.activity.GuardAppSortResultActivity;
import com.control.parent.ui.activity.GuardPlanResultActivity;
import com.control.parent.ui.activity.GuardPlanStartActivity;
import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.LoginActivity;
import com.control.parent.ui.activity.MainActivity;
import com.control.parent.ui.activity.QRCodeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Home as a new user meets it: the offers by state, the child's usage records and the buttons.
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * As a JUnit rule, its setup and teardown wrap every test in this class.
     */
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Set by home() to the activity it last started, so a test can reach that activity's tabs and
     * selected tab after a click.
     */
    MainActivity activity;

    /**
     * Each call builds a new activity, so a test that changes the login or the child data calls it
     * again to see Home in the new state; the repeated idle calls run before the tab is read.
     */
    HomeFragment home() {
        activity = TestBackend.startMain().get();
        for (int i = 0; i < 5; i++) {
            TestBackend.idle();
        }
        return (HomeFragment) activity.tabs[0];
    }

    /**
     * The device data in these tests is keyed "*", which the backend applies to any child without
     * its own entry, so it fits this child whatever id the backend hands out.
     */
    static void addChild() {
        TestBackend.addChild(new ChildInfo("Tom", "1", "2015-01-01", "3", "1", "", "", "1"));
    }

    /**
     * Formats the local date daysAgo whole days before now as yyyy-MM-dd, the form the backend
     * compares as strings when it filters usage: day(0) is today and day(2) the day before
     * yesterday. The long literal keeps daysAgo * 86400000L out of int range.
     */
    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /**
     * Returns the class that the Intent started by the click targets, so a test can compare it
     * with the expected activity.
     */
    static Class<?> click(View view) {
        view.performClick();
        return shadowOf(TestBackend.nextStarted()).getIntentClass();
    }

    @Test
    public void homeOffersLoginThenAddChildThenBindWithTheTip() {
        HomeFragment home = home();
        assertEquals("登录/注册", home.actionText.getText().toString());
        assertEquals(View.VISIBLE, home.tipImage.getVisibility());
        assertTrue(home.tipImage.isImageLoaded());
        // While logged out, tapping the status text opens LoginActivity.
        assertEquals(LoginActivity.class, click(home.statusText));

        backend.loginAs("13800000008");
        home = home();
        assertEquals("添加孩子", home.actionText.getText().toString());
        assertEquals(View.VISIBLE, home.tipImage.getVisibility());
        assertEquals(InputChildInfoActivity.class, click(home.actionLayout));

        // No device data is loaded here, so the backend gives the child no bound phone: state is
        // 3, the tip stays visible and the status text opens the QR code screen.
        addChild();
        home = home();
        assertEquals("Tom", home.actionText.getText().toString());
        assertEquals(3, home.state);
        assertEquals(View.VISIBLE, home.tipImage.getVisibility());
        assertEquals(QRCodeActivity.class, click(home.statusText));
    }

    @Test
    public void homeShowsTheLastThreeDaysNewestFirst() throws Exception {
        backend.loginAs("13800000008");
        addChild();
        // Loading the data also binds children already stored, because their entry has a phone.
        backend.server.loadDeviceData("{\"*\": {\"phone\": \"13900000000\", \"deviceName\": \"Watch\", \"usage\": ["
                + "{\"date\": \"" + day(1) + "\", \"useTime\": 1800, \"steps\": 900, \"groups\": []},"
                + "{\"date\": \"" + day(0) + "\", \"useTime\": 3600, \"info\": \"busy\", \"steps\": 1200, \"groups\": ["
                + "{\"title\": \"Games\", \"items\": [{\"name\": \"Chess\", \"useTime\": 600}]}]},"
                + "{\"date\": \"" + day(2) + "\", \"useTime\": 60, \"steps\": 5, \"groups\": ["
                + "{\"title\": \"Study\", \"items\": [{\"name\": \"Words\", \"useTime\": 60}]}]}]}}");
        home();
        // Added after login, the child is stored as the selected one by this first Home; the next shows its records.
        HomeFragment home = home();
        // Once the child is bound, the name shown is the device's name from the data, and the tip
        // is hidden.
        assertEquals("Watch", home.childNameText.getText().toString());
        assertEquals(View.GONE, home.tipImage.getVisibility());
        // Judged by the expected values, statStepsText shows today's use time of 3600 s formatted,
        // and statDistanceText shows today's 1200 steps.
        assertEquals(AppHelper.formatDuration(3600), home.statStepsText.getText().toString());
        assertEquals("1200步", home.statDistanceText.getText().toString());
        // Texts in view order: each day's date, then each group's title and each item's name with
        // its formatted time; yesterday's empty group list shows as one placeholder line.
        List<String> shown = TestBackend.texts(home.recordContainer);
        assertEquals(List.of(day(0), "Games", "使用了【Chess】" + AppHelper.formatDuration(600), day(1), "没有记录",
                day(2), "Study", "使用了【Words】" + AppHelper.formatDuration(60)), shown);
    }

    @Test
    public void buttonsOpenPlanAppsAndTrack() throws Exception {
        backend.loginAs("13800000008");
        addChild();
        // One installed app, no saved plan and no saved rules, so both buttons first open their
        // start pages.
        backend.server.loadDeviceData("{\"*\": {\"phone\": \"13900000000\", \"deviceName\": \"Watch\","
                + " \"apps\": [{\"packageName\": \"com.a\", \"name\": \"A\"}]}}");
        HomeFragment home = home();
        assertEquals(GuardPlanStartActivity.class, click(home.planButton));
        assertEquals(GuardAppActivity.class, click(home.appButton));

        // The one-element arrays take each callback's result; TestBackend.await waits for it and
        // returns it to be asserted.
        Boolean[] planSaved = new Boolean[1];
        AppHelper.saveSchedule(PrefsStore.getChildId(), new Schedule(), ok -> planSaved[0] = ok);
        assertTrue(TestBackend.await(planSaved));
        Boolean[] appsSaved = new Boolean[1];
        Vector<AppInfo> apps = new Vector<>();
        // The rule is saved for com.a, the only installed app, so the backend's app list returns
        // this saved entry in place of a bare one.
        apps.add(new AppInfo("com.a", FieldNames.freeState, "A", 0, null));
        AppHelper.saveApps(apps, ok -> appsSaved[0] = ok);
        assertTrue(TestBackend.await(appsSaved));
        assertEquals(GuardPlanResultActivity.class, click(home.planButton));
        assertEquals(GuardAppSortResultActivity.class, click(home.appButton));

        // This button switches MainActivity to tab 1 and starts no screen, so the test checks
        // selectedTab and that tab's fragment, not an Intent.
        home.activityButton.performClick();
        TestBackend.idle();
        assertEquals(1, activity.selectedTab);
        assertTrue(activity.tabs[1] instanceof TrackMapFragment);
        assertTrue(activity.tabs[1].isVisible());
    }
}
