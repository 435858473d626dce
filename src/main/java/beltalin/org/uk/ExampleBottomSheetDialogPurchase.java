/*
 * Bottom sheet for the purchase layout with one checkout button; tapping it animates the button
 * and opens purchaseActivity on the Python course page stored in plan1.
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

public class ExampleBottomSheetDialogPurchase extends BottomSheetDialogFragment {

    String plan1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_purchase, container, false);
        final Button checkoutBtn = v.findViewById(R.id.checkoutBtnSheet);
        // The click handler reads the field when tapped, not a copy taken here, so plan1 must be
        // assigned before any click can happen.
        plan1 = "https://www.course-portal.example/courses/fundamental-bioinformatician-course-in-python/";
        checkoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(checkoutBtn);
                getting_activity(plan1);
            }
        });
        return v;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);}


    public void effectButton(TextView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}



    /**
     * ppLoad is true in this sheet. The course URL is well over 40 characters, so the Intent
     * carries linktoload plus ppLoad=true. A URL of 40 characters or fewer would carry linktoload
     * alone, and a null s would make length() throw.
     */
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
