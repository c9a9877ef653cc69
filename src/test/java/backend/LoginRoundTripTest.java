package backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.handler.PrefsStore;
import b.t.x;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The SMS login through the app's own ApiResults and handlers against the stand-in backend.
@RunWith(RobolectricTestRunner.class)
public class LoginRoundTripTest {
  static final String PHONE = "13800000001";
  @Rule
  public final TestBackend backend = new TestBackend();

  @Test
  public void codeFromServerLogsIn() {
    assertTrue(backend.sendCode(PHONE));
    String code = backend.server.codeFor(PHONE);
    assertNotNull(code);
    assertTrue(backend.login(PHONE, code));
    assertFalse(x.h().isEmpty());
    assertTrue(PrefsStore.readFlag());
  }

  @Test
  public void wrongCodeFails() {
    assertTrue(backend.sendCode(PHONE));
    String wrong = backend.server.codeFor(PHONE).equals("000000") ? "111111" : "000000";
    assertFalse(backend.login(PHONE, wrong));
    assertFalse(PrefsStore.readFlag());
  }
}
