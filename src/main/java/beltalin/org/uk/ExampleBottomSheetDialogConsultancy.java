/*
 * Bottom sheet for the consultancy layout whose contact button animates and then opens the
 * feedback activity. It also holds a purchase launcher, getting_activity, that forwards a URL to
 * purchaseActivity under the "linktoload" extra. It adds a "ppLoad" flag of true only when that
 * URL is longer than 40 characters.
 */
package beltalin.org.uk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExampleBottomSheetDialogConsultancy extends BottomSheetDialogFragment {

    String plan1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_consultancy, container, false);
        // The contact button opens feedback with no extras, so it does not go through
        // getting_activity.
        final Button contact = v.findViewById(R.id.contactusservices);
        plan1 = "https://buy.stripe.com/PAYMENT_LINK_PLAN_1";
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(contact);
                Intent intent = new Intent(getContext(), feedback.class);
                startActivity(intent);
            }
        });
        return v;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);}


    public void effectButton(TextView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}



    public void getting_activity(String s){
        Boolean ppLoad = true;
        Intent intent = new Intent(getContext(), purchaseActivity.class);
        intent.putExtra("linktoload", s);
        if (s.length() > 40){
            intent.putExtra("ppLoad", ppLoad);
        }
        startActivity(intent);
    }
}
