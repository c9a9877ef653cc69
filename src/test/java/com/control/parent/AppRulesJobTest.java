package com.control.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.TypedListHandler;
import app.model.AppInfo;
import app.model.AppListResult;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.MetaEnvelope;
import app.ui.dialog.AccessSelectDialog;

import b.t.x;

import backend.BackendServer;
import backend.TestBackend;

import com.control.parent.ui.activity.GuardAppActivity;
import com.control.parent.ui.activity.GuardAppSortActivity;
import com.control.parent.ui.activity.GuardAppSortResultActivity;
import com.control.parent.ui.activity.MemberActivity;

import org.apache.thrift.ThriftUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// App rules for a bound child's apps: the member check, sorting, the result tabs and moving apps.
@RunWith(RobolectricTestRunner.class)
public class AppRulesJobTest {
  static final String PHONE = "13800000009";
  TestBackend backend;

  @Before
  public void childWithApps() throws Exception {
    backend = new TestBackend();
    backend.server.loadDeviceData("{\"*\": {\"phone\": \"13900000009\", \"deviceName\": \"Phone\", \"apps\": ["
        + "{\"packageName\": \"com.a\", \"name\": \"A\"}, {\"packageName\": \"com.b\", \"name\": \"B\"},"
        + " {\"packageName\": \"com.c\", \"name\": \"C\"}]}}");
    backend.loginAs(PHONE);
    Object[] child = new Object[1];
    ChildInfo info = new ChildInfo("Kid", "1", "2015-01-01", "1", "1", "", "", "1");
    ApiResults.post(FieldNames.API_ADD_CHILD, ThriftUtil.toJson(new MetaEnvelope(AppUtils.createDeviceInfo(), x.h(), info)),
        new TypedListHandler((ok, value) -> child[0] = value));
    TestBackend.await(child);
    // The next login selects the account's first child.
    backend.loginAs(PHONE);
  }

  @After
  public void stopServer() {
    backend.stop();
  }

  @Test
  public void memberSortsAppsAndMovesOneInAResultTab() {
    GuardAppActivity guard = Robolectric.buildActivity(GuardAppActivity.class).setup().get();
    guard.actionButton.performClick();
    assertEquals(MemberActivity.class.getName(), shadowOf(guard).getNextStartedActivity().getComponent().getClassName());

    becomeMember();
    guard = Robolectric.buildActivity(GuardAppActivity.class).setup().get();
    guard.actionButton.performClick();
    assertEquals(GuardAppSortActivity.class.getName(), shadowOf(guard).getNextStartedActivity().getComponent().getClassName());

    // Step 1 (forbidden) ticks A, step 2 (titled free) ticks B, step 3 (titled timed) ticks C.
    GuardAppSortActivity sort = Robolectric.buildActivity(GuardAppSortActivity.class).setup().get();
    for (int i = 0; i < 200 && sort.appList == null; i++) {
      TestBackend.idle();
    }
    for (int i = 0; i < 3; i++) {
      row(sort.recyclerView, i).findViewById(R.id.checkView).performClick();
      sort.confirmButton.performClick();
    }
    for (int i = 0; i < 200 && !sort.isFinishing(); i++) {
      TestBackend.idle();
    }
    assertEquals(GuardAppSortResultActivity.class.getName(), shadowOf(sort).getNextStartedActivity().getComponent().getClassName());
    assertEquals("com.a=1 com.b=3 com.c=2", savedStates());

    GuardAppSortResultActivity result = Robolectric.buildActivity(GuardAppSortResultActivity.class).setup().get();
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
    for (int i = 0; i < 200 && dialog.adapter.data == null; i++) {
      TestBackend.idle();
    }
    assertEquals(2, dialog.adapter.data.size());
    row(dialog.recyclerView, 1).findViewById(R.id.check_view).performClick();
    dialog.confirmButton.performClick();
    for (int i = 0; i < 200 && result.forbiddenFragment.adapter.apps.size() < 2; i++) {
      TestBackend.idle();
    }
    assertEquals("com.a=1 com.b=3 com.c=1", savedStates());
    assertEquals("C", result.forbiddenFragment.adapter.apps.get(1).name);
    assertTrue(!dialog.isAdded());
  }

  // Pays for an order at the stand-in backend and lets the app check it, which refreshes the
  // stored membership.
  void becomeMember() {
    String[] tradeNo = new String[1];
    x.a((ok, key, value) -> tradeNo[0] = key);
    TestBackend.await(tradeNo);
    BackendServer.markPaid(tradeNo[0]);
    Boolean[] paid = new Boolean[1];
    x.a(tradeNo[0], ok -> paid[0] = ok);
    assertTrue(TestBackend.await(paid));
    assertTrue(x.g());
  }

  // The row at position, after laying out the list.
  static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  // The state of each app as the backend now lists it, as "package=status ...".
  static String savedStates() {
    Object[] list = new Object[1];
    x.a((ok, value) -> list[0] = value);
    StringBuilder out = new StringBuilder();
    for (Object app : ((AppListResult) TestBackend.await(list)).second.items) {
      out.append(out.length() == 0 ? "" : " ").append(((AppInfo) app).packageName).append('=').append(((AppInfo) app).status);
    }
    return out.toString();
  }
}
