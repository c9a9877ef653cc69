/*
 * Each test logs in, adds one child named Tom bound to CHILD_PHONE, and logs in again so that
 * child becomes the selected one. It then opens the child's info screen from the row in the Mine
 * tab's list. The tests drive that screen's dialogs and check the result in three places: the
 * screen's own labels, the backend list from children(), and the Mine tab after the main activity
 * is paused and resumed. The dialog() helper takes the newest fragment, so it relies on the dialog
 * that was just opened being the last one added.
 */
package com.control.parent;

import static backend.TestBackend.startMain;
import static backend.TestBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.AppUtils;
import app.guard.childapps.MineFragment;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.NameInputDialog;
import app.ui.dialog.RelationDialog;
import app.ui.dialog.VerifyCodeDialog;
import app.ui.dialog.WheelPickerDialog;

import b.t.AppHelper;

import backend.TestBackend;

import com.control.parent.ui.activity.ChildInfoActivity;
import com.control.parent.ui.activity.MainActivity;

import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Editing, deleting and unbinding a child from ChildInfoActivity, opened from Mine's list.
@RunWith(RobolectricTestRunner.class)
public class ChildEditJobsTest {
    static final String PHONE = "13800000007";
    static final String CHILD_PHONE = "13900000007";
    @Rule
    public final TestBackend backend = new TestBackend();
    ActivityController<MainActivity> main;
    MineFragment mine;
    ChildInfoActivity screen;

    @Before
    public void openChild() throws Exception {
        // This phone is where the unbind code is sent, and it is what children().get(0).phone
        // reads before the unbind.
        backend.server.loadDeviceData("{\"*\": {\"phone\": \"" + CHILD_PHONE + "\", \"deviceName\": \"Watch\"}}");
        backend.loginAs(PHONE);
        ChildInfo added = TestBackend.addChild(
                new ChildInfo("Tom", FieldNames.GENDER_MALE, "2015-03-07", "3", FieldNames.TYPE_PHONE, "", "", FieldNames.relationFather));
        backend.loginAs(PHONE);
        // Confirms that the second login selected the child that was just added.
        assertEquals(added.childId, PrefsStore.getChildId());

        main = startMain();
        // Tab 2 is the one held as MineFragment, and setup waits until its single child row
        // exists.
        main.get().tabViews[2].performClick();
        TestBackend.idle();
        mine = (MineFragment) main.get().tabs[2];
        until(() -> mine.childListLayout.getChildCount() == 1);
        mine.childListLayout.getChildAt(0).findViewById(R.id.right_icon).performClick();
        // The info screen is built from the intent that the row icon started.
        screen = Robolectric.buildActivity(ChildInfoActivity.class, TestBackend.nextStarted()).setup().get();
    }

    @Test
    public void editsAreSavedAndShownOnScreenAndInList() {
        // As the cast shows, this click opens a NameInputDialog.
        screen.unbindLayout.performClick();
        NameInputDialog name = (NameInputDialog) dialog();
        // A name made only of spaces is refused: the dialog stays added and the backend still has
        // Tom.
        name.nameInput.setText("  ");
        name.confirmButton.performClick();
        TestBackend.idle();
        assertTrue(name.isAdded());
        assertEquals("Tom", children().get(0).name);
        name.nameInput.setText("Anna");
        name.confirmButton.performClick();
        until(() -> "Anna".equals(screen.nameView.getText().toString()));

        screen.modifyLayout.performClick();
        RelationDialog relation = (RelationDialog) dialog();
        relation.momOption.performClick();
        relation.confirmButton.performClick();
        String mom = screen.getString(R.string.label_relationship_mom);
        until(() -> mom.equals(screen.relationView.getText().toString()));

        screen.birthdayLayout.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 means May and the label reads 2016-05-09.
        date.updateDate(2016, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "2016-05-09".equals(screen.birthdayView.getText().toString()));

        screen.genderLayout.performClick();
        WheelPickerDialog grade = (WheelPickerDialog) dialog();
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP far below the wheel steps it one item on, and the grade lands on "2", which
        // the label and the backend then show.
        grade.wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 10000, 0));
        grade.confirmButton.performClick();
        until(() -> AppUtils.gradeName("2").equals(screen.genderView.getText().toString()));

        ChildInfo saved = children().get(0);
        assertEquals("Anna", saved.name);
        assertEquals(FieldNames.relationMother, saved.relation);
        assertEquals("2016-05-09", saved.birthday);
        assertEquals("2", saved.grade);
        // Pausing and resuming main makes Mine show the saved name, relation and grade.
        main.pause().resume();
        until(() -> (saved.name + "妈妈").equals(mine.relationLabel.getText().toString()));
        View row = mine.childListLayout.getChildAt(0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.child_name_label)).getText().toString());
        assertEquals(AppUtils.gradeName("2"), ((TextView) row.findViewById(R.id.grade_label)).getText().toString());
    }

    @Test
    public void deleteRemovesChildAndClearsStoredId() {
        screen.deleteButton.performClick();
        ((ConfirmDialog) dialog()).confirmButton.performClick();
        until(() -> screen.isFinishing());
        assertTrue(children().isEmpty());
        // Deleting leaves the stored child id as an empty string, while unbinding below removes
        // the key entirely.
        assertEquals("", PrefsStore.getChildId());
        main.pause().resume();
        until(() -> mine.emptyChildLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void unbindNeedsTheCodeSentToTheChildsPhone() {
        screen.bindLayout.performClick();
        VerifyCodeDialog verify = (VerifyCodeDialog) dialog();
        verify.sendCodeText.performClick();
        until(() -> backend.server.codeFor(CHILD_PHONE) != null);
        String code = backend.server.codeFor(CHILD_PHONE);
        // Uses a wrong code that cannot match the real one: if the code is "000000" the test types
        // "111111", otherwise "000000".
        verify.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        int toasts = ShadowToast.shownToastCount();
        verify.confirmButton.performClick();
        // A new toast is taken as the sign that the wrong code was handled; the screen stays open
        // and the phone is unchanged.
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(screen.isFinishing());
        assertEquals(CHILD_PHONE, children().get(0).phone);

        verify.codeInput.setText(code);
        verify.confirmButton.performClick();
        until(() -> screen.isFinishing());
        // A correct code clears the phone in the backend but keeps the child, and the not-bound
        // pane appears in Mine.
        assertEquals("", children().get(0).phone);
        assertFalse(PrefsStore.getPreferences().contains(FieldNames.childIdKey));
        main.pause().resume();
        until(() -> mine.childListLayout.getChildAt(0).findViewById(R.id.pane5_notBinding).getVisibility() == View.VISIBLE);
    }

    Object dialog() {
        // Idling first commits pending fragment transactions, so the dialog that was just opened
        // is the last fragment in the list.
        TestBackend.idle();
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static Vector<ChildInfo> children() {
        Vector[] result = new Vector[1];
        // The raw Vector from the callback is returned as a list of ChildInfo.
        AppHelper.loadChildren((ok, data) -> result[0] = (Vector) data);
        return TestBackend.await(result);
    }
}
