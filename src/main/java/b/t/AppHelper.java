package b.t;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.ApiResults;
import app.common.AppUtils;
import app.common.EmptyLoginCallback;
import app.common.LoginVerifyTask;
import app.handler.BoolCallback;
import app.handler.CodeOnlyResultHandler;
import app.handler.CodeStatusHandler;
import app.handler.DataCallback;
import app.handler.TrackHandler;
import app.handler.ListOnlyHandler;
import app.handler.PlanQueryHandler;
import app.handler.MessageResultHandler;
import app.handler.ChildListHandler;
import app.handler.PairCallback;
import app.handler.PairResultHandler;
import app.handler.PrefsStore;
import app.handler.ProductSaveHandler;
import app.handler.SubscribeHandler;
import app.handler.ChildResultHandler;
import app.model.PlanSaveRequest;
import app.model.AppInfo;
import app.model.AppRulesRequest;
import app.model.TextsRequest;
import app.model.ChildInfo;
import app.model.IdRequest;
import app.model.SessionRequest;
import app.model.FieldNames;
import app.model.GuardAppInfo;
import app.model.ChildSaveRequest;
import app.model.Schedule;
import app.model.Stamp;

import com.baidu.mapapi.model.LatLng;
import com.control.parent.App;
import com.control.parent.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import device.info.IoUtils;

import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;

/**
 * App helper: session state kept in PrefsStore, small utilities and the backend calls that are
 * not made by the screens themselves.
 */
public class AppHelper {
    /**
     * Set once the one-click verify has completed, so its later failure callbacks are ignored.
     */
    public static boolean verifyCompleted;

    /**
     * The bind handlers clear the bind callback after a successful login; no callback is kept
     * here to clear.
     */
    public static void setBindCallback(BoolCallback callback) {
    }

    public static void saveToken(String token) {
        PrefsStore.getPreferences().edit().putString(FieldNames.tokenKey, token).apply();
    }

    /**
     * Session token, empty when not logged in.
     */
    public static String getToken() {
        return PrefsStore.getPreferences().getString(FieldNames.tokenKey, "");
    }

    /**
     * Logged in: a session token is stored.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * A child is selected.
     */
    public static boolean isChildSelected() {
        return !TextUtils.isEmpty(PrefsStore.getChildId());
    }

    public static void logout() {
        PrefsStore.getPreferences().edit().remove(FieldNames.tokenKey).remove("product").apply();
        PrefsStore.saveLoggedIn(false);
        PrefsStore.saveChildId("");
    }

    /**
     * Membership expiry in epoch ms from the stored product, 0 when there is none.
     */
    public static long i() {
        Stamp product = ThriftUtil.fromJson(PrefsStore.getPreferences().getString("product", ""), Stamp.class);
        return product == null ? 0 : product.timestamp;
    }

