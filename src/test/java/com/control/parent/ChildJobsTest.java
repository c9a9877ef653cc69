/*
 * Tests adding a child with InputChildInfoActivity, which checks the required fields in turn and
 * then opens the QR screen with the saved child. The QR test decodes the bitmap on screen with
 * ZXing and compares the text to the child id. The Mine test adds two children and checks their
 * rows, including which one is bound by the seeded device data. The Home test picks children in
 * the select dialog and checks the selected child id stored by PrefsStore. Children are added
 * through the children() helper, and in a fresh backend they get ids "1" and "2" in the order
 * added.
 */
package com.control.parent;

import static backend.TestBackend.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.AppUtils;
import app.guard.childapps.HomeFragment;
import app.guard.childapps.MineFragment;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.ui.dialog.ChildSelectDialog;
import app.ui.dialog.WheelPickerDialog;

import backend.TestBackend;

import b.t.AppHelper;

import com.control.parent.ui.activity.InputChildInfoActivity;
import com.control.parent.ui.activity.MainActivity;
import com.control.parent.ui.activity.QRCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Vector;

import org.apache.thrift.ThriftUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Adding a child, its QR code, the children list in Mine, and switching child on Home.
@RunWith(RobolectricTestRunner.class)
public class ChildJobsTest {
    static final String PHONE = "13800000006";
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void login() {
        backend.loginAs(PHONE);
    }

    @Test
    public void addChildOpensQrCode() {
        InputChildInfoActivity activity = Robolectric.buildActivity(InputChildInfoActivity.class).setup().get();
        activity.nameEdit.setText("Tom");
        activity.femaleLayout.performClick();
        activity.submitText.performClick();
        TestBackend.idle();
        // Submitting with only a name and gender is refused with a toast, before any screen
        // starts.
        assertEquals("\u8bf7\u9009\u62e9\u51fa\u751f\u5e74\u6708", ShadowToast.getTextOfLatestToast());

        activity.birthdayText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 means May, as the label shows.
        date.updateDate(2015, 4, 1);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
        assertEquals("2015-05-01", activity.birthdayText.getText().toString());
        activity.submitText.performClick();
        TestBackend.idle();
        // With a birthday but no grade, submitting still starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.studyLevelText.performClick();
        TestBackend.idle();
        WheelPickerDialog grades = (WheelPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        // Item 11 is grade 12, so grades are listed at index grade minus one.
        assertEquals(AppUtils.gradeName("12"), grades.items.get(11));
        long now = SystemClock.uptimeMillis();
        // A touch just below the wheel's height steps it one item from grade 1 at index 0 to grade
        // 2 at index 1.
        grades.wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, grades.wheel.getHeight() + 1, 0));
        grades.confirmButton.performClick();
        assertEquals(AppUtils.gradeName("2"), activity.studyLevelText.getText().toString());
        activity.phoneLayout.performClick();
        // The phone layout sets the device type that is checked as TYPE_PHONE below.
        activity.submitText.performClick();

        Intent started = TestBackend.nextStarted();
        assertEquals(QRCodeActivity.class.getName(), started.getComponent().getClassName());
        // The childInfo extra holds the saved child as JSON, which fromJson reads back.
        ChildInfo saved = ThriftUtil.fromJson(started.getStringExtra("childInfo"), ChildInfo.class);
        assertEquals("Tom", saved.name);
        assertEquals(FieldNames.GENDER_FEMALE, saved.sex);
        assertEquals("2015-05-01", saved.birthday);
        assertEquals("2", saved.grade);
        assertEquals(FieldNames.TYPE_PHONE, saved.deviceType);
        // Exactly one child exists after the submit, so the earlier refused submits saved nothing.
        assertEquals(1, children().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void qrCodeHoldsChildId() throws Exception {
        ChildInfo child = children("Ann").get(0);
        // The QR screen receives the child as a ThriftUtil string in the same childInfo extra.
        Intent intent = new Intent(App.instance, QRCodeActivity.class).putExtra("childInfo", ThriftUtil.toString(child));
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        assertEquals("Ann", activity.nameText.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) activity.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The bitmap is copied into an ARGB array for RGBLuminanceSource, and the decoded text
        // must be the child id.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(child.childId, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void mineListsChildren() throws Exception {
        // The device data is keyed "2", and the second child added, Bob, is the one shown as bound
        // while Ann is not.
        backend.server.loadDeviceData("{\"2\": {\"phone\": \"13900000000\", \"deviceName\": \"Watch\"}}");
        children("Ann", "Bob");
        MainActivity main = startMain().get();
        // The Mine tab is selected by setting selectedTab and calling updateTabs and
        // showSelectedTab, not by a click.
        main.selectedTab = 2;
        main.updateTabs();
        main.showSelectedTab();
        TestBackend.idle();
        MineFragment mine = (MineFragment) main.tabs[2];
        assertEquals(2, mine.childListLayout.getChildCount());
        View ann = mine.childListLayout.getChildAt(0);
        View bob = mine.childListLayout.getChildAt(1);
        assertEquals("Ann", text(ann, R.id.child_name_label));
        assertEquals(AppUtils.gradeName("3"), text(bob, R.id.grade_label));
        assertEquals(View.VISIBLE, ann.findViewById(R.id.pane5_notBinding).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.pane5_isBinding).getVisibility());
        // Ann shows the boy icon, because children() adds every child as GENDER_MALE.
        assertEquals(R.mipmap.pane_5_boy_icon, shadowOf(((ImageView) ann.findViewById(R.id.child_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeSwitchesChild() throws Exception {
        children("Ann", "Bob");
        MainActivity main = startMain().get();
        HomeFragment home = (HomeFragment) main.tabs[0];
        // With two children, Home opens the select dialog on start; picking row 1 selects Bob and
        // stores id "2".
        pick(home, 1);
        assertEquals("Bob", home.actionText.getText().toString());
        assertEquals("2", PrefsStore.getChildId());

        // Clicking the action layout opens the select dialog again for the second pick.
        home.actionLayout.performClick();
        TestBackend.idle();
        pick(home, 0);
        assertEquals("Ann", home.actionText.getText().toString());
        assertEquals("1", PrefsStore.getChildId());
        assertEquals(3, home.state);

        HomeFragment next = (HomeFragment) startMain().get().tabs[0];
        // A new main activity opened with a child already chosen shows no select dialog and keeps
        // Ann.
        assertNull(next.getChildFragmentManager().findFragmentByTag(""));
        assertEquals("Ann", next.actionText.getText().toString());
    }

    static void pick(HomeFragment home, int index) {
        ChildSelectDialog dialog = (ChildSelectDialog) home.getChildFragmentManager().findFragmentByTag("");
        dialog.listLayout.getChildAt(index).performClick();
        // Idling after the click lets the selection reach the action text and the stored child id.
        TestBackend.idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Adds children with these names (grade 3, boys) through the app's request, and answers the list. */
    static Vector<ChildInfo> children(String... names) {
        for (String name : names) {
            TestBackend.addChild(new ChildInfo(name, FieldNames.GENDER_MALE, "2016-01-01", "3", FieldNames.TYPE_CARD, "", "", ""));
        }
        Object[] list = new Object[1];
        // Reads the list back through the app's own request instead of keeping the children that
        // were added.
        AppHelper.loadChildren((ok, items) -> list[0] = items);
        return (Vector<ChildInfo>) TestBackend.await(list);
    }
}
