package backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.BindDeviceHandler;
import app.handler.PrefsStore;
import app.handler.ResultHandler;
import app.model.Envelope3;
import app.model.FieldNames;
import app.model.Message2;
import b.t.x;
import org.apache.thrift.ThriftUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The SMS login through the app's own ApiResults and handlers against the stand-in backend.
@RunWith(RobolectricTestRunner.class)
public class LoginRoundTripTest {
  static final String PHONE = "13800000001";
  BackendServer server;

  @Before
  public void startServer() throws Exception {
    server = new BackendServer();
    server.start(8088);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void codeFromServerLogsIn() throws Exception {
    assertTrue(sendCode());
    String code = server.codeFor(PHONE);
    assertNotNull(code);
    assertTrue(login(code));
    assertFalse(x.h().isEmpty());
    assertTrue(PrefsStore.readFlag());
  }

  @Test
  public void wrongCodeFails() throws Exception {
    assertTrue(sendCode());
    String wrong = server.codeFor(PHONE).equals("000000") ? "111111" : "000000";
    assertFalse(login(wrong));
    assertFalse(PrefsStore.readFlag());
  }

  boolean sendCode() throws Exception {
    Envelope3 request = new Envelope3(PHONE, AppUtils.createDeviceInfo(), "");
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_SEND_CODE, ThriftUtil.toJson(request), new ResultHandler(ok -> result[0] = ok));
    return await(result);
  }

  boolean login(String code) throws Exception {
    Message2 request = new Message2(PHONE, code, AppUtils.createDeviceInfo(), "");
    Boolean[] result = new Boolean[1];
    ApiResults.post(FieldNames.API_LOGIN, ThriftUtil.toJson(request), new BindDeviceHandler(ok -> result[0] = ok));
    return await(result);
  }

  // The handlers report on the main looper: run it until the result is in (at most 10 s).
  static boolean await(Boolean[] result) throws Exception {
    for (int i = 0; i < 200 && result[0] == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertNotNull("no callback", result[0]);
    return result[0];
  }
}
