package beltalin.org.uk;

import androidx.fragment.app.Fragment;

/**
 * The page MainActivity adds to fg_container on each navigation tap. It shows the same layout as
 * the notifications screen.
 */
public class Notification extends Fragment {

    /**
     * The layout goes to the Fragment constructor, which inflates it, so there is no onCreateView.
     */
    public Notification() {
        super(R.layout.activity_notifications);
    }
}
