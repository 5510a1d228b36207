/*
 * Gives callers typed references to the views of one inflated layout, so they need no repeated
 * lookups. Both inflate overloads inflate the layout resource detached, optionally add it to a
 * parent, and pass the root to bind. bind finds eleven required child views in a fixed order and
 * throws with the name of the first one absent. The constructor stores those views and the root,
 * then fills more public fields that point at the very same objects, so a change made through
 * either name shows in both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.include_unity_select_ai_style.
 */
public final class AiStyleBinding implements ViewBinding {
    /**
     * Kept private, with getRoot as its only reader; bind casts the inflated root to
     * ConstraintLayout, so the layout's top element must be one.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView aiStyleRec;
    public final TextView archiveCount;
    /**
     * Declared as View although the constructor gives it the same CardView as confirm and
     * generateButton, so code using this name sees only View methods unless it casts.
     */
    public final View bottomBar;
    public final ClipRadiusLayout clipAiStyle;
    public final CardView confirm;
    public final ImageView confirmImg;
    public final View createButton;
    public final ImageView galleryImg;
    public final View generateButton;
    public final View generateIcon;
    public final CircularProgressIndicator generateProgress;
    public final TextView generateQueueCount;
    public final ClipRadiusLayout generateQueueLayout;
    public final View headerInfoView;
    public final View maskBackgroundView;
    public final CircularProgressIndicator progress;
    public final View styleDesc;
    public final View styleList;
    public final RecyclerView styleRecycler;
    public final View styleTitle;
    public final TextView subtitle;
    public final LinearLayout titleLayout;
    public final View topBar;

    /**
     * Takes the root and the eleven views in the order bind finds them and stores each as given
     * with no null check, so a direct caller passing null gets a null field instead of the error
     * bind raises.
     */
    public AiStyleBinding(ConstraintLayout rootView, RecyclerView aiStyleRec, ClipRadiusLayout clipAiStyle, CardView confirm, ImageView confirmImg, ImageView galleryImg, CircularProgressIndicator generateProgress, TextView generateQueueCount, ClipRadiusLayout generateQueueLayout, View maskBackgroundView, TextView subtitle, LinearLayout titleLayout) {
        this.rootView = rootView;
        this.aiStyleRec = aiStyleRec;
        this.clipAiStyle = clipAiStyle;
        this.confirm = confirm;
        this.confirmImg = confirmImg;
        this.galleryImg = galleryImg;
        this.generateProgress = generateProgress;
        this.generateQueueCount = generateQueueCount;
        this.generateQueueLayout = generateQueueLayout;
        this.maskBackgroundView = maskBackgroundView;
        this.subtitle = subtitle;
        this.titleLayout = titleLayout;
        // Other names the callers use for these views: the confirm button and its icon; the queue
        // count, progress and style list; and the views that setupViews hides and the slide-in
        // (AnimatorDispatchListener kind 6) brings back: the title, subtitle (which also fades as
        // the list scrolls), style list and mask slide up, the queue card and confirm fade in.
        this.generateButton = confirm;
        this.generateIcon = confirmImg;
        this.archiveCount = generateQueueCount;
        this.styleTitle = titleLayout;
        this.styleDesc = subtitle;
        this.headerInfoView = subtitle;
        this.styleList = clipAiStyle;
        this.createButton = maskBackgroundView;
        this.topBar = generateQueueLayout;
        // Third name for the confirm card after confirm and generateButton, so hiding or animating
        // any of them acts on one view.
        this.bottomBar = confirm;
        this.progress = generateProgress;
        this.styleRecycler = aiStyleRec;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes produce no LayoutParams yet, and the
     * caller must add getRoot() to a container itself.
     */
    public static AiStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies LayoutParams for the root, then
     * adds the root by hand; parent may be null only when attachToParent is false, otherwise
     * addView throws NullPointerException.
     */
    public static AiStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_unity_select_ai_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout lacking a required id throws here while its
        // root is already inside parent.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches only the root's descendants and returns null when
     * the root is not a ViewGroup, so in that case ai_style_rec is the id reported.
     */
    public static AiStyleBinding bind(View rootView) {
        int id;
        missingId: {
            // Order decides what is reported: if ai_style_rec is found but clip_ai_style is not,
            // id still holds the clip_ai_style id at the break and the message names
            // clip_ai_style, even if later views are absent too.
            id = R.id.ai_style_rec;
            RecyclerView aiStyleRec = ViewBindings.findChildViewById(rootView, id);
            if (aiStyleRec == null) {
                break missingId;
            }
            id = R.id.clip_ai_style;
            ClipRadiusLayout clipAiStyle = ViewBindings.findChildViewById(rootView, id);
            if (clipAiStyle == null) {
                break missingId;
            }
            id = R.id.confirm;
            CardView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.confirm_img;
            ImageView confirmImg = ViewBindings.findChildViewById(rootView, id);
            if (confirmImg == null) {
                break missingId;
            }
            id = R.id.gallery_img;
            ImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
            if (galleryImg == null) {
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
            id = R.id.generate_queue_layout;
            ClipRadiusLayout generateQueueLayout = ViewBindings.findChildViewById(rootView, id);
            if (generateQueueLayout == null) {
                break missingId;
            }
            id = R.id.mask_background_view;
            View maskBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (maskBackgroundView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The cast comes after every lookup, so a root holding all eleven views but not being
            // a ConstraintLayout fails with ClassCastException rather than the missing-view
            // message.
            return new AiStyleBinding((ConstraintLayout) rootView, aiStyleRec, clipAiStyle, confirm, confirmImg, galleryImg, generateProgress, generateQueueCount, generateQueueLayout, maskBackgroundView, subtitle, titleLayout);
        }
        // Reached only through a break; getResourceName turns the last id tried into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
