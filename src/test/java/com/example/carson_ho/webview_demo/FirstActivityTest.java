/*
 * Runs the launcher screen under Robolectric and checks which activity it opens next, and what it
 * writes to the "banben" preference. FirstActivity starts its next screen from its own thread, so
 * next() idles the main looper in 100 ms steps and also sleeps in real time. The static
 * MainApplication.x5Load flag survives between tests, so each test sets it first. The first test
 * keeps the manifest's application so that the real X5 start-up sets the flag. The other tests
 * swap in a plain Application, so the flag changes only when the test sets it.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Idles the main looper, with real time for FirstActivity's thread, until it starts an activity. */
    private String next(long millis) throws InterruptedException {
        // peek leaves the intent queued, so the loop only stops early once one appears. With
        // millis = 10000 the loop runs at most 100 rounds of 100 ms.
        for (long t = 0; t < millis && shadowOf(app).peekNextStartedActivity() == null; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // get removes the intent, so a later call only sees activities started after this one.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The README's start command: the launcher as the manifest names it, with the real X5 start-up. */
    @Test
    public void startsMainActivityWebkitAfterLogoAndX5() throws Exception {
        // Cleared so that only MainApplication's own X5 callback can let the launcher go on.
        MainApplication.x5Load = false;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        assertEquals(MainActivityWebkit.class.getName(), next(10000));
        assertTrue(app.getSharedPreferences("person", 0).getBoolean("banben", false));
    }

    @Test
    @Config(application = Application.class)
    public void opensMainActivityBelowApi23() throws Exception {
        // Forces API 22 so that the launcher takes its branch for Android below 6.0.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        MainApplication.x5Load = true;
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next(5000));
        // The default is true, so this passes only if false was actually written, not if the key
        // is missing.
        assertFalse(app.getSharedPreferences("person", 0).getBoolean("banben", true));
    }

    @Test
    @Config(application = Application.class)
    public void waitsForLogoAndX5() throws Exception {
        MainApplication.x5Load = true;
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Nothing has started after 2.9 s of looper time plus 0.3 s of real time, although x5Load
        // is already true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        Thread.sleep(300);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // With the flag cleared, the launcher keeps waiting and is not finishing. Setting it again
        // lets it start MainActivityWebkit within one second.
        MainApplication.x5Load = false;
        assertNull(next(1000));
        assertFalse(first.isFinishing());
        MainApplication.x5Load = true;
        assertEquals(MainActivityWebkit.class.getName(), next(1000));
    }
}
