/*
 * Checks splash's timed hand-off: launch idles the main looper to just before and then exactly at
 * three seconds, proving nothing starts early and that splash finishes on time. The my_first_time
 * flag in the splash.PREFS_NAME preferences picks the next screen: when absent, splash opens the
 * walkthrough and stores false; when false, it opens the dashboard.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private splash launch() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // 2900 plus the 100 below makes 3000 ms; splitting the wait shows the start fires only
        // once the full delay has passed.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        return activity;
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(splash.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunOpensWalkthroughAfterThreeSecondsAndStoresFlag() {
        splash activity = launch();
        assertEquals(firstWalkthrough.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A default of true makes this pass only if splash wrote false.
        assertFalse(prefs().getBoolean("my_first_time", true));
    }

    @Test
    public void laterRunOpensDashboard() {
        // commit writes synchronously, so the flag is in place before splash reads it.
        prefs().edit().putBoolean("my_first_time", false).commit();
        splash activity = launch();
        assertEquals(dashboard.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
