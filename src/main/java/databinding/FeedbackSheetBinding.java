/*
 * Binds the feedback sheet, a frame layout with two check images for its options. bind looks up
 * the two checks in order and throws on the first one missing, so a constructed binding holds both
 * of them. inflate creates the view tree first and routes it through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.feedback_sheet.
 */
public final class FeedbackSheetBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView option1Check;
    public final ImageView option2Check;

    public FeedbackSheetBinding(FrameLayout rootView, ImageView option1Check, ImageView option2Check) {
        this.rootView = rootView;
        this.option1Check = option1Check;
        this.option2Check = option2Check;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FeedbackSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; attaching happens only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.feedback_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackSheetBinding bind(View rootView) {
        int id;
        // If option1_check is missing, option2_check is never looked up, and the error names
        // option1_check.
        missingId: {
            id = R.id.option1_check;
            ImageView option1Check = ViewBindings.findChildViewById(rootView, id);
            if (option1Check == null) {
                break missingId;
            }
            id = R.id.option2_check;
            ImageView option2Check = ViewBindings.findChildViewById(rootView, id);
            if (option2Check == null) {
                break missingId;
            }
            // The cast assumes a FrameLayout root and throws ClassCastException for any other
            // type.
            return new FeedbackSheetBinding((FrameLayout) rootView, option1Check, option2Check);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