    /**
     * Membership still running.
     */
    public static boolean g() {
        return i() > System.currentTimeMillis();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String readFile(File file, String charset) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            return new String(IoUtils.readAllBytes(in), charset);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public static String optString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    /**
     * Duration text from seconds.
     */
    public static String formatDuration(long seconds) {
        return AppUtils.formatMinutes((int) (seconds / 60));
    }

    /**
     * Map zoom level at which the span of the points fits, at most 18.
     */
    public static int zoomLevel(Vector<LatLng> points) {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        double span = Math.max(maxLat - minLat, maxLng - minLng);
        if (span <= 0) {
            return 18;
        }
        int level = (int) Math.floor(Math.log(360 / span) / Math.log(2));
        return Math.max(3, Math.min(18, level));
    }

    public static void showToast(final String text) {
        AppUtils.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the one-click login; on failure it falls back to the login form.
     */
    public static void oneClickLogin() {
        new LoginVerifyTask(new EmptyLoginCallback()).run();
    }

    /**
     * Opens the login form.
     */
    public static void openLogin() {
        Intent intent = new Intent(App.instance, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
    }

    /**
     * Child list: a Vector of ChildInfo.
     */
    public static void loadChildren(DataCallback callback) {
        SessionRequest request = new SessionRequest(AppUtils.createDeviceInfo(), getToken());
        ApiResults.post(FieldNames.childList, ThriftUtil.toJson(request), new ChildListHandler(callback));
    }

    /**
     * Saves a child and answers with the saved ChildInfo.
     */
    public static void saveChild(ChildInfo child, DataCallback callback) {
        ChildSaveRequest request = new ChildSaveRequest(AppUtils.createDeviceInfo(), getToken(), child);
        ApiResults.post(FieldNames.updateChild, ThriftUtil.toJson(request), new ChildResultHandler(callback));
    }

    /**
     * Apps of the selected child: an AppListResult.
     */
    public static void loadApps(DataCallback callback) {
        IdRequest request = new IdRequest(AppUtils.createDeviceInfo(), getToken(), PrefsStore.getChildId());
        ApiResults.post(FieldNames.appList, ThriftUtil.toJson(request), new ListOnlyHandler(callback));
    }

    /**
     * Saves the app rules of the selected child.
     */
    public static void saveApps(Vector<AppInfo> apps, BoolCallback callback) {
        GuardAppInfo info = new GuardAppInfo();
        info.items = apps;
        AppRulesRequest request = new AppRulesRequest(AppUtils.createDeviceInfo(), getToken(), PrefsStore.getChildId(), info);
        ApiResults.post(FieldNames.saveApps, ThriftUtil.toJson(request), new CodeStatusHandler(callback));
    }

    /**
     * Plan of a child: a PlanResult.
     */
    public static void loadPlan(String childId, DataCallback callback) {
        IdRequest request = new IdRequest(AppUtils.createDeviceInfo(), getToken(), childId);
        ApiResults.post(FieldNames.getPlan, ThriftUtil.toJson(request), new PlanQueryHandler(callback));
    }

    /**
     * Saves the plan of a child; a null schedule clears it.
     */
    public static void saveSchedule(String childId, Schedule schedule, BoolCallback callback) {
        PlanSaveRequest request = new PlanSaveRequest(AppUtils.createDeviceInfo(), getToken(), childId, schedule);
        ApiResults.post(FieldNames.savePlan, ThriftUtil.toJson(request), new MessageResultHandler(callback));
    }

    /**
     * Location points of a child between two epoch-ms times: a Vector of TrackPoint.
     */
    public static void loadTrack(String childId, String startMs, String endMs, DataCallback callback) {
        TextsRequest request = new TextsRequest(AppUtils.createDeviceInfo(), getToken(), childId, startMs, endMs);
        ApiResults.post(FieldNames.track, ThriftUtil.toJson(request), new TrackHandler(callback));
    }

    /**
     * Feedback and contact requests.
     */
    public static void sendFeedback(String first, String second, String third, BoolCallback callback) {
        TextsRequest request = new TextsRequest(AppUtils.createDeviceInfo(), getToken(), first, second, third);
        ApiResults.post(FieldNames.feedback, ThriftUtil.toJson(request), new CodeOnlyResultHandler(callback));
    }

    /**
     * Refreshes the stored membership.
     */
    public static void b(BoolCallback callback) {
        SessionRequest request = new SessionRequest(AppUtils.createDeviceInfo(), getToken());
        ApiResults.post(FieldNames.memberInfo, ThriftUtil.toJson(request), new ProductSaveHandler(callback));
    }

    /**
     * Checks a paid order; when paid, the membership is refreshed before the callback.
     */
    public static void a(String tradeNo, BoolCallback callback) {
        IdRequest request = new IdRequest(AppUtils.createDeviceInfo(), getToken(), tradeNo);
        ApiResults.post(FieldNames.checkOrder, ThriftUtil.toJson(request), new SubscribeHandler(callback));
    }

    /**
     * Creates an order: the callback gets the trade number and the Alipay order string.
     */
    public static void a(PairCallback callback) {
        IdRequest request = new IdRequest(AppUtils.createDeviceInfo(), getToken(), null);
        ApiResults.post(FieldNames.createOrder, ThriftUtil.toJson(request), new PairResultHandler(callback));
    }
}
