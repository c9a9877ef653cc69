/*
 * Exercises the login flows from the app's entry points under Robolectric and TestBackend: the
 * privacy consent dialog on first start, SMS code login on LoginActivity, one-click login from
 * Home, and logout from the Mine tab. One-click login is driven by the secverify.token system
 * property. Each test reads its results from toasts, from the next started screen, and from the
 * login state that both AppHelper and PrefsStore report, which the tests expect to agree.
 */
package com.control.parent;

import static backend.TestBackend.addChild;
import static backend.TestBackend.nextScreen;
import static backend.TestBackend.startMain;
import static backend.TestBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.guard.childapps.HomeFragment;
import app.guard.childapps.MineFragment;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.ui.dialog.LogoutDialog;
import app.ui.dialog.PrivacyDialog;
import b.t.AppHelper;

import backend.TestBackend;

import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.LoginActivity;
import com.control.parent.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The issue-5 jobs from the app's start against the stand-in backend: consent, SMS login,
// one-click login, logout.
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The phone these tests log in with; smsLogin reads the backend's last code for it.
     */
    static final String PHONE = "13800000005";
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Runs after each test, failed or not, so a token set by one test cannot turn the next test's
     * login tap into a one-click login.
     */
    @After
    public void clearToken() {
        System.clearProperty("secverify.token");
    }

    @Test
    public void consentNeedsTickAndFourthSkipCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        // The consent dialog is looked up under the empty tag.
        PrivacyDialog dialog = (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("");

        // The agree box is not ticked, so this tap only shows the second privacy tip, leaves map
        // init off and keeps the dialog shown.
        dialog.agreeButton.performClick();
        TestBackend.idle();
        assertEquals(activity.getString(R.string.privacy_tip2), ShadowToast.getTextOfLatestToast());
        assertFalse(App.canInitMap());
        assertTrue(dialog.isAdded());

        // i == 4 expects the activity to finish on the fourth skip and on no earlier one; consent
        // stays ungiven afterwards.
        for (int i = 1; i <= 4; i++) {
            dialog.skipButton.performClick();
            TestBackend.idle();
            assertEquals(activity.getString(R.string.privacy_tip), ShadowToast.getTextOfLatestToast());
            assertEquals(i == 4, activity.isFinishing());
        }
        assertFalse(App.canInitMap());
    }

    @Test
    public void smsLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits are rejected with a toast, and the backend then holds no code for that
        // number.
        activity.phoneEdit.setText("1380000000");
        activity.sendCodeText.performClick();
        TestBackend.idle();
        assertEquals("手机号码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.codeFor("1380000000"));

        activity.phoneEdit.setText(PHONE);
        activity.sendCodeText.performClick();
        // A valid phone starts a countdown on the send button: the button is disabled and its text
        // is the seconds left, which drops by one after a second of looper time.
        until(() -> !activity.sendCodeText.isEnabled());
        int left = Integer.parseInt(activity.sendCodeText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(left - 1), activity.sendCodeText.getText().toString());

        // A wrong code, tapped twice at once, leaves the account logged out, the screen open and no
        // loading overlay once both replies are in.
        String code = backend.server.codeFor(PHONE);
        // The code is six random digits, so a sure miss is whichever of the two fixed codes
        // differs from it.
        activity.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        activity.loginText.performClick();
        activity.loginText.performClick();
        // Waits for the fourth toast of this test before the two wrong-code replies are checked;
        // no fragment left is how the overlay is checked.
        until(() -> ShadowToast.shownToastCount() == 4);
        TestBackend.idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHelper.isLoggedIn());
        assertFalse(PrefsStore.isLoggedIn());
        assertFalse(activity.isFinishing());

        // The real code logs in. A new account has no child, so the next screen asks for the
        // child's info.
        activity.codeEdit.setText(code);
        activity.loginText.performClick();
        assertEquals(InputChildInfoActivity.class.getName(), nextScreen());
        assertTrue(AppHelper.isLoggedIn());
        assertTrue(PrefsStore.isLoggedIn());
    }

    @Test
    public void oneClickLoginFromHome() {
        HomeFragment home = (HomeFragment) startMain().get().tabs[0];
        assertEquals("登录/注册", home.actionText.getText().toString());
        // With no token property set, the tap falls back to LoginActivity.
        home.actionLayout.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // The backend keys a one-click account by the token it receives, so this token makes a new
        // account.
        System.setProperty("secverify.token", "one-click-5");
        home.actionLayout.performClick();
        assertEquals(InputChildInfoActivity.class.getName(), nextScreen());
        assertTrue(AppHelper.isLoggedIn());
        assertTrue(PrefsStore.isLoggedIn());

        // The same account again, now with a child: the main screen.
        addChild(new ChildInfo("Tom", "1", "2015-01-01", "1", "0", "", "", ""));
        // Logging out locally makes the next tap log in again with the same token; login now
        // returns the child's id, so the app opens MainActivity.
        AppHelper.logout();
        home.actionLayout.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void logoutFromMine() {
        backend.loginAs(PHONE);
        MainActivity activity = startMain().get();
        activity.tabViews[2].performClick();
        TestBackend.idle();
        MineFragment mine = (MineFragment) activity.tabs[2];
        assertEquals(View.VISIBLE, mine.logoutEntry.getVisibility());
        assertEquals("退出登录", mine.logoutEntry.getText().toString());
        mine.logoutEntry.performClick();
        TestBackend.idle();
        LogoutDialog dialog = (LogoutDialog) mine.getFragmentManager().findFragmentByTag("");
        dialog.confirmButton.performClick();
        // until() waits for the logout to take effect; after it, PrefsStore must agree and the
        // dialog must be gone.
        until(() -> !AppHelper.isLoggedIn());
        assertFalse(PrefsStore.isLoggedIn());
        assertFalse(dialog.isAdded());

        // Back on Home, the action text is the logged-out one again.
        activity.tabViews[0].performClick();
        TestBackend.idle();
        assertEquals("登录/注册", ((HomeFragment) activity.tabs[0]).actionText.getText().toString());
    }
}
