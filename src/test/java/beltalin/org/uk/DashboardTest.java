/*
 * Checks the dashboard screen: each tile or icon tap must either start one intent, read through
 * getNextStartedActivity, or open a bottom sheet found through BottomSheetsTest's helper. A fresh
 * dashboard is built before every test, so no queued intent or open sheet carries over between
 * tests. It also covers the back button and the length rule that decides whether getting_activity
 * adds the ppLoad extra.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private dashboard activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(dashboard.class).setup().get();
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Each call pops one queued intent and returns null if the tap started nothing, which then
        // fails on the caller's first dereference.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Object sheetAfterTapping(int id) {
        return BottomSheetsTest.sheetAfterTapping(activity, id);
    }

    @Test
    public void tilesOpenTheirScreensAndPages() {
        assertEquals(feedback.class.getName(), tap(R.id.contactIMG).getComponent().getClassName());
        assertEquals(faq.class.getName(), tap(R.id.faqIMG).getComponent().getClassName());
        // Web tiles open purchaseActivity with linktoload and no ppLoad extra, hence the null;
        // their links are 21, 28 and 37 characters, all within the 40 that the last test shows
        // carry no extra.
        BottomSheetsTest.assertOpens("https://acme.example/", null, tap(R.id.homeIMG));
        BottomSheetsTest.assertOpens("https://acme.example/courses", null, tap(R.id.purchaseIMG));
        BottomSheetsTest.assertOpens("https://www.acme.example/dashboard-2/", null, tap(R.id.learningIMG));
        // Checked after the taps: clicking the home tile leaves an animation set on its view.
        assertNotNull(activity.findViewById(R.id.homeIMG).getAnimation());
    }

    @Test
    public void tilesAndButtonsOpenTheirSheets() {
        // instanceof accepts subclasses as well, unlike the exact class check FaqTest makes for
        // the policy sheet.
        assertTrue(sheetAfterTapping(R.id.dcIMG) instanceof ExampleBottomSheetDialogPurchase);
        assertTrue(sheetAfterTapping(R.id.signup) instanceof ExampleBottomSheetDialogSubscription);
        assertTrue(sheetAfterTapping(R.id.courseGuidelines) instanceof ExampleBottomSheetDialogMembership);
        assertTrue(sheetAfterTapping(R.id.services) instanceof ExampleBottomSheetDialogConsultancy);
    }

    @Test
    public void socialIconsViewTheirLinks() {
        int[] icons = {R.id.facebook, R.id.linkedin, R.id.whatsapp, R.id.telegram, R.id.instagram};
        // links is indexed in step with icons, so both arrays must keep the same order and length.
        String[] links = {"https://www.facebook.com/example.page", "https://www.linkedin.com/company/example-company",
                "http://www.google.com", "https://t.me/examplechannel", "https://www.instagram.com/example.account/"};
        for (int i = 0; i < icons.length; i++) {
            Intent intent = tap(icons[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void backMovesTheTaskToBackWithoutFinishing() {
        // Back must send the task to the background instead of finishing the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyLinksOverFortyCharactersCarryPpLoad() {
        String link = "https://www.acme.example/forty-one-chars.";
        activity.getting_activity(link);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(link, intent.getStringExtra("linktoload"));
        assertTrue(intent.hasExtra("ppLoad"));
        // A default of true makes this pass only if the stored value really is false.
        assertFalse(intent.getBooleanExtra("ppLoad", true));
        // Cutting to 40 characters drops the trailing dot, and the extra must then be absent.
        activity.getting_activity(link.substring(0, 40));
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("ppLoad"));
    }
}
