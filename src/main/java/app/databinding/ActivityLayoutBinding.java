/*
 * Gives typed access to the views of the activity_layout layout: a FrameLayout root with
 * thirty-five required descendants found by id. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks each id in a fixed order, stops and throws at
 * the first absent one, and otherwise hands every view to the constructor. The constructor stores
 * the views and then fills alias fields, each pointing at one of those same view objects. The
 * swipe control, the tools layout, the preview image and several others can therefore be reached
 * under more than one name. Because all fields are final, the names can never come to hold
 * different views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.HollowLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.StreamerTextView;
import com.renlefen.ui.widget.SwipeConfirmView;

/**
 * View binding for R.layout.activity_layout.
 */
public final class ActivityLayoutBinding implements ViewBinding {
    /**
     * Top FrameLayout of the inflated layout. Unlike the other bindings it is public, and it is
     * also reachable as root and through getRoot; all three give the same object.
     */
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final View actionButton;
    public final ImageView actionIcon;
    public final ImageView actionImg;
    public final CardView actionLayout;
    public final View actionLayoutMask;
    public final View actorActionLayout;
    public final TextView aiStyleName;
    public final View aiStyleSelect;
    public final View angleWarning;
    public final ImageView arrowImage;
    public final CardView back;
    public final CardView backButton;
    public final View backgroundLayout;
    public final View bottleBackground;
    public final ImageView bottleImage;
    public final View bottleLayout;
    public final View bottomMenu;
    /**
     * The HollowLayout under camera_mask_display. hollowView holds the same object, so settings
     * applied through either name act on one view.
     */
    public final HollowLayout cameraMaskDisplay;
    public final View cameraWarningAngleLayout;
    public final View cameraWarningAngleTipsTitle;
    public final SwipeConfirmView confirmView;
    public final View container;
    public final View contentLayout;
    public final View controlLayout;
    public final TextView countText;
    /**
     * d, e, i, k, r, u and v are assigned in the constructor from views that also have descriptive
     * fields. d is actionLayout, e is toolsLayout, i is previewImage, k is bottleLayout, r is
     * generateButton, u is swipeConfirm and v is swipeConfirmLayout.
     */
    public final View d;
    public final View e;
    public final View fragmentContainer;
    public final View galleryContainer;
    public final TextView generateButton;
    /**
     * generateCount and countText both hold the generate_queue_count TextView. Text written under
     * one name is what the other reads back.
     */
    public final TextView generateCount;
    /**
     * The CircularProgressIndicator under generate_progress. It is a separate view from
     * progressBar, which holds the swipe control, and it has no alias of its own.
     */
    public final CircularProgressIndicator generateProgress;
    public final TextView generateQueueCount;
    public final ImageView generatorIcon;
    public final HollowLayout hollowView;
    public final View i;
    public final View k;
    public final View mainButton;
    public final View maskRatioLayout;
    public final ImageView originImg;
    public final ImageView previewImage;
    /**
     * Holds the same SwipeConfirmView as swipeConfirm, confirmView and u, not a separate progress
     * widget. State changed through any of these four names shows through all of them.
     */
    public final SwipeConfirmView progressBar;
    public final View r;
    public final LinearLayout ratioLayout;
    public final StreamerTextView scaleUpNow;
    public final ImageView splash;
    public final RelativeLayout splashBoard;
    public final SwipeConfirmView swipeConfirm;
    public final RelativeLayout swipeConfirmLayout;
    public final View toolsCard;
    public final LinearLayout toolsLayout;
    public final View u;
    public final LinearLayout unityContentLayout;
    public final LinearLayout unityLayout;
    public final View v;

