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
    public final HollowLayout cameraMaskDisplay;
    public final View cameraWarningAngleLayout;
    public final View cameraWarningAngleTipsTitle;
    public final SwipeConfirmView confirmView;
    public final View container;
    public final View contentLayout;
    public final View controlLayout;
    public final TextView countText;
    public final View d;
    public final View e;
    public final View fragmentContainer;
    public final View galleryContainer;
    public final TextView generateButton;
    public final TextView generateCount;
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

    public ActivityLayoutBinding(FrameLayout rootView, View actionButton, ImageView actionIcon, ImageView actionImg, CardView actionLayout, View actionLayoutMask, View actorActionLayout, TextView aiStyleName, View aiStyleSelect, ImageView arrowImage, CardView back, View backgroundLayout, View bottleBackground, ImageView bottleImage, View bottleLayout, View bottomMenu, HollowLayout cameraMaskDisplay, View cameraWarningAngleLayout, View cameraWarningAngleTipsTitle, View container, View contentLayout, View controlLayout, TextView countText, View d, View e, View fragmentContainer, View galleryContainer, TextView generateButton, TextView generateCount, CircularProgressIndicator generateProgress, TextView generateQueueCount, ImageView generatorIcon, View i, View k, View mainButton, View maskRatioLayout, ImageView originImg, ImageView previewImage, View r, StreamerTextView scaleUpNow, ImageView splash, RelativeLayout splashBoard, SwipeConfirmView swipeConfirm, RelativeLayout swipeConfirmLayout, View toolsCard, LinearLayout toolsLayout, View u, LinearLayout unityContentLayout, View v) {
        this.rootView = rootView;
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
        this.countText = countText;
        this.d = d;
        this.e = e;
        this.fragmentContainer = fragmentContainer;
        this.galleryContainer = galleryContainer;
        this.generateButton = generateButton;
        this.generateCount = generateCount;
        this.generateProgress = generateProgress;
        this.generateQueueCount = generateQueueCount;
        this.generatorIcon = generatorIcon;
        this.i = i;
        this.k = k;
        this.mainButton = mainButton;
        this.maskRatioLayout = maskRatioLayout;
        this.originImg = originImg;
        this.previewImage = previewImage;
        this.r = r;
        this.scaleUpNow = scaleUpNow;
        this.splash = splash;
        this.splashBoard = splashBoard;
        this.swipeConfirm = swipeConfirm;
        this.swipeConfirmLayout = swipeConfirmLayout;
        this.toolsCard = toolsCard;
        this.toolsLayout = toolsLayout;
        this.u = u;
        this.unityContentLayout = unityContentLayout;
        this.v = v;
        // Other names the callers use for the same views.
        this.angleWarning = this.cameraWarningAngleLayout;
        this.backButton = this.back;
        this.confirmView = this.swipeConfirm;
        this.hollowView = this.cameraMaskDisplay;
        this.progressBar = this.swipeConfirm;
        this.ratioLayout = this.toolsLayout;
        this.unityLayout = this.unityContentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLayoutBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.e;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.gallery_container;
            View galleryContainer = ViewBindings.findChildViewById(rootView, id);
            if (galleryContainer == null) {
                break missingId;
            }
            id = R.id.generate_button;
            TextView generateButton = ViewBindings.findChildViewById(rootView, id);
            if (generateButton == null) {
                break missingId;
            }
            id = R.id.generate_count;
            TextView generateCount = ViewBindings.findChildViewById(rootView, id);
            if (generateCount == null) {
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
            id = R.id.generator_icon;
            ImageView generatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (generatorIcon == null) {
                break missingId;
            }
            id = R.id.i;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.main_button;
            View mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            id = R.id.mask_ratio_layout;
            View maskRatioLayout = ViewBindings.findChildViewById(rootView, id);
            if (maskRatioLayout == null) {
                break missingId;
            }
            id = R.id.origin_img;
            ImageView originImg = ViewBindings.findChildViewById(rootView, id);
            if (originImg == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.r;
            View r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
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
            id = R.id.u;
            View u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.unity_content_layout;
            LinearLayout unityContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (unityContentLayout == null) {
                break missingId;
            }
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            return new ActivityLayoutBinding((FrameLayout) rootView, actionButton, actionIcon, actionImg, actionLayout, actionLayoutMask, actorActionLayout, aiStyleName, aiStyleSelect, arrowImage, back, backgroundLayout, bottleBackground, bottleImage, bottleLayout, bottomMenu, cameraMaskDisplay, cameraWarningAngleLayout, cameraWarningAngleTipsTitle, container, contentLayout, controlLayout, countText, d, e, fragmentContainer, galleryContainer, generateButton, generateCount, generateProgress, generateQueueCount, generatorIcon, i, k, mainButton, maskRatioLayout, originImg, previewImage, r, scaleUpNow, splash, splashBoard, swipeConfirm, swipeConfirmLayout, toolsCard, toolsLayout, u, unityContentLayout, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
