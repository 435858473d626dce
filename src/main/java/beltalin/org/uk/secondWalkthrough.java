/*
 * Shows the second walkthrough screen. Its button plays the press animation and opens
 * thirdWalkthrough. This screen stays on the back stack, so back from the third step returns here.
 */
package beltalin.org.uk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class secondWalkthrough extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_walkthrough);

        Button nextButton = findViewById(R.id.secondWBtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(nextButton);
                Intent intent = new Intent(secondWalkthrough.this,thirdWalkthrough.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both overloads start the shared anim resource on the given view; only the Button version is
     * used in this class.
     */
    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    public void effectButton(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
}
