/*
 * Checks the consent gate on both web screens. With no stored "yssm", the activity shows a Yssm
 * dialog and loads nothing until its sure button is clicked, which stores the flag and dismisses
 * the dialog. With the flag already stored, the page loads without a dialog. The exit button ends
 * the process with status 0.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.njmk.csqzwz.vivo.R;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Mode 0 is MODE_PRIVATE, the same file that afterConsent reads.
     */
    private final SharedPreferences person = RuntimeEnvironment.getApplication().getSharedPreferences("person", 0);

    @Test
    public void firstStartLoadsPageOnlyAfterAgree() {
        MainActivityWebkit activity = Robolectric.buildActivity(MainActivityWebkit.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Yssm && dialog.isShowing());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(person.getBoolean("yssm", false));
        assertFalse(dialog.isShowing());
        assertEquals(MainActivityWebkit.PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void agreedX5ScreenLoadsPageAtOnce() {
        // commit writes synchronously, so the flag is stored before onCreate reads it.
        person.edit().putBoolean("yssm", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivityWebkit.PAGE, activity.webView.getUrl());
    }

    @Test
    public void exitEndsProcess() {
        Robolectric.buildActivity(MainActivityWebkit.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // checkExit turns System.exit into an exception so the test JVM keeps running. The empty
        // checkPermission allows every other check, including the reset to null in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.btn_exit).performClick();
            // Reached only if the click returned without trying to exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The exception came from the exit call, so the dialog was dismissed before exit was
        // attempted.
        assertFalse(dialog.isShowing());
    }
}
