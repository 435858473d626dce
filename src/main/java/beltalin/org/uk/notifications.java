/*
 * Shows the notifications layout only; it wires no views and keeps no state.
 */
package beltalin.org.uk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class notifications extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
    }
}
