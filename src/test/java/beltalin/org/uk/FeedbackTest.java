/*
 * Exercises the feedback form: setup finds the name, email and message fields, each test fills
 * some of them and clicks submit, then reads the started intent or the toast shown. A filled form
 * must start a chooser wrapping a mailto intent and clear the fields; a form with only a name, or
 * nothing at all, shows a toast and starts nothing.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private feedback activity;
    private EditText name, email, message;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(feedback.class).setup().get();
        name = activity.findViewById(R.id.editTextName);
        email = activity.findViewById(R.id.siginInEmail);
        message = activity.findViewById(R.id.editTextBlood);
    }

    @Test
    public void filledFormMailsSupportThroughChooserAndClearsFields() {
        name.setText("Ann");
        email.setText("ann@mail.example");
        message.setText("Hello");
        activity.findViewById(R.id.submit).performClick();

        // The activity starts the chooser, and the mail intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Submit Now", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // The scheme-specific part of a mailto URI is the address alone.
        assertEquals("support@acme.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Email Submission from: Ann", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is matched exactly, including the space after the first newline, so any change
        // to its format breaks this check.
        assertEquals("Name: Ann\n Email Address: ann@mail.example\nMessage: Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Each submit starts exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Joining the three fields checks with one assertion that all of them were cleared.
        assertEquals("", name.getText().toString() + email.getText() + message.getText());
    }

    @Test
    public void nameAloneOrEmptyFormIsRefusedWithAToast() {
        name.setText("Ann");
        activity.findViewById(R.id.submit).performClick();
        // With only a name the name-specific message shows and the general one does not; the name
        // is cleared too, so the second click meets an empty form.
        assertTrue(ShadowToast.showedToast("Enter Something Except Your Name!"));
        assertFalse(ShadowToast.showedToast("Enter Something!"));
        assertEquals("", name.getText().toString());
        activity.findViewById(R.id.submit).performClick();
        assertTrue(ShadowToast.showedToast("Enter Something!"));
        // Neither refused submit starts anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thankYouDialogOffersWelcome() {
        // dialog_ThankYou is called directly rather than reached through submit.
        activity.dialog_ThankYou();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome!", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
