/*
 * Binds the horizontal style item layout and exposes a coming-soon text, a clip image, tag and
 * title-blur rows, and time and title-mask texts. bind finds six children in order and throws on
 * the first one missing. The constructor stores them and sets two alias fields, title and
 * backgroundView, to the same objects as titleMask and titleBlur.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.ClipSrcImageView;

/**
 * View binding for R.layout.ai_module_detail_style_horizontal_item.
 */
public final class ItemImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View, though it holds the titleBlur LinearLayout; changes through either
     * name affect the same row.
     */
    public final View backgroundView;
    public final TextView comingSoon;
    public final ClipSrcImageView displayImg;
    public final LinearLayout tagLayout;
    public final TextView timeDesc;
    /**
     * Holds titleMask, so setting text here changes the mask text; there is no separate title
     * view.
     */
    public final TextView title;
    public final LinearLayout titleBlur;
    public final TextView titleMask;

    /**
     * Takes no title or background parameter; both come from titleMask and titleBlur.
     */
    public ItemImageBinding(ConstraintLayout rootView, TextView comingSoon, ClipSrcImageView displayImg, LinearLayout tagLayout, TextView timeDesc, LinearLayout titleBlur, TextView titleMask) {
        this.rootView = rootView;
        this.comingSoon = comingSoon;
        this.displayImg = displayImg;
        this.tagLayout = tagLayout;
        this.timeDesc = timeDesc;
        this.titleBlur = titleBlur;
        this.titleMask = titleMask;
        // Other names the callers use for the same views.
        this.title = this.titleMask;
        this.backgroundView = this.titleBlur;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; attaching with attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.ai_module_detail_style_horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the throw below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.coming_soon;
            TextView comingSoon = ViewBindings.findChildViewById(rootView, id);
            if (comingSoon == null) {
                break missingId;
            }
            id = R.id.display_img;
            ClipSrcImageView displayImg = ViewBindings.findChildViewById(rootView, id);
            if (displayImg == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }
            id = R.id.time_desc;
            TextView timeDesc = ViewBindings.findChildViewById(rootView, id);
            if (timeDesc == null) {
                break missingId;
            }
            id = R.id.title_blur;
            LinearLayout titleBlur = ViewBindings.findChildViewById(rootView, id);
            if (titleBlur == null) {
                break missingId;
            }
            id = R.id.title_mask;
            TextView titleMask = ViewBindings.findChildViewById(rootView, id);
            if (titleMask == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new ItemImageBinding((ConstraintLayout) rootView, comingSoon, displayImg, tagLayout, timeDesc, titleBlur, titleMask);
        }
        // Names the failed id. For example, a missing time_desc means the first three views were
        // found and title_blur and title_mask were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