    /**
     * Receives the thirty-five views that bind found, in bind's argument order. The remaining
     * public fields are not parameters; they are derived from these below.
     */
    public ActivityLayoutBinding(FrameLayout rootView, View actionButton, ImageView actionIcon, ImageView actionImg, CardView actionLayout, View actionLayoutMask, View actorActionLayout, TextView aiStyleName, View aiStyleSelect, ImageView arrowImage, CardView back, View backgroundLayout, View bottleBackground, ImageView bottleImage, View bottleLayout, View bottomMenu, HollowLayout cameraMaskDisplay, View cameraWarningAngleLayout, View cameraWarningAngleTipsTitle, View container, View contentLayout, View controlLayout, View fragmentContainer, TextView generateButton, CircularProgressIndicator generateProgress, TextView generateQueueCount, View mainButton, ImageView previewImage, StreamerTextView scaleUpNow, ImageView splash, RelativeLayout splashBoard, SwipeConfirmView swipeConfirm, RelativeLayout swipeConfirmLayout, View toolsCard, LinearLayout toolsLayout, LinearLayout unityContentLayout) {
        this.rootView = rootView;
        // root and rootView hold the same FrameLayout, so code can use either name.
        this.root = rootView;
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.actionImg = actionImg;
        this.actionLayout = actionLayout;
        this.actionLayoutMask = actionLayoutMask;
        this.actorActionLayout = actorActionLayout;
        this.aiStyleName = aiStyleName;
        this.aiStyleSelect = aiStyleSelect;
        this.arrowImage = arrowImage;
        this.back = back;
        this.backgroundLayout = backgroundLayout;
        this.bottleBackground = bottleBackground;
        this.bottleImage = bottleImage;
        this.bottleLayout = bottleLayout;
        this.bottomMenu = bottomMenu;
        this.cameraMaskDisplay = cameraMaskDisplay;
        this.cameraWarningAngleLayout = cameraWarningAngleLayout;
        this.cameraWarningAngleTipsTitle = cameraWarningAngleTipsTitle;
        this.container = container;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.fragmentContainer = fragmentContainer;
        this.generateButton = generateButton;
        this.generateProgress = generateProgress;
        this.generateQueueCount = generateQueueCount;
        this.mainButton = mainButton;
        this.previewImage = previewImage;
        this.scaleUpNow = scaleUpNow;
        this.splash = splash;
        this.splashBoard = splashBoard;
        this.swipeConfirm = swipeConfirm;
        this.swipeConfirmLayout = swipeConfirmLayout;
        this.toolsCard = toolsCard;
        this.toolsLayout = toolsLayout;
        this.unityContentLayout = unityContentLayout;
        // Other names the callers use for these views: the tool panel (its height animates from
        // its own, the ratio menu's tool grid fades while its buttons change), the shot behind the
        // style pick and the result screen (the style pick loads it, closing the last screen fades
        // it out and clears it), the bottle that swings while pictures are made and whose icon
        // comes back when they are done, the swipe control, its label and its bar (which narrows
        // to a circle while a picture is made), the queue count that the result screen and the
        // generation fill, and the fragment container in which the archive list is found.
        this.d = actionLayout;
        // These aliases read the constructor parameters directly, while the group further down
        // reads the fields. Both give the same objects, because each field was set from its
        // parameter just above.
        this.maskRatioLayout = actionLayout;
        this.e = toolsLayout;
        this.i = previewImage;
        this.originImg = previewImage;
        this.k = bottleLayout;
        this.generatorIcon = bottleImage;
        this.u = swipeConfirm;
        this.r = generateButton;
        this.v = swipeConfirmLayout;
        this.countText = generateQueueCount;
        this.generateCount = generateQueueCount;
        this.galleryContainer = fragmentContainer;
        // These aliases read this-fields, which compiles only because each such final field is
        // already assigned above. Moving one of these lines above the assignment of its source
        // field would fail to compile.
        this.angleWarning = this.cameraWarningAngleLayout;
        this.backButton = this.back;
        this.confirmView = this.swipeConfirm;
        this.hollowView = this.cameraMaskDisplay;
        // With this line, swipeConfirm has four names: swipeConfirm, u, confirmView and
        // progressBar.
        this.progressBar = this.swipeConfirm;
        this.ratioLayout = this.toolsLayout;
        this.unityLayout = this.unityContentLayout;
    }

