package backend;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.BindDeviceHandler;
import app.handler.ResultHandler;
import app.model.Envelope3;
import app.model.FieldNames;
import app.model.Message2;

import org.apache.thrift.ThriftUtil;

/** Test support: the stand-in backend on its port, the main looper run until a reply is in, the SMS login. */
public class TestBackend {
  public final BackendServer server = new BackendServer();

  public TestBackend() throws Exception {
    server.start(8088);
  }

  public void stop() {
    server.stop();
  }

  public boolean sendCode(String phone) {
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_SEND_CODE, ThriftUtil.toJson(new Envelope3(phone, AppUtils.createDeviceInfo(), "")),
        new ResultHandler(ok -> result[0] = ok));
    return await(result);
  }

  public boolean login(String phone, String code) {
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_LOGIN, ThriftUtil.toJson(new Message2(phone, code, AppUtils.createDeviceInfo(), "")),
        new BindDeviceHandler(ok -> result[0] = ok));
    return await(result);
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
}
