/*
 * Opens the faq screen and taps each card and button in turn, checking through BottomSheetsTest's
 * helper which bottom-sheet class each opens, and that the contact button starts feedback.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void cardsAndButtonsOpenTheirSheetsAndFeedback() {
        faq activity = Robolectric.buildActivity(faq.class).setup().get();
        assertTrue(BottomSheetsTest.sheetAfterTapping(activity, R.id.benefits) instanceof ExampleBottomSheetDialogSubscription);
        assertTrue(BottomSheetsTest.sheetAfterTapping(activity, R.id.cardGeneral) instanceof ExampleBottomSheetDialogGeneral);
        // An exact class comparison, not instanceof, so a sheet of any subclass of
        // ExampleBottomSheetDialog fails here.
        assertEquals(ExampleBottomSheetDialog.class, BottomSheetsTest.sheetAfterTapping(activity, R.id.cardPolicy).getClass());
        assertTrue(BottomSheetsTest.sheetAfterTapping(activity, R.id.cardMembership) instanceof ExampleBottomSheetDialogMembership);
        // The contact button starts an activity instead of showing a sheet, so its result is read
        // from the activity's shadow.
        activity.findViewById(R.id.contactusFaq).performClick();
        assertEquals(feedback.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
