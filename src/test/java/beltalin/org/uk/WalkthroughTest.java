/*
 * Checks that the three walkthrough pages chain first to second to third, then to the dashboard.
 * tap builds a fresh page activity, clicks its button, requires an animation on that button and
 * returns the intent the click started.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    private Intent tap(Class<? extends Activity> page, int button) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        View next = activity.findViewById(button);
        next.performClick();
        // The animation must have been set by the click itself, checked before the intent is read.
        assertNotNull(next.getAnimation());
        // Returns null when nothing started, which fails at the caller's getComponent call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachPageLeadsToTheNextThenTheDashboard() {
        assertEquals(secondWalkthrough.class.getName(), tap(firstWalkthrough.class, R.id.firstwBtn).getComponent().getClassName());
        assertEquals(thirdWalkthrough.class.getName(), tap(secondWalkthrough.class, R.id.secondWBtn).getComponent().getClassName());
        assertEquals(dashboard.class.getName(), tap(thirdWalkthrough.class, R.id.thirdWBtn).getComponent().getClassName());
    }
}
