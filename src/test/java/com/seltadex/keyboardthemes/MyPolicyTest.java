/*
 * Robolectric tests for MyPolicy.showPolicy, driving its privacy-policy dialog through a real
 * activity and clicking its buttons.
 */
package com.seltadex.keyboardthemes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh, fully set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private AlertDialog show() {
        MyPolicy.showPolicy(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Running the main looper's pending tasks lets any work posted by the click finish before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsUntilContinue() {
        AlertDialog dialog = show();
        assertEquals(activity.getString(R.string.privacy_policy_title), shadowOf(dialog).getTitle());
        // Back must not dismiss it, so only the positive button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void visitOpensPolicyUrl() {
        click(show(), AlertDialog.BUTTON_NEGATIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), intent.getData());
        // Exact equality means no flag other than NEW_TASK is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void visitWithoutBrowserDoesNothing() {
        // With no activity registered to resolve the view intent, starting it fails, as on a
        // device without a browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(show(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
