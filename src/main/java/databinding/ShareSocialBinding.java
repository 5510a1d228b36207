/*
 * Binds the image_detail_share_slide_view layout, a FrameLayout root whose six required children
 * are looked up by bind and stored in public final fields. inflate inflates the layout, optionally
 * adds it to a parent, then delegates to bind, so both paths go through the same checks.
 * socialScroll is filled by the constructor rather than by a lookup and refers to the same
 * HorizontalScrollView as horizontalScroll.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.image_detail_share_slide_view.
 */
public final class ShareSocialBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final HorizontalScrollView horizontalScroll;
    public final TextView leftButton;
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final ConstraintLayout rootContent;
    public final LinearLayout shareSocialLayout;
    /**
     * Shares its object with horizontalScroll, so scrolling or hiding through one name is seen
     * through the other.
     */
    public final HorizontalScrollView socialScroll;

    public ShareSocialBinding(FrameLayout rootView, HorizontalScrollView horizontalScroll, TextView leftButton, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent, LinearLayout shareSocialLayout) {
        this.rootView = rootView;
        this.horizontalScroll = horizontalScroll;
        this.leftButton = leftButton;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.shareSocialLayout = shareSocialLayout;
        // Other names the callers use for the same views.
        this.socialScroll = this.horizontalScroll;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShareSocialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareSocialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but is told not to attach. addView does
        // that only when asked, and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.image_detail_share_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six IDs in the order horizontal_scroll, left_button, rod_img, rod_layout,
     * root_content, share_social_layout and stops at the first miss. When both rod_img and
     * root_content are absent, the exception names rod_img only.
     */
    public static ShareSocialBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.horizontal_scroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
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
            id = R.id.share_social_layout;
            LinearLayout shareSocialLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareSocialLayout == null) {
                break missingId;
            }
            // All six lookups succeeded. The cast requires the root to be a FrameLayout, which
            // getRoot then returns as that type.
            return new ShareSocialBinding((FrameLayout) rootView, horizontalScroll, leftButton, rodImg, rodLayout, rootContent, shareSocialLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
