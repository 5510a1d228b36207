/*
 * Wraps an inflated tips layout whose root is a FrameLayout. inflate builds the view tree and
 * passes it to bind. bind looks up eight required child views by id, in a fixed order, and hands
 * them to the constructor, which also fills six alias fields that point at the same view objects.
 * If an id is not found, the lookup stops at that id and reports it by resource name in a
 * NullPointerException, so a binding built by bind holds no null view.
 */
package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.unity_purchase_tips_layout.
 */
public final class ButtonBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Every other field is a child of this frame.
     */
    private final FrameLayout rootView;
    public final LinearLayout actionButton;
    public final TextView confirmText;
    public final ConstraintLayout contentLayout;
    public final TextView contentText;
    public final ImageView iconImage;
    public final ImageView logo;
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final ConstraintLayout rootContent;
    public final TextView subtitle;
    public final TextView subtitleText;
    public final TextView title;
    public final LinearLayout whiteButton;
    public final TextView whiteButtonTitle;

    /**
     * Stores the views exactly as given, with no null checks. The aliases are assigned after the
     * fields they read, so each alias holds the view just stored.
     */
    public ButtonBinding(FrameLayout rootView, ImageView logo, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent, TextView subtitle, TextView title, LinearLayout whiteButton, TextView whiteButtonTitle) {
        this.rootView = rootView;
        this.logo = logo;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.subtitle = subtitle;
        this.title = title;
        this.whiteButton = whiteButton;
        this.whiteButtonTitle = whiteButtonTitle;
        // Other names the callers use for the same views.
        this.actionButton = this.whiteButton;
        this.confirmText = this.whiteButtonTitle;
        this.contentLayout = this.rootContent;
        // contentText is the title TextView and subtitleText is the subtitle TextView, so text set
        // through either name appears in the same view.
        this.contentText = this.title;
        this.iconImage = this.logo;
        this.subtitleText = this.subtitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call always passes false, so parent only supplies layout params here. The root
     * is added to it afterwards only when attachToParent is true. A null parent with true fails at
     * addView.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unity_purchase_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so after a break it still holds the id that was not found.
     * Because of the order of the checks, the first missing view in this sequence is the one
     * reported.
     */
    public static ButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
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
            id = R.id.white_button;
            LinearLayout whiteButton = ViewBindings.findChildViewById(rootView, id);
            if (whiteButton == null) {
                break missingId;
            }
            id = R.id.white_button_title;
            TextView whiteButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (whiteButtonTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a FrameLayout.
            return new ButtonBinding((FrameLayout) rootView, logo, rodImg, rodLayout, rootContent, subtitle, title, whiteButton, whiteButtonTitle);
        }
        // getResourceName gives the full "package:id/name" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
