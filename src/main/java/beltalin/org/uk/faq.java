/*
 * Shows the FAQ screen. Each card or button plays the shared press animation and then either shows
 * a bottom sheet for one topic or opens the feedback screen. All listeners are wired once in
 * onCreate and keep no state. The two effectButton overloads differ only in the view type they
 * accept.
 */
package beltalin.org.uk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class faq extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        final Button benefits = findViewById(R.id.benefits);


        benefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(benefits);
                // The benefits button shows the same subscription sheet class that the dashboard's
                // signup button shows.
                ExampleBottomSheetDialogSubscription bottomSheetDialogSubscription = new ExampleBottomSheetDialogSubscription();
                bottomSheetDialogSubscription.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        // Each card is looked up just before its listener is set, and the anonymous listener
        // captures the reference so it can animate that same card.
        final CardView cardGeneral = findViewById(R.id.cardGeneral);
        cardGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(cardGeneral);
                ExampleBottomSheetDialogGeneral bottomSheetDialog = new ExampleBottomSheetDialogGeneral();
                bottomSheetDialog.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        final CardView cardPolicy = findViewById(R.id.cardPolicy);
        cardPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(cardPolicy);
                ExampleBottomSheetDialog bottomSheetDialog = new ExampleBottomSheetDialog();
                bottomSheetDialog.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        final CardView cardMembership = findViewById(R.id.cardMembership);
        cardMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(cardMembership);
                ExampleBottomSheetDialogMembership bottomSheetDialogMembership = new ExampleBottomSheetDialogMembership();
                bottomSheetDialogMembership.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        });

        final Button contactusFaq = findViewById(R.id.contactusFaq);
        contactusFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(contactusFaq);
                // Feedback is started on top of this screen without finishing it, so back from
                // there returns to the FAQ.
                Intent intent = new Intent(faq.this,feedback.class);
                startActivity(intent);
            }
        });
    }

    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
    /**
     * CardView needs its own overload because it is neither a Button nor an ImageView; the body is
     * the same as the Button version.
     */
    public void effectButton(CardView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
}
