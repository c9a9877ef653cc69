package backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.SmsLoginHandler;
import app.handler.PrefsStore;
import app.handler.ResultHandler;
import app.handler.ChildResultHandler;
import app.model.ChildInfo;
import app.model.LoginCodeRequest;
import app.model.FieldNames;
import app.model.SmsLoginRequest;
import app.model.ChildSaveRequest;

import b.t.AppHelper;

import com.control.parent.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.thrift.ThriftUtil;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support, a rule: the stand-in backend on its port for each test, the main looper run until a reply is in,
 * the SMS login, and what the job tests share.
 */
public class TestBackend extends ExternalResource {
  static final long YEAR_MS = 365L * 24 * 60 * 60 * 1000;
  public final BackendServer server = new BackendServer();

  @Override
  protected void before() throws Exception {
    server.start(8088);
  }

  @Override
  protected void after() {
    server.stop();
  }

  public boolean sendCode(String phone) {
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_SEND_CODE, ThriftUtil.toJson(new LoginCodeRequest(phone, AppUtils.createDeviceInfo(), "")),
        new ResultHandler(ok -> result[0] = ok));
    return await(result);
  }

  public boolean login(String phone, String code) {
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_LOGIN, ThriftUtil.toJson(new SmsLoginRequest(phone, code, AppUtils.createDeviceInfo(), "")),
        new SmsLoginHandler(ok -> result[0] = ok));
    return await(result);
  }

  /**
   * Stands in for the payment provider's notice, which only test code gives: the order is paid and its
   * account's membership runs one year past the later of now and the current expiry.
   */
  public void markPaid(String tradeNo) {
    synchronized (server) {
      BackendServer.Order order = server.orders.get(tradeNo);
      order.paid = true;
      order.account.expiry = Math.max(System.currentTimeMillis(), order.account.expiry) + YEAR_MS;
    }
  }

  /** The trade number of the last order made, or null. */
  public String lastTradeNo() {
    synchronized (server) {
      String last = null;
      for (String tradeNo : server.orders.keySet()) {
        last = tradeNo;
      }
      return last;
    }
  }

  /** The messages (feedback and contact requests) this phone's account sent. */
  public List<String[]> messagesOf(String phone) {
    synchronized (server) {
      return server.accounts.get(phone).messages;
    }
  }

  /** The SMS login with the code the server printed. */
  public void loginAs(String phone) {
    sendCode(phone);
    login(phone, server.codeFor(phone));
  }

  /** Runs the main looper until result[0] is set (at most 10 s), and returns it. */
  public static <T> T await(T[] result) {
    for (int i = 0; i < 200 && result[0] == null; i++) {
      idle();
    }
    assertNotNull("no callback", result[0]);
    return result[0];
  }

  /** Lets the backend answer and runs what it posted to the main looper. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
    try {
      Thread.sleep(50);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds (at most 10 s). */
  public static void until(BooleanSupplier condition) {
    for (int i = 0; i < 200; i++) {
      if (condition.getAsBoolean()) {
        return;
      }
      idle();
    }
    throw new AssertionError("never happened");
  }

  /** Adds the child to the logged-in account through the app's own request and handler; answers it as saved. */
  public static ChildInfo addChild(ChildInfo child) {
    Boolean[] ok = new Boolean[1];
    ChildInfo[] saved = new ChildInfo[1];
    ApiResults.post(FieldNames.API_ADD_CHILD, ThriftUtil.toJson(new ChildSaveRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), child)),
        new ChildResultHandler((success, value) -> {
          saved[0] = (ChildInfo) value;
          ok[0] = success;
        }));
    assertTrue("child not added", await(ok));
    return saved[0];
  }

  /** MainActivity started with the privacy consent already given. */
  public static ActivityController<MainActivity> startMain() {
    PrefsStore.getPreferences().edit().putBoolean(FieldNames.keyPrivacyAgreed, true).commit();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    return main;
  }

  /** The intent of the next screen started, once one is. */
  public static Intent nextStarted() {
    Intent[] next = new Intent[1];
    until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** The class name of the next screen started, once one is. */
  public static String nextScreen() {
    return nextStarted().getComponent().getClassName();
  }

  /** The texts of the shown, non-empty text views in the view's tree, in order. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view.getVisibility() != View.VISIBLE) {
      return out;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }
}
