/*
 * Collects a name, an email address and a message and passes them to a mail app. On submit, each
 * filled box is copied into its matching field and the input is checked. Only when all three boxes
 * have text is a body built and passed to writeReviewMail, which opens a chooser for a fixed
 * support mailbox. Any other mix of filled boxes shows a toast. Every submit then clears the boxes
 * and the stored values, whatever the outcome.
 */
package beltalin.org.uk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class feedback extends AppCompatActivity {

    /**
     * Start values, replaced by the fields' text at submit; mail is sent only when all three are
     * filled.
     */
    String  name = "NO NAME PROVIDED",
            email = "NO EMAIL ADDRESS PROVIDED",
            message = "NO MESSAGE PROVIDED";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        Button btSubmit =  findViewById(R.id.submit);
        final EditText editTextName = findViewById(R.id.editTextName),
                editTextEmail = findViewById(R.id.siginInEmail),
                editTextMessage = findViewById(R.id.editTextBlood);


        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                effectButton(btSubmit);

                // EditText.length() counts characters, so a box holding only spaces still counts
                // as filled.
                if (editTextName.length() > 0){
                    name = editTextName.getText().toString();
                }

                if (editTextEmail.length() > 0){
                    email = editTextEmail.getText().toString();
                }

                if (editTextMessage.length() > 0){
                    message = editTextMessage.getText().toString();
                }

                // The tests run in order. Name-only input gives the first toast, and message-only
                // input gives the second. All three filled sends the mail. Any other mix, such as
                // name "Ann", an empty email and message "hi", fails the third test and reaches
                // the final toast.
                if(editTextName.getText().length() > 0 && editTextEmail.getText().length() == 0
                        && editTextMessage.getText().length() == 0){
                    Toast.makeText(getApplicationContext(), "Enter Something Except Your Name!",Toast.LENGTH_LONG).show();
                }else if(editTextName.getText().length() <= 0 && editTextEmail.getText().length() <= 0
                        && editTextMessage.getText().length() != 0){
                    Toast.makeText(getApplicationContext(), "Enter Something!",Toast.LENGTH_LONG).show();
                }else if(!(editTextName.getText().length() ==0 || editTextEmail.getText().length() ==0 || editTextMessage.getText().length() == 0)) {
                    // This branch needs all three boxes filled, so each field has just been copied
                    // from its box and none of the start values can reach the body.
                    String body = "Name: "+name+"\n Email Address: "+email+"\nMessage: "+message;
                    writeReviewMail(getApplicationContext(), body);
                }else{
                    Toast.makeText(getApplicationContext(), "Enter Something!",Toast.LENGTH_LONG).show();
                }

                // After each submit, the inputs and stored values become "".
                editTextName.setText("");
                editTextMessage.setText("");
                editTextEmail.setText("");
                email = "";
                message = "";
                name = "";
            }
        });

    }


    /**
     * Builds and shows a plain alert with one negative button. The button's listener is empty, so
     * pressing it only closes the dialog.
     */
    public void dialog_ThankYou(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setNegativeButton("Welcome!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Leave empty
            }
        });
        AlertDialog dialog= builder.create();
        dialog.show();
    }

    public void writeReviewMail(Context context, String body) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail addresses. The
        // subject reads the name field, which the submit path has just set from the name box.
        Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@acme.example", null));
        // NEW_TASK together with MULTIPLE_TASK opens the chosen mail app in a new task of its own.
        emailSelectorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, "Email Submission from: "+name);
        emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, body);
        // createChooser asks the user to pick a mail app every time, even if they chose one
        // before.
        startActivity(Intent.createChooser(emailSelectorIntent, "Submit Now"));
    }

    public void effectButton(Button btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }

    public void effectButton(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
    }
}
