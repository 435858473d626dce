/*
 * Shows one web page in a full-screen WebView. The URL comes from the linktoload extra, which
 * dashboard's getting_activity always puts on the intent, so extras are present when this screen
 * is opened from there.
 */
package beltalin.org.uk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class purchaseActivity extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations removes the window transition into this screen.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_purchase);

        Bundle extras = getIntent().getExtras();
        // getBoolean returns false when the key is missing, so ppLoad is false whether or not the
        // caller added it.
        Boolean ppLoad = extras.getBoolean("ppLoad");
        String linkToLoad = extras.getString("linktoload");


        webView = findViewById(R.id.webViewds);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With a WebViewClient set, links tapped inside the page load in this WebView instead of
        // opening another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(linkToLoad);

    }

}
