/*
 * Bottom sheet for the general layout with two controls: a close text view that animates and
 * dismisses the sheet, and a trial button that animates and opens purchaseActivity on a fixed
 * course URL through getting_activity. The three effectButton overloads run the same R.anim.anim
 * animation. The compiler picks the overload from the argument's static type, so close uses the
 * TextView one and trial the Button one.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExampleBottomSheetDialogGeneral extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_general, container, false);
        final Button trial = v.findViewById(R.id.trial);

        final TextView close = v.findViewById(R.id.textClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(close);
                dismiss();
            }
        });
        trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(trial);

                getting_activity("https://www.course-portal.example/courses/fundamental-bioinformatician-course-in-python/");
            }
        });
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);}

    public void effectButton(Button exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}

    public void effectButton(ImageView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}
    public void effectButton(TextView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}



    /**
     * Unlike the purchase and subscription sheets, ppLoad here is false. It is attached only when
     * s is longer than 40 characters, which holds for the trial URL, so purchaseActivity receives
     * linktoload plus ppLoad=false.
     */
    public void getting_activity(String s){
        Boolean ppLoad = false;
        Intent intent = new Intent(getContext(), purchaseActivity.class);
        intent.putExtra("linktoload", s);
        if (s.length() > 40){
            intent.putExtra("ppLoad", ppLoad);
        }
        startActivity(intent);
    }
}
