/*
 * Drives the Mine tab and the pages it opens against TestBackend, with an account logged in before
 * each test. It covers a membership purchase through MemberActivity with PayTask's result status
 * set per test, feedback and contact messages that must reach the backend's per-phone message
 * list, and the email, question, hotline and website entries. openMine() starts MainActivity,
 * selects tab 2 and waits for the membership text. open() takes the next started Intent, checks
 * its target and builds that activity from it, since Robolectric does not start activities by
 * itself.
 */
package com.control.parent;

import static backend.TestBackend.startMain;
import static backend.TestBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.guard.childapps.MineFragment;

import backend.TestBackend;

import b.t.AppHelper;

import com.alipay.sdk.app.PayTask;
import com.control.parent.ui.activity.ContactActivity;
import com.control.parent.ui.activity.EmailActivity;
import com.control.parent.ui.activity.FeedBackActivity;
import com.control.parent.ui.activity.MainActivity;
import com.control.parent.ui.activity.MemberActivity;
import com.control.parent.ui.activity.QuestionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// Mine's pages and the membership purchase against the stand-in backend.
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The account every test logs in as; messagesOf looks up stored messages by this phone.
     */
    static final String PHONE = "13800000012";
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Kept from openMine() so the paid test can pause and resume the main activity before reading
     * the new expiry.
     */
    ActivityController<MainActivity> main;

    @Before
    public void login() {
        backend.loginAs(PHONE);
    }

    /**
     * resultStatus is static on PayTask and the paid test changes it, so it is put back after each
     * test to the status the other tests run with.
     */
    @After
    public void unpay() {
        PayTask.resultStatus = "6001";
    }

    /**
     * Waits until the expiry text is non-empty, so callers see Mine after the membership reply has
     * been applied.
     */
    MineFragment openMine() {
        main = startMain();
        main.get().tabViews[2].performClick();
        MineFragment mine = (MineFragment) main.get().tabs[2];
        until(() -> mine.membershipExpiryText != null && mine.membershipExpiryText.length() > 0);
        return mine;
    }

    <T extends Activity> T open(Class<T> type) {
        // Checks that the last click started the given type, then builds that activity from the
        // same Intent so it receives the Intent's extras, and idles once before returning it.
        Intent intent = TestBackend.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.idle();
        return activity;
    }

    @Test
    public void unpaidOrderLeavesMembership() {
        MineFragment mine = openMine();
        assertEquals(mine.getString(R.string.jfytwxzgnkl), mine.membershipExpiryText.getText().toString());
        mine.memberEntry.performClick();
        MemberActivity member = open(MemberActivity.class);
        member.payButton.performClick();
        until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.lastTradeNo());
        assertFalse(member.isFinishing());
        // The one-element array takes the callback's result, which await waits for and returns.
        Boolean[] refreshed = new Boolean[1];
        AppHelper.b(ok -> refreshed[0] = ok);
        assertTrue(TestBackend.await(refreshed));
        assertFalse(AppHelper.g());
    }

    @Test
    public void paidOrderShowsMembershipInMine() throws Exception {
        // Here the pay step reports success, but the backend's order check only succeeds once the
        // order is marked paid.
        PayTask.resultStatus = "9000";
        MineFragment mine = openMine();
        mine.memberEntry.performClick();
        MemberActivity member = open(MemberActivity.class);
        member.payButton.performClick();
        // While the order's reply waits on the main looper, the test stands in for the payment
        // provider's notice to the backend.
        for (int i = 0; i < 200 && backend.lastTradeNo() == null; i++) {
            Thread.sleep(20);
        }
        // Once the order is marked paid, the app's order check passes, and the page finishes with
        // the success toast.
        backend.markPaid(backend.lastTradeNo());
        until(member::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Pause and resume is how the test gets Mine to show the new expiry: 365 days of
        // milliseconds from now, formatted as a local yyyy-MM-dd date followed by the suffix.
        main.pause().resume();
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        until(() -> mine.membershipExpiryText.getText().toString().equals(expiry + "到期"));
    }

    @Test
    public void feedbackNeedsTextThenReachesBackend() {
        openMine().feedbackEntry.performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // The fault type and a contact but no content are refused with a toast; the page stays
        // open and the backend stores nothing.
        feedback.faultLayout.performClick();
        feedback.contactInput.setText("dad@mail.example");
        feedback.submitButton.performClick();
        TestBackend.idle();
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(backend.messagesOf(PHONE).isEmpty());

        feedback.contentInput.setText("app list is empty");
        feedback.submitButton.performClick();
        until(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A stored message keeps three texts, type, contact and content in that order, and is
        // joined here with "|".
        assertEquals("故障|dad@mail.example|app list is empty", String.join("|", backend.messagesOf(PHONE).get(0)));
    }

    @Test
    public void contactRequestReachesBackend() {
        openMine().contactEntry.performClick();
        ContactActivity contact = open(ContactActivity.class);
        until(() -> contact.formLayout.getVisibility() == View.VISIBLE);
        contact.reasonInput.setText("question about billing");
        contact.contactInput.setText("13800000012");
        contact.submitButton.performClick();
        until(() -> contact.resultLayout.getVisibility() == View.VISIBLE);
        // The contact request goes into the same per-account message list as feedback.
        assertEquals(1, backend.messagesOf(PHONE).size());

        // The backend's contact query reports a message once the list is non-empty, so a new
        // ContactActivity shows the result and hides the form.
        ContactActivity again = Robolectric.buildActivity(ContactActivity.class).setup().get();
        until(() -> again.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.formLayout.getVisibility());
    }

    @Test
    public void infoPagesAndLinks() {
        // The email page copies an address to the clipboard; the hotline and website entries start
        // Intents whose data are the service and about URLs from resources.
        MineFragment mine = openMine();
        mine.emailEntry.performClick();
        open(EmailActivity.class).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("@"));

        mine.questionEntry.performClick();
        TextView questions = open(QuestionActivity.class).findViewById(R.id.question_text);
        assertEquals(App.instance.getString(R.string.question_content), questions.getText().toString());

        mine.hotlineEntry.performClick();
        assertEquals(App.instance.getString(R.string.service_url), TestBackend.nextStarted().getDataString());
        mine.websiteEntry.performClick();
        assertEquals(App.instance.getString(R.string.about_url), TestBackend.nextStarted().getDataString());
    }
}
