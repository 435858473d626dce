/*
 * Covers the screens built around a WebView or the bottom navigation: purchaseActivity loads its
 * linktoload extra, notifications inflates its layout, and MainActivity starts on the portal home
 * page, updates its label and fragment on each navigation tap, and walks web history on back.
 * assertLoaded checks the last URL handed to a WebView and that JavaScript and DOM storage are on.
 */
package beltalin.org.uk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static void assertLoaded(String url, WebView web) {
        // getLastLoadedUrl is the URL most recently passed to loadUrl, so a later load would
        // replace what is checked.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
    }

    @Test
    public void purchaseActivityLoadsItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), purchaseActivity.class)
                .putExtra("linktoload", "https://acme.example/courses");
        purchaseActivity activity = Robolectric.buildActivity(purchaseActivity.class, intent).setup().get();
        assertLoaded("https://acme.example/courses", activity.findViewById(R.id.webViewds));
    }

    @Test
    public void notificationsScreenShowsItsLayout() {
        notifications activity = Robolectric.buildActivity(notifications.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // One child under the content frame means setContentView added a single root view.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void portalStartsOnHomeAndTappingAnItemShowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView page = activity.findViewById(R.id.selected_page);
        ViewGroup navigation = activity.findViewById(R.id.bottomNavigation);
        assertLoaded("https://www.course-portal.example/", activity.findViewById(R.id.webview));
        assertEquals("Home", page.getText().toString());
        // The third navigation item is a TextView whose text is the count written on it, "4".
        assertEquals("4", ((TextView) navigation.getChildAt(2)).getText().toString());

        // Child 1 is the second item and the toast reports item 2, so item ids here start at 1
        // while child indexes start at 0.
        navigation.getChildAt(1).performClick();
        // Showing the fragment needs its transaction committed, so the looper is idled before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clicked item :2", ShadowToast.getTextOfLatestToast());
        assertEquals("Message", page.getText().toString());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fg_container);
        assertTrue(shown instanceof Notification);
        assertEquals(View.VISIBLE, shown.getView().getVisibility());
    }

    @Test
    public void portalLabelFollowsEachItem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = activity.findViewById(R.id.bottomNavigation);
        // Labels follow child order 0 to 3, one label per navigation item.
        String[] labels = {"Home", "Message", "Notification", "Account"};
        for (int i = 0; i < labels.length; i++) {
            navigation.getChildAt(i).performClick();
            assertEquals(labels[i], ((TextView) activity.findViewById(R.id.selected_page)).getText().toString());
        }
    }

    @Test
    public void portalBackWalksWebHistoryThenCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // Two history entries let the first back press go back once before history runs out.
        shadowOf(web).pushEntryToHistory("https://www.course-portal.example/");
        shadowOf(web).pushEntryToHistory("https://www.course-portal.example/courses/");
        // The first back press goes back in the WebView instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The second back press finds no earlier page, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
