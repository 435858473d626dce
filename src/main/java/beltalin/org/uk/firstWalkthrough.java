/*
 * Shows the first of three walkthrough screens. Its only button plays the press animation and
 * opens secondWalkthrough. This screen is not finished, so back from the second step returns here.
 */
package beltalin.org.uk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class firstWalkthrough extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_walkthrough);

        Button nextButton = findViewById(R.id.firstwBtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(nextButton);
                Intent intent = new Intent(firstWalkthrough.this,secondWalkthrough.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both overloads load the shared anim resource on each call and start it on the given view, so
     * the Button version is the one used here.
     */
    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    public void effectButton(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
}
