/*
 * Wraps a layout whose root is a FrameLayout, exposing nine required child views as typed fields.
 * inflate builds the view tree and passes its root to bind, which looks the views up in a fixed
 * order and throws with the name of the first one not found. Otherwise the constructor stores them
 * and copies question into questionIcon, so both names share one ImageView.
 */
package app.databinding;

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
 * View binding for R.layout.archive_detail_slide.
 */
public final class ArchiveDetailBinding implements ViewBinding {
    /**
     * Private and read only through getRoot; bind casts the root to FrameLayout, so the layout
     * must have one at the top.
     */
    private final FrameLayout rootView;
    public final TextView createTimeValue;
    public final TextView generateStyleValue;
    public final ImageView question;
    /**
     * Never passed in; it is filled from question, so setting an image or listener through either
     * field changes the same view.
     */
    public final ImageView questionIcon;
    public final TextView resolutionValue;
    public final TextView rightButton;
    public final View rodImg;
    public final FrameLayout rodLayout;
    /**
     * Found among the root's descendants by findChildViewById, which never returns the root
     * itself, so this is a separate view from rootView.
     */
    public final ConstraintLayout rootContent;
    public final TextView useModuleValue;

    public ArchiveDetailBinding(FrameLayout rootView, TextView createTimeValue, TextView generateStyleValue, ImageView question, TextView resolutionValue, TextView rightButton, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent, TextView useModuleValue) {
        this.rootView = rootView;
        this.createTimeValue = createTimeValue;
        this.generateStyleValue = generateStyleValue;
        this.question = question;
        this.resolutionValue = resolutionValue;
        this.rightButton = rightButton;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.useModuleValue = useModuleValue;
        // Other names the callers use for the same views.
        this.questionIcon = this.question;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ArchiveDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only when attachToParent is true, where addView would otherwise throw; the
     * root is always inflated detached and added afterwards.
     */
    public static ArchiveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.archive_detail_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ViewGroup makes every lookup return null, so that case stops at the
     * first step and reports create_time_value.
     */
    public static ArchiveDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.create_time_value;
            TextView createTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (createTimeValue == null) {
                break missingId;
            }
            id = R.id.generate_style_value;
            TextView generateStyleValue = ViewBindings.findChildViewById(rootView, id);
            if (generateStyleValue == null) {
                break missingId;
            }
            id = R.id.question;
            ImageView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.resolution_value;
            TextView resolutionValue = ViewBindings.findChildViewById(rootView, id);
            if (resolutionValue == null) {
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
            id = R.id.use_module_value;
            TextView useModuleValue = ViewBindings.findChildViewById(rootView, id);
            if (useModuleValue == null) {
                break missingId;
            }
            // Runs only after all nine lookups succeed; a root that is not a FrameLayout then
            // throws ClassCastException instead of the missing-view message.
            return new ArchiveDetailBinding((FrameLayout) rootView, createTimeValue, generateStyleValue, question, resolutionValue, rightButton, rodImg, rodLayout, rootContent, useModuleValue);
        }
        // id still holds the last id tried, e.g. resolution_value when question was found but
        // resolution_value was not; getResourceName expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
