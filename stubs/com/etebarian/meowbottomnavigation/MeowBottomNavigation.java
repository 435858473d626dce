// Stand-in for the MeowBottomNavigation library (com.etebarian:meow-bottom-navigation), which no
// registry reached here serves. Written from MainActivity's calls alone: a row of icon items; a tap
// calls the click listener and shows the item; the shown item is highlighted and reported to the
// show listener; a count is written on its item.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends LinearLayout {
    private static final int SHOWN_COLOR = 0xFFBBDEFB;

    private final List<Model> models = new ArrayList<>();
    private ClickListener clickListener;
    private ShowListener showListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(final Model model) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 16, 0, 16);
        item.setCompoundDrawablesWithIntrinsicBounds(0, model.icon, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(model);
                }
                show(model.getId(), true);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        models.add(model);
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    /**
     * Here the count replaces the item's text, while the library draws it as a badge over the
     * icon.
     */
    public void setCount(int id, String count) {
        ((TextView) getChildAt(indexOf(id))).setText(count);
    }

    /** Highlights the item with this id, the others plain; the stand-in does not animate. */
    public void show(int id, boolean animate) {
        for (int i = 0; i < models.size(); i++) {
            getChildAt(i).setBackgroundColor(models.get(i).getId() == id ? SHOWN_COLOR : Color.TRANSPARENT);
        }
        if (showListener != null) {
            showListener.onShowItem(models.get(indexOf(id)));
        }
    }

    private int indexOf(int id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == id) {
                return i;
            }
        }
        throw new IllegalArgumentException("No item with id " + id);
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }
}
