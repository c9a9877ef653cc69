/*
 * Checks the first start of MainActivity under Robolectric. The privacy dialog shows before any
 * tab exists, and ticking the box then agreeing stores the consent flag in PrefsStore, removes the
 * dialog and shows the Home tab. A second MainActivity built afterwards finds the flag set, so it
 * adds no dialog and its Home tab is visible at once.
 */
package com.control.parent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.guard.childapps.HomeFragment;
import app.handler.PrefsStore;
import app.model.FieldNames;
import app.ui.dialog.PrivacyDialog;

import com.control.parent.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialog dialog = (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.isVisible());
        // The tabs stay unbuilt until consent is given.
        assertNull(activity.tabs[0]);

        // The box must be ticked first; agreeing without it is refused.
        dialog.agreeCheckBox.setChecked(true);
        dialog.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefsStore.getPreferences().getBoolean(FieldNames.keyPrivacyAgreed, false));
        assertFalse(dialog.isAdded());
        assertTrue(activity.tabs[0] instanceof HomeFragment);
        assertTrue(activity.tabs[0].isVisible());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next.getSupportFragmentManager().findFragmentByTag(""));
        assertTrue(next.tabs[0].isVisible());
    }
}
