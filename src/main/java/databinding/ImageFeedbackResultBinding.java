/*
 * Binds the image feedback result layout and exposes a content text, an icon, one button, a rod
 * view with its frame, and an inner constraint layout. inflate creates the tree, and bind finds
 * the six children in order, throwing on the first one that is missing. The constructor only
 * stores the found references and adds no aliases.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.image_feedback_result_slide_view.
 */
public final class ImageFeedbackResultBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView content;
    public final ImageView icon;
    public final TextView leftButton;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View rodImg;
    public final FrameLayout rodLayout;
    /**
     * A child looked up by id, separate from the FrameLayout that getRoot returns.
     */
    public final ConstraintLayout rootContent;

    public ImageFeedbackResultBinding(FrameLayout rootView, TextView content, ImageView icon, TextView leftButton, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.leftButton = leftButton;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ImageFeedbackResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageFeedbackResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; the root is added by hand only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_feedback_result_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageFeedbackResultBinding bind(View rootView) {
        int id;
        // Each lookup that returns null breaks here with id set to the failed lookup; all six must
        // be found to reach the return.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.left_button;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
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
            // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
            return new ImageFeedbackResultBinding((FrameLayout) rootView, content, icon, leftButton, rodImg, rodLayout, rootContent);
        }
        // Names the missing id. For example, if rod_layout is absent, the message names rod_layout
        // and root_content is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
