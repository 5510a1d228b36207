package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.PressEffectView;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

/**
 * View binding for R.layout.item_ai_image.
 */
public final class ItemAiImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout root;
    public final TextView availableStyle;
    public final View availableStyleDescription;
    public final View badge;
    public final View card;
    public final View comingSoon;
    public final ImageView displayImg;
    public final View ic;
    public final ImageView image;
    public final ImageView imagePose;
    public final ImageView img3;
    public final PressEffectView pressEffect;
    public final PressEffectView progressView;
    public final TextView resolutionLabel;
    public final RevealTouchLayout reveal;
    public final RevealTouchLayout revealLayout;
    public final LinearLayout tagLayout;
    public final TextView timeDesc;
    public final TextView title;

    public ItemAiImageBinding(FrameLayout rootView, TextView availableStyle, View availableStyleDescription, View badge, View card, View comingSoon, ImageView displayImg, View ic, ImageView image, ImageView imagePose, ImageView img3, PressEffectView pressEffect, PressEffectView progressView, TextView resolutionLabel, RevealTouchLayout revealLayout, LinearLayout tagLayout, TextView timeDesc, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.availableStyle = availableStyle;
        this.availableStyleDescription = availableStyleDescription;
        this.badge = badge;
        this.card = card;
        this.comingSoon = comingSoon;
        this.displayImg = displayImg;
        this.ic = ic;
        this.image = image;
        this.imagePose = imagePose;
        this.img3 = img3;
        this.pressEffect = pressEffect;
        this.progressView = progressView;
        this.resolutionLabel = resolutionLabel;
        this.revealLayout = revealLayout;
        this.tagLayout = tagLayout;
        this.timeDesc = timeDesc;
        this.title = title;
        // Other names the callers use for the same views.
        this.reveal = this.revealLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAiImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemAiImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.available_style;
            TextView availableStyle = ViewBindings.findChildViewById(rootView, id);
            if (availableStyle == null) {
                break missingId;
            }
            id = R.id.available_style_description;
            View availableStyleDescription = ViewBindings.findChildViewById(rootView, id);
            if (availableStyleDescription == null) {
                break missingId;
            }
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.coming_soon;
            View comingSoon = ViewBindings.findChildViewById(rootView, id);
            if (comingSoon == null) {
                break missingId;
            }
            id = R.id.display_img;
            ImageView displayImg = ViewBindings.findChildViewById(rootView, id);
            if (displayImg == null) {
                break missingId;
            }
            id = R.id.ic;
            View ic = ViewBindings.findChildViewById(rootView, id);
            if (ic == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.image_pose;
            ImageView imagePose = ViewBindings.findChildViewById(rootView, id);
            if (imagePose == null) {
                break missingId;
            }
            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }
            id = R.id.press_effect;
            PressEffectView pressEffect = ViewBindings.findChildViewById(rootView, id);
            if (pressEffect == null) {
                break missingId;
            }
            id = R.id.progress_view;
            PressEffectView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.resolution_label;
            TextView resolutionLabel = ViewBindings.findChildViewById(rootView, id);
            if (resolutionLabel == null) {
                break missingId;
            }
            id = R.id.reveal_layout;
            RevealTouchLayout revealLayout = ViewBindings.findChildViewById(rootView, id);
            if (revealLayout == null) {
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ItemAiImageBinding((FrameLayout) rootView, availableStyle, availableStyleDescription, badge, card, comingSoon, displayImg, ic, image, imagePose, img3, pressEffect, progressView, resolutionLabel, revealLayout, tagLayout, timeDesc, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
