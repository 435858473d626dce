/*
 * Acts as the app's hub screen. onCreate looks up each icon and button in the dashboard layout and
 * gives it a click listener. Each listener first plays the shared press animation through
 * effectButton and then does one thing: it opens another screen of the app, shows a bottom-sheet
 * dialog, opens a site page inside purchaseActivity through getting_activity, or passes an
 * external link to whichever app handles ACTION_VIEW. Nothing is kept between taps, and back sends
 * the whole task to the background.
 */
package beltalin.org.uk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class dashboard extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);



        // Only homeImage lacks final, but it is never reassigned, so it is effectively final and
        // the anonymous listener below can still capture it.
        ImageView homeImage = findViewById(R.id.homeIMG);
        final ImageView mainImage = findViewById(R.id.dcIMG);
        final ImageView contactImage = findViewById(R.id.contactIMG);
        final ImageView coursesImage = findViewById(R.id.purchaseIMG);
        final ImageView learningDashboard = findViewById(R.id.learningIMG);
        final ImageView freeCourse = findViewById(R.id.dcIMG);
        final ImageView faq = findViewById(R.id.faqIMG);
        final Button subscription = findViewById(R.id.signup);
        final Button guidelines = findViewById(R.id.courseGuidelines);
        final Button premium = findViewById(R.id.services);

        final ImageView telegram = findViewById(R.id.telegram);
        final ImageView facebook = findViewById(R.id.facebook);
        final ImageView instagramImage = findViewById(R.id.instagram);
        final ImageView linkedin = findViewById(R.id.linkedin);
        final ImageView whatsapp = findViewById(R.id.whatsapp);


        // Contact and FAQ are started on top of this activity without finishing it, so pressing
        // back in them returns here.
        contactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(contactImage);
                Intent intent = new Intent(dashboard.this,feedback.class);
                startActivity(intent);
            }
        });

        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(mainImage);
                Intent intent = new Intent(dashboard.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // The three site links go through getting_activity, so they open in purchaseActivity's
        // WebView and not in a separate browser app.
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(homeImage);
                getting_activity("https://acme.example/");

            }
        });

        coursesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(coursesImage);
                getting_activity("https://acme.example/courses");
            }
        });

        learningDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(learningDashboard);
                getting_activity("https://www.acme.example/dashboard-2/");
            }
        });

        freeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(freeCourse);
                // Each tap builds a new bottom-sheet instance and shows it through the support
                // fragment manager; every sheet in this class uses the same tag string.
                ExampleBottomSheetDialogPurchase bottomSheetDialog = new ExampleBottomSheetDialogPurchase();
                bottomSheetDialog.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(faq);
                Intent intent = new Intent(getApplicationContext(), faq.class);
                startActivity(intent);
            }
        });

        subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(subscription);
                ExampleBottomSheetDialogSubscription bottomSheetDialogSubscription = new ExampleBottomSheetDialogSubscription();
                bottomSheetDialogSubscription.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        guidelines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(guidelines);
                ExampleBottomSheetDialogMembership bottomSheetDialogMembership = new ExampleBottomSheetDialogMembership();
                bottomSheetDialogMembership.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(premium);
                ExampleBottomSheetDialogConsultancy bottomSheetDialogConsultancy = new ExampleBottomSheetDialogConsultancy();
                bottomSheetDialogConsultancy.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        // Each social-media icon parses a fixed URI into an ACTION_VIEW intent, so Android decides
        // which installed app opens the link.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(facebook);
                Uri uriUrl = Uri.parse("https://www.facebook.com/example.page");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(linkedin);
                Uri uriUrl = Uri.parse("https://www.linkedin.com/company/example-company");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(whatsapp);
                Uri uriUrl = Uri.parse("http://www.google.com");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(telegram);
                Uri uriUrl = Uri.parse("https://t.me/examplechannel");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        instagramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(instagramImage);
                Uri uriUrl = Uri.parse("https://www.instagram.com/example.account/");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });
    }


    /**
     * Instead of finishing the dashboard, back moves the whole task to the background, so it never
     * returns to the walkthrough or splash screens beneath it.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Both overloads load the same anim resource again on each call and start it on the given
     * view. startAnimation returns at once, so the caller's navigation runs while the animation
     * plays.
     */
    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    public void effectButton(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    /**
     * Always starts purchaseActivity with the link in the linktoload extra, and adds ppLoad only
     * for links longer than 40 characters. The three links passed from this class are 21, 28 and
     * 37 characters long, so none of them gets the extra.
     */
    public void getting_activity(String link){
        Intent intent = new Intent(getApplicationContext(), purchaseActivity.class);
        // This value is never changed, so when ppLoad is added it is always false.
        Boolean ppLoad = false;
        intent.putExtra("linktoload",link);

        if(link.length() > 40){
            intent.putExtra("ppLoad", ppLoad);
        }
        startActivity(intent);
    }
}
