/*
 * Drives the bottom sheets that dashboard and faq open and checks where each of their buttons
 * leads. Every check follows one path: sheetAfterTapping clicks a view in a started activity,
 * drains the main looper so the sheet's fragment transaction commits, then looks the sheet up by
 * the tag "exampleBottomSheet"; tap clicks a button inside that sheet and pops the next intent its
 * host activity started. sheetAfterTapping and assertOpens are package-visible because
 * DashboardTest and FaqTest reuse them.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetsTest {

    /** Taps the view with this id in the activity and returns the bottom sheet it shows. */
    static Fragment sheetAfterTapping(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        // The sheet is added by a fragment transaction that runs only when the main looper is
        // idled; without this step the lookup below would return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap opened no sheet, so a caller that calls into or checks the
        // type of the result fails there.
        return activity.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
    }

    private static Intent tap(Fragment sheet, int id) {
        // A fragment's activity starts are recorded on its host activity's shadow, which is why
        // the intent is read from there; each read pops one queued start.
        sheet.getView().findViewById(id).performClick();
        return shadowOf(sheet.getActivity()).getNextStartedActivity();
    }

    /** Checks an intent for purchaseActivity; ppLoad is the extra's expected value, null where it must be absent. */
    static void assertOpens(String link, Boolean ppLoad, Intent intent) {
        assertEquals(purchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra("linktoload"));
        // get() rather than getBooleanExtra lets a null expectation tell a missing extra apart
        // from false; an intent with no extras at all would throw here instead of failing an
        // assertion.
        assertEquals(ppLoad, intent.getExtras().get("ppLoad"));
    }

    private static void assertOpensFeedback(Intent intent) {
        assertEquals(feedback.class.getName(), intent.getComponent().getClassName());
    }

    private static AppCompatActivity open(Class<? extends AppCompatActivity> type) {
        // setup() takes the activity through its full lifecycle to resumed and visible, so its
        // views exist and can be clicked.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void membershipButtonsOpenTheirLinks() {
        // One sheet instance serves every button below, so each click must leave the sheet shown
        // for the next one; all these buttons are expected to send ppLoad false.
        Fragment sheet = sheetAfterTapping(open(dashboard.class), R.id.courseGuidelines);
        String portal = "https://www.course-portal.example/";
        String basic = portal + "courses/basic-bioinformatician-course/";
        // Each row pairs a view id with its expected link; R.id.basic and R.id.beginner share the
        // same link.
        Object[][] buttons = {
                {R.id.monthly, "https://buy.stripe.com/PAYMENT_LINK_MONTHLY"},
                {R.id.quarter, "https://buy.stripe.com/PAYMENT_LINK_QUARTERLY"},
                {R.id.half, "https://buy.stripe.com/PAYMENT_LINK_HALF_YEARLY"},
                {R.id.annual, "https://buy.stripe.com/PAYMENT_LINK_ANNUAL"},
                {R.id.r, portal + "course-category/r/"},
                {R.id.python, portal + "course-category/python/"},
                {R.id.linux, portal + "course-category/linux/"},
                {R.id.basic, basic},
                {R.id.gray, "https://www.course-store.example/gray-bioinformatics"},
                {R.id.gold, "https://www.course-store.example/gold-bioinformatic"},
                {R.id.gem, "https://www.course-store.example/gem-bioinformatics"},
                {R.id.trial, portal + "courses/fundamental-bioinformatician-course-in-python/"},
                {R.id.ngs, portal + "course-category/ngs/"},
                {R.id.beginner, basic},
                {R.id.drug, portal + "course-category/computational-drug-vaccine-discovery/"},
                {R.id.docking, portal + "courses/understanding-proteins/"},
                {R.id.getstarted, portal + "courses/practical-bioinformatics-course/"}};
        for (Object[] button : buttons) {
            // Each tap's intent is consumed at once, so a button that started nothing fails inside
            // assertOpens on a null intent.
            assertOpens((String) button[1], false, tap(sheet, (Integer) button[0]));
        }
        Activity host = sheet.getActivity();
        // contactus is the one button here that opens feedback instead of a web page.
        sheet.getView().findViewById(R.id.contactus).performClick();
        assertOpensFeedback(shadowOf(host).getNextStartedActivity());
        // The final null proves the contact click started only one activity and no earlier tap
        // left an extra start queued.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void otherSheetsOpenTheirLinksAndFeedback() {
        // One dashboard serves three different sheets in turn, so each check relies on the tag
        // lookup returning the sheet its own tap just opened.
        AppCompatActivity dashboard = open(dashboard.class);
        // The purchase and subscription sheets' checkout buttons send ppLoad true, unlike the
        // membership buttons.
        assertOpens("https://www.course-portal.example/courses/fundamental-bioinformatician-course-in-python/", true,
                tap(sheetAfterTapping(dashboard, R.id.dcIMG), R.id.checkoutBtnSheet));
        assertOpens("https://buy.stripe.com/PAYMENT_LINK_PLAN_1", true,
                tap(sheetAfterTapping(dashboard, R.id.signup), R.id.checkoutBtnSheet));
        assertOpensFeedback(tap(sheetAfterTapping(dashboard, R.id.services), R.id.contactusservices));
        // The general sheet is opened from faq, not dashboard, and its trial button sends ppLoad
        // false.
        assertOpens("https://www.course-portal.example/courses/fundamental-bioinformatician-course-in-python/", false,
                tap(sheetAfterTapping(open(faq.class), R.id.cardGeneral), R.id.trial));
    }

    @Test
    public void closeTextDismissesTheSheet() {
        // Each row is {host, opener}: 0 selects faq and 1 selects dashboard, covering two faq
        // cards and the dashboard membership button.
        int[][] openers = {{0, R.id.cardPolicy}, {0, R.id.cardGeneral}, {1, R.id.courseGuidelines}};
        for (int[] opener : openers) {
            // A fresh activity per row stops a sheet left from one row from answering the tag
            // lookup in the next.
            AppCompatActivity activity = open(opener[0] == 0 ? faq.class : dashboard.class);
            Fragment sheet = sheetAfterTapping(activity, opener[1]);
            sheet.getView().findViewById(R.id.textClose).performClick();
            // Dismissal also goes through a fragment transaction, so the looper is idled before
            // checking that the sheet is detached and no longer found by its tag.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sheet.isAdded());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet"));
        }
    }
}
