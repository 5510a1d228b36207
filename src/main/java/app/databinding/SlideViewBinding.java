/*
 * Binds the common tip layout, whose root is a FrameLayout. bind requires seven children by id,
 * and the constructor stores them and then sets ten alias fields to the same view objects. The
 * left button, right button and subtitle each have three names and the title has two, so text or
 * listeners set through one name show through all of them. The binding adds no behaviour beyond
 * these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.common_tip_layout.
 */
public final class SlideViewBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, unlike the nested rootContent
     * ConstraintLayout, which is public.
     */
    private final FrameLayout rootView;
    public final TextView b;
    public final TextView c;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final View d;
    public final TextView desc;
    public final TextView descText;
    public final FrameLayout e;
    public final ConstraintLayout f;
    public final TextView leftButton;
    public final TextView rightButton;
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final ConstraintLayout rootContent;
    public final TextView subtitle;
    public final TextView title;
    public final TextView titleText;

    public SlideViewBinding(FrameLayout rootView, TextView leftButton, TextView rightButton, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.subtitle = subtitle;
        this.title = title;
        // Other names the callers use for the same views.
        this.b = this.leftButton;
        this.c = this.rightButton;
        // leftButton, b and cancelButton are one view, as are rightButton, c and confirmButton.
        this.cancelButton = this.leftButton;
        this.confirmButton = this.rightButton;
        this.d = this.rodImg;
        this.desc = this.subtitle;
        // desc and descText both point at subtitle, so any of the three sets the same text.
        this.descText = this.subtitle;
        this.e = this.rodLayout;
        // rodImg, rodLayout and rootContent each get one more name here: d, e and f.
        this.f = this.rootContent;
        this.titleText = this.title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; addView attaches the root when
     * attachToParent is true.
     */
    public static SlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id in the order below that has no view, and the remaining ids are not
     * looked up.
     */
    public static SlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.left_button;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.right_button;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = R.id.rod_img;
            View rodImg = ViewBindings.findChildViewById(rootView, id);
            if (rodImg == null) {
                break missingId;
            }
            id = R.id.rod_layout;
            FrameLayout rodLayout = ViewBindings.findChildViewById(rootView, id);
            if (rodLayout == null) {
                break missingId;
            }
            id = R.id.root_content;
            ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other root type fails this cast with
            // ClassCastException.
            return new SlideViewBinding((FrameLayout) rootView, leftButton, rightButton, rodImg, rodLayout, rootContent, subtitle, title);
        }
        // Builds the message from the id left by the last assignment, which is the one whose view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
