/*
 * Last walkthrough step. Its button plays the press animation and opens the dashboard. Back on the
 * dashboard moves the whole task away, so it does not return to this screen.
 */
package beltalin.org.uk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class thirdWalkthrough extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_walkthrough);

        Button nextButton = findViewById(R.id.thirdWBtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(nextButton);
                Intent intent = new Intent(thirdWalkthrough.this,dashboard.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both overloads start the shared anim resource on the view passed in; only the Button version
     * is used in this class.
     */
    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    public void effectButton(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
}
