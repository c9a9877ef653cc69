/*
 * Tests the Track tab (TrackMapFragment in MainActivity) and LocationActivity against TestBackend.
 * query() picks a span from 8:00 to 20:00 on one fixed day through the date and time pickers, and
 * the backend returns the child's track points inside that span. The map must then hold a line
 * over those points, a start marker on the first point and a moving marker on the last, which
 * assertDrawn reads from the overlays' private fields by reflection. Other tests cover a one-point
 * track, a logged-out query, a child with no track, and centring on a live location fix.
 */
package com.control.parent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import app.guard.childapps.TrackMapFragment;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.model.FieldNames;

import backend.TestBackend;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.control.parent.ui.activity.LocationActivity;
import com.control.parent.ui.activity.LoginActivity;
import com.control.parent.ui.activity.MainActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The Track tab: a time span picked with the pickers, the child's points from the backend on the map.
@RunWith(RobolectricTestRunner.class)
public class TrackJobTest {
  @Rule
  public final TestBackend backend = new TestBackend();

  @Test
  public void pickedSpanDrawsTheChildsTrack() throws Exception {
    backend.loginAs("13800000011");
    addChild();
    // Keyed "1": the backend hands out child ids from "1" in the order children are added, so the
    // entry matches the first child added. The first point lies one minute before 8:00, outside
    // the span, so two of the three points are expected.
    backend.server.loadDeviceData("{\"1\":{\"phone\":\"13900000000\",\"track\":["
        + "{\"time\":" + (at(8) - 60000) + ",\"latitude\":\"10\",\"longitude\":\"10\"},"
        + "{\"time\":" + (at(8) + 60000) + ",\"latitude\":\"39.90\",\"longitude\":\"116.30\"},"
        + "{\"time\":" + (at(8) + 120000) + ",\"latitude\":\"39.92\",\"longitude\":\"116.34\"}]}}");
    TrackMapFragment track = trackTab();

    query(track.startDateLayout, track.endDateLayout, track.queryButton, track.baiduMap);
    // The picker has no seconds column: the seconds of the moment it opened stay.
    assertEquals(at(8), track.startTime / 60000 * 60000);
    // Dividing by 60000 and multiplying back truncates to the minute, so a start of 8:00:37.250
    // compares equal to at(8).
    assertEquals(at(20), track.endTime / 60000 * 60000);
    assertEquals(2, track.points.size());
    BaiduMap map = track.baiduMap;
    // The zoom must equal AppHelper.zoomLevel for the points, and the centre's latitude must be
    // 39.90, the first point's.
    assertEquals(b.t.AppHelper.zoomLevel(track.points), map.getMapStatus().zoom, 0);
    assertEquals(39.90, map.getMapStatus().target.latitude, 1e-9);
    assertDrawn(map, track.points);

    // LocationActivity has its own pickers and map, and must draw the same two points.
    LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
    query(activity.startLayout, activity.endLayout, activity.searchImage, activity.baiduMap);
    assertEquals(2, activity.trackPoints.size());
    assertDrawn(activity.baiduMap, activity.trackPoints);
  }

  @Test
  public void onePointTrackShowsItsMarkers() throws Exception {
    backend.loginAs("13800000011");
    addChild();
    backend.server.loadDeviceData("{\"1\":{\"phone\":\"13900000000\",\"track\":["
        + "{\"time\":" + (at(8) + 60000) + ",\"latitude\":\"39.90\",\"longitude\":\"116.30\"}]}}");
    TrackMapFragment track = trackTab();
    query(track.startDateLayout, track.endDateLayout, track.queryButton, track.baiduMap);
    LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
    query(activity.startLayout, activity.endLayout, activity.searchImage, activity.baiduMap);
    // No line through a single point: the start and the moving marker alone, both on it.
    assertEquals(2, track.baiduMap.getOverlays().size());
    assertEquals(track.points.get(0), field(track.baiduMap.getOverlays().get(1), "position"));
    assertEquals(2, activity.baiduMap.getOverlays().size());
    assertEquals(activity.trackPoints.get(0), field(activity.baiduMap.getOverlays().get(1), "position"));
  }

