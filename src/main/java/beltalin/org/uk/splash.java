/*
 * Shows a splash layout for three seconds and then routes the user once. On a fresh install it
 * opens the walkthrough; after that it goes straight to the dashboard. The first-run flag is
 * stored in a private shared-preferences file. The splash finishes itself in both branches, so it
 * does not stay on the back stack.
 */
package beltalin.org.uk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class splash extends Activity
{
    public static final String PREFS_NAME = "MyPrefsFile";
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        // Restore preferences
        final SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // The handler, created with the activity on the main thread, posts there, so startActivity
        // runs on the UI thread.
        handler.postDelayed(new Runnable() {
            public void run() {
                // A missing key reads as true, so any install that has never saved the flag counts
                // as a first run.
                boolean isFirstTime = settings.getBoolean("my_first_time", true);

                if (isFirstTime) {
                    Log.d("Comments", "First time");
                    Intent intent = new Intent(splash.this, firstWalkthrough.class);
                    startActivity(intent);
                    // commit writes to disk synchronously, so the flag is saved before finish
                    // runs; from the next launch on, the else branch is taken.
                    settings.edit().putBoolean("my_first_time", false).commit();
                    finish();
                }else {
                    Intent intent = new Intent(splash.this, dashboard.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends cancels the pending route.
        handler.removeCallbacksAndMessages(null);
        // Removing with a null token clears every callback and message queued on this handler,
        // which here is only the pending route.
        super.onDestroy();
    }
}