    /**
     * Returns the FrameLayout that bind received, the same object as the public rootView and root
     * fields.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached;
     * the caller places it itself.
     */
    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. bind then
        // receives the layout's own FrameLayout; inflate would return the parent instead if it
        // attached.
        View root = inflater.inflate(R.layout.activity_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an inflated root. rootView must be a FrameLayout, or the cast in the
     * return throws ClassCastException after all lookups have passed.
     */
    public static ActivityLayoutBinding bind(View rootView) {
        int id;
        // A break from any lookup leaves the block and falls through to the error code. Only a
        // full run of all thirty-five lookups reaches the return.
        missingId: {
            // id is updated before each lookup so that, on a break, it names the view that was not
            // found. If splash is absent, for example, id is R.id.splash and the lookups from
            // splash_board onward never run.
            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }
            id = R.id.action_img;
            ImageView actionImg = ViewBindings.findChildViewById(rootView, id);
            if (actionImg == null) {
                break missingId;
            }
            id = R.id.action_layout;
            // findChildViewById returns the result as the declared type through a generic cast. A
            // view under action_layout that is not a CardView therefore fails with
            // ClassCastException on this assignment rather than reaching the null check.
            CardView actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.action_layout_mask;
            View actionLayoutMask = ViewBindings.findChildViewById(rootView, id);
            if (actionLayoutMask == null) {
                break missingId;
            }
            id = R.id.actor_action_layout;
            View actorActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actorActionLayout == null) {
                break missingId;
            }
            id = R.id.ai_style_name;
            TextView aiStyleName = ViewBindings.findChildViewById(rootView, id);
            if (aiStyleName == null) {
                break missingId;
            }
            id = R.id.ai_style_select;
            View aiStyleSelect = ViewBindings.findChildViewById(rootView, id);
            if (aiStyleSelect == null) {
                break missingId;
            }
            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.background_layout;
            View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }
            id = R.id.bottle_background;
            View bottleBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottleBackground == null) {
                break missingId;
            }
            id = R.id.bottle_image;
            ImageView bottleImage = ViewBindings.findChildViewById(rootView, id);
            if (bottleImage == null) {
                break missingId;
            }
            id = R.id.bottle_layout;
            View bottleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottleLayout == null) {
                break missingId;
            }
            id = R.id.bottom_menu;
            View bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }
            id = R.id.camera_mask_display;
            HollowLayout cameraMaskDisplay = ViewBindings.findChildViewById(rootView, id);
            if (cameraMaskDisplay == null) {
                break missingId;
            }
            id = R.id.camera_warning_angle_layout;
            View cameraWarningAngleLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraWarningAngleLayout == null) {
                break missingId;
            }
            id = R.id.camera_warning_angle_tips_title;
            View cameraWarningAngleTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (cameraWarningAngleTipsTitle == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.control_layout;
            View controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            // Typed as plain View, so callers that need the container as a ViewGroup must cast it
            // themselves. galleryContainer holds the same object.
            View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.generate_button;
            TextView generateButton = ViewBindings.findChildViewById(rootView, id);
            if (generateButton == null) {
                break missingId;
            }
            id = R.id.generate_progress;
            CircularProgressIndicator generateProgress = ViewBindings.findChildViewById(rootView, id);
            if (generateProgress == null) {
                break missingId;
            }
            id = R.id.generate_queue_count;
            TextView generateQueueCount = ViewBindings.findChildViewById(rootView, id);
            if (generateQueueCount == null) {
                break missingId;
            }
            id = R.id.main_button;
            View mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.scale_up_now;
            StreamerTextView scaleUpNow = ViewBindings.findChildViewById(rootView, id);
            if (scaleUpNow == null) {
                break missingId;
            }
            id = R.id.splash;
            ImageView splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }
            id = R.id.splash_board;
            RelativeLayout splashBoard = ViewBindings.findChildViewById(rootView, id);
            if (splashBoard == null) {
                break missingId;
            }
            id = R.id.swipe_confirm;
            // The swipe control is looked up once here and then stored under four field names by
            // the constructor.
            SwipeConfirmView swipeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (swipeConfirm == null) {
                break missingId;
            }
            id = R.id.swipe_confirm_layout;
            RelativeLayout swipeConfirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeConfirmLayout == null) {
                break missingId;
            }
            id = R.id.tools_card;
            View toolsCard = ViewBindings.findChildViewById(rootView, id);
            if (toolsCard == null) {
                break missingId;
            }
            id = R.id.tools_layout;
            LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolsLayout == null) {
                break missingId;
            }
            id = R.id.unity_content_layout;
            LinearLayout unityContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (unityContentLayout == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameters. Many of them are plain View,
            // so swapping two would compile but bind the wrong views.
            return new ActivityLayoutBinding((FrameLayout) rootView, actionButton, actionIcon, actionImg, actionLayout, actionLayoutMask, actorActionLayout, aiStyleName, aiStyleSelect, arrowImage, back, backgroundLayout, bottleBackground, bottleImage, bottleLayout, bottomMenu, cameraMaskDisplay, cameraWarningAngleLayout, cameraWarningAngleTipsTitle, container, contentLayout, controlLayout, fragmentContainer, generateButton, generateProgress, generateQueueCount, mainButton, previewImage, scaleUpNow, splash, splashBoard, swipeConfirm, swipeConfirmLayout, toolsCard, toolsLayout, unityContentLayout);
        }
        // Turns the last id that was tried into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, as a NullPointerException, even when several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
