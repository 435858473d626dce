package beltalin.org.uk;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public class MainActivity extends AppCompatActivity {
    private WebView myWebView;



    /**
     * These ids are both the navigation model ids and the switch case labels below, so each must
     * stay unique.
     */
    private final int ID_HOME = 1;
    private final int ID_MESSAGE = 2;

    private final int ID_NOTIFICATION = 3;
    private final int ID_ACCOUNT = 4;



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Page Selector
        final TextView selected_page=findViewById(R.id.selected_page);

        // Menu

        // add the navigation items & set functionality
        final MeowBottomNavigation bottomNavigation = findViewById(R.id.bottomNavigation);

        // create navigation buttons and add them to our bottom navigation bar

        bottomNavigation.add(new MeowBottomNavigation.Model(ID_HOME, R.drawable.ic_baseline_home_24));
        // The add order sets the left-to-right order of the bar items.
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_MESSAGE, R.drawable.ic_baseline_dashboard_24));
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_NOTIFICATION, R.drawable.ic_baseline_notifications_24));
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_ACCOUNT, R.drawable.ic_baseline_library_books_24));
        // what should be done when a navigation button is pressed
        bottomNavigation.setOnClickMenuListener(new MeowBottomNavigation.ClickListener() {
            @Override
            public void onClickItem(MeowBottomNavigation.Model item) {
                // Every item click puts a new Notification fragment in fg_container in place of the
                // one before, whatever item was chosen.
                Toast.makeText(MainActivity.this, "clicked item :" + item.getId(), Toast.LENGTH_SHORT).show();

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fg_container,new Notification())
                        .commit();
            }
        });

        // adding a listener checking which item is showing to user now
        bottomNavigation.setOnShowListener(new MeowBottomNavigation.ShowListener() {
            @Override
            public void onShowItem(MeowBottomNavigation.Model item) {
                // An id not matched by any case leaves the label as an empty string.
                String name = "";

                switch (item.getId())
                {
                    case ID_HOME:
                        name = "Home";
                        break;

                    case ID_MESSAGE:
                        name = "Message";
                        break;

                    case ID_NOTIFICATION:
                        name = "Notification";
                        break;

                    case ID_ACCOUNT:
                        name = "Account";
                        break;
                }

                //display name of page in your textView
                selected_page.setText(name);
            }
        });


        // show a tag on icon with the specified ID
        bottomNavigation.setCount(ID_NOTIFICATION, "4");

        // for showing the first time when app opens
        bottomNavigation.show(ID_HOME,true);



        // The view is kept in a field because onBackPressed needs it to walk the page history.
        myWebView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView; the mywebClient class
        // is not installed here.
        myWebView.setWebViewClient(new WebViewClient());
        String url = "https://www.course-portal.example/";
        myWebView.loadUrl(url);

        WebSettings webSettings = myWebView.getSettings();
        // Settings are applied after loadUrl; they still take effect because loading happens
        // asynchronously.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


    }



    @Override
    public void onBackPressed(){
        // Back first steps through web history and closes the activity only when there is none
        // left.
        if(myWebView.canGoBack()){
            myWebView.goBack();
        }else{
            super.onBackPressed();
        }
    }


    public class mywebClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url and returning true keeps every link inside this WebView.
            view.loadUrl(url);
            return true;
        }

    }
}
