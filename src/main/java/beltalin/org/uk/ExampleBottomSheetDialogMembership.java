/*
 * Bottom sheet for the membership layout that turns each of its buttons into a link. Every
 * purchase or course button plays R.anim.anim on itself and hands a fixed URL to getting_activity,
 * which starts purchaseActivity with that URL. The contact button instead opens the feedback
 * activity, and the close text view dismisses the sheet. All wiring happens in onCreateView each
 * time the view is created, and no state is kept between clicks.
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

public class ExampleBottomSheetDialogMembership extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable  ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Each findViewById below must find its id in bottom_sheet_membership; a missing id
        // returns null, and the matching setOnClickListener call then throws a
        // NullPointerException during onCreateView.
        View v = inflater.inflate(R.layout.bottom_sheet_membership, container, false);
        // The monthly, quarter, half and annual buttons open buy.stripe.com payment links.
        final Button monthly = v.findViewById(R.id.monthly);
        final Button quarterly = v.findViewById(R.id.quarter);
        final Button half_yearly = v.findViewById(R.id.half);
        final Button annual = v.findViewById(R.id.annual);

        // The r, python, linux and basic buttons open course-portal.example category or course
        // pages; basic opens the same page as beginner further down.
        final Button rCourse = v.findViewById(R.id.r);
        final Button python = v.findViewById(R.id.python);
        final Button linux = v.findViewById(R.id.linux);
        final Button basic_course = v.findViewById(R.id.basic);


        // gray, gold and gem open course-store.example pages; trial opens the same Python course
        // page used by the general and purchase sheets.
        final Button gray = v.findViewById(R.id.gray);
        final Button gold = v.findViewById(R.id.gold);
        final Button gem = v.findViewById(R.id.gem);
        final Button trial = v.findViewById(R.id.trial);
        final Button contact = v.findViewById(R.id.contactus);
        final Button ngs = v.findViewById(R.id.ngs);

        final Button beginner = v.findViewById(R.id.beginner);
        final Button drug = v.findViewById(R.id.drug);
        final Button docking = v.findViewById(R.id.docking);



        // getstarted is wired last and opens the practical course page.
        final Button getstarted = v.findViewById(R.id.getstarted);
                
        final TextView close = v.findViewById(R.id.textClose);
        // close only animates and dismisses, so the sheet closes without opening anything.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(close);
                dismiss();
            }
        });
        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(monthly);
                // Every URL passed to getting_activity in this class is longer than 40 characters
                // (this one has 43), so each call adds the ppLoad extra.
                getting_activity("https://buy.stripe.com/PAYMENT_LINK_MONTHLY");
            }
        });

        quarterly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(quarterly);
                getting_activity("https://buy.stripe.com/PAYMENT_LINK_QUARTERLY");
            }
        });



        half_yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(half_yearly);
                getting_activity("https://buy.stripe.com/PAYMENT_LINK_HALF_YEARLY");

            }
        });

        annual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(annual);
                getting_activity("https://buy.stripe.com/PAYMENT_LINK_ANNUAL");
            }
        });


        // Category pages sit under /course-category/ and single courses under /courses/; both
        // kinds are opened the same way.
        rCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(rCourse);
                getting_activity("https://www.course-portal.example/course-category/r/");
            }
        });

        python.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(python);
                getting_activity("https://www.course-portal.example/course-category/python/");


            }
        });


        linux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(linux);
                getting_activity("https://www.course-portal.example/course-category/linux/");

            }
        });

        basic_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(basic_course);
                getting_activity("https://www.course-portal.example/courses/basic-bioinformatician-course/");
            }
        });

        gem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(gem);
                getting_activity("https://www.course-store.example/gem-bioinformatics");
            }
        });



        gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(gold);
                getting_activity("https://www.course-store.example/gold-bioinformatic");
            }
        });


        gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(gray);
                getting_activity("https://www.course-store.example/gray-bioinformatics");
            }
        });

        // A view holds a single click listener, so this second gem assignment replaces the one set
        // above; both open the same course-store page, so the result is the same.
        gem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(gem);
                getting_activity("https://www.course-store.example/gem-bioinformatics");
            }
        });
        trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(trial);
                getting_activity("https://www.course-portal.example/courses/fundamental-bioinformatician-course-in-python/");

            }
        });
        // contact does not go through getting_activity; it starts feedback with no extras.
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(contact);
                Intent intent = new Intent(getContext(), feedback.class);
                startActivity(intent);

            }
        });

        ngs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(ngs);
                getting_activity("https://www.course-portal.example/course-category/ngs/");
            }
        });



        // beginner and basic_course share a URL, so both buttons lead to the same page.
        beginner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(beginner);
                getting_activity("https://www.course-portal.example/courses/basic-bioinformatician-course/");
            }
        });

        drug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(drug);
                getting_activity("https://www.course-portal.example/course-category/computational-drug-vaccine-discovery/");
            }
        });
        docking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(docking);
                getting_activity("https://www.course-portal.example/courses/understanding-proteins/");
            }
        });
        getstarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectButton(getstarted);
                getting_activity("https://www.course-portal.example/courses/practical-bioinformatics-course/");
            }
        });










        // The fragment framework attaches this view, because inflate was called with attachToRoot
        // false.
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);}

    /**
     * Each call reloads the animation from getContext(). The overload is chosen by the argument's
     * static type: Button for the buttons and TextView for close.
     */
    public void effectButton(Button exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}

    public void effectButton(ImageView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}
    public void effectButton(TextView exampleButton) {
        exampleButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim));}



    /**
     * ppLoad is false here, and since every caller in this class passes more than 40 characters,
     * purchaseActivity always receives linktoload plus ppLoad=false from this sheet. A shorter URL
     * would omit ppLoad entirely.
     */
    public void getting_activity(String s){
        Boolean ppLoad = false;
        Intent intent = new Intent(getActivity(), purchaseActivity.class);
        // The extras are keyed by the literal strings linktoload and ppLoad, so the reading side
        // must use the same keys.
        intent.putExtra("linktoload", s);
        if (s.length() > 40){
            intent.putExtra("ppLoad", ppLoad);
        }
        startActivity(intent);
    }
}
