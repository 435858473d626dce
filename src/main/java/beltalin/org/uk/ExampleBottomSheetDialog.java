/*
 * Shows a bottom sheet built from the bottom_sheet layout whose only wired control is a close text
 * view. Tapping it plays the shared R.anim.anim animation on that view and then dismisses the
 * sheet in the same click.
 */
package beltalin.org.uk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExampleBottomSheetDialog extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself; container only supplies layout parameters.
        View v = inflater.inflate(R.layout.bottom_sheet, container, false);
        final TextView close = v.findViewById(R.id.textClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is started before dismiss(), within the same click handler.
                effectButton(close);
                dismiss();
            }
        });
        return v;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);}


    public void effectButton(TextView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}}