  @Test
  public void noTrackToastsAndLoggedOutOffersLogin() throws Exception {
    TrackMapFragment track = trackTab();
    track.queryButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(), TestBackend.nextScreen());

    backend.loginAs("13800000012");
    addChild();
    track.queryButton.performClick();
    TestBackend.until(() -> ShadowToast.getLatestToast() != null);
    assertEquals("请绑定孩子端设备", ShadowToast.getTextOfLatestToast());
    assertEquals(0, track.baiduMap.getOverlays().size());
  }

  @Test
  public void liveFixCentresTheMap() {
    System.setProperty("location.lat", "39.91");
    System.setProperty("location.lon", "116.40");
    System.setProperty("location.addr", "中国北京市");
    try {
      BaiduMap map = trackTab().baiduMap;
      assertEquals(39.91, map.getLocationData().latitude, 1e-5);
      assertEquals(116.40, map.getLocationData().longitude, 1e-5);
      assertEquals(116.40, map.getMapStatus().target.longitude, 1e-5);
    } finally {
      System.clearProperty("location.lat");
      System.clearProperty("location.lon");
      System.clearProperty("location.addr");
    }
  }

  // Picks 2024-05-01 8:00 to 20:00, queries, and plays the track to its end.
  static void query(View start, View end, View button, BaiduMap map) {
    pick(start, 8);
    pick(end, 20);
    button.performClick();
    // Waits for the first overlay, then advances the looper one second so the moving marker can
    // reach the last point.
    TestBackend.until(() -> !map.getOverlays().isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  // One line through the points, the start marker on the first, the moving marker at the last.
  static void assertDrawn(BaiduMap map, List<LatLng> points) throws Exception {
    // Exactly three overlays in a fixed order: 0 is the line, 1 the start marker, 2 the moving
    // marker; any extra overlay fails the check.
    List<?> overlays = map.getOverlays();
    assertEquals(3, overlays.size());
    assertEquals(points, field(overlays.get(0), "points"));
    assertEquals(points.get(0), field(overlays.get(1), "position"));
    assertEquals(points.get(points.size() - 1), field(overlays.get(2), "position"));
  }

  static void addChild() {
    // Stores the new child's id as the selected child, so Track queries that child without Home
    // choosing one first.
    PrefsStore.saveChildId(TestBackend.addChild(new ChildInfo("Kid", "1", "2015-01-01", "3", FieldNames.TYPE_PHONE, "", null, "")).childId);
  }

  /**
   * Clicks the track tab and idles, so tabs[1] exists before it is cast.
   */
  static TrackMapFragment trackTab() {
    MainActivity activity = TestBackend.startMain().get();
    activity.findViewById(R.id.tab_track).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return (TrackMapFragment) activity.tabs[1];
  }

  /**
   * Local-time millis of hour:00:00.000 on the fixed day. The six-field set leaves the current
   * milliseconds in place, so MILLISECOND is cleared to make at(8) exact.
   */
  static long at(int hour) {
    Calendar c = Calendar.getInstance();
    c.set(2024, Calendar.MAY, 1, hour, 0, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  // Confirms the date picker on 2024-05-01 and the time picker on hour:00.
  static void pick(View layout, int hour) {
    // The click opens the date dialog, and confirming it opens the time dialog, so each dialog is
    // taken as the latest one after an idle.
    layout.performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    date.updateDate(2024, Calendar.MAY, 1);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(hour, 0);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * getDeclaredField does not search superclasses, so the field must be declared on the overlay's
   * own class; setAccessible lets a private field be read.
   */
  static Object field(Object owner, String name) throws Exception {
    java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }
}
