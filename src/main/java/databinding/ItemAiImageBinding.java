/*
 * Binds a gallery item layout with an image, its pose image, a third image, two press-effect
 * views, a resolution label and a reveal touch layout. Each inflate form, including the
 * two-argument one that never attaches, passes the tree to bind. bind finds eight required
 * children and throws, naming the first one that is absent. The constructor stores them and fills
 * the alias fields root, badge and reveal, which reference the same objects as rootView,
 * resolutionLabel and revealLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.PressEffectView;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

/**
 * View binding for R.layout.item_ai_image: a gallery result (or a recommended work) with its pose
 * in the reveal layer above it.
 */
public final class ItemAiImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout root;
    /**
     * Declared as a plain View but holds the resolution label TextView, so text methods need a
     * cast back, and hiding the badge hides the label.
     */
    public final View badge;
    public final View card;
    public final ImageView image;
    public final ImageView imagePose;
    public final ImageView img3;
    /**
     * pressEffect and progressView share a type but come from separate ids, so they are two
     * different views.
     */
    public final PressEffectView pressEffect;
    public final PressEffectView progressView;
    public final TextView resolutionLabel;
    public final RevealTouchLayout reveal;
    public final RevealTouchLayout revealLayout;

    /**
     * No badge or reveal parameter: both are filled from resolutionLabel and revealLayout, so they
     * cannot diverge from them.
     */
    public ItemAiImageBinding(FrameLayout rootView, View card, ImageView image, ImageView imagePose, ImageView img3, PressEffectView pressEffect, PressEffectView progressView, TextView resolutionLabel, RevealTouchLayout revealLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = card;
        this.image = image;
        this.imagePose = imagePose;
        this.img3 = img3;
        this.pressEffect = pressEffect;
        this.progressView = progressView;
        this.resolutionLabel = resolutionLabel;
        this.revealLayout = revealLayout;
        // Other names the callers use for the same views: the badge is the resolution label's
        // backdrop, shown and hidden with it.
        this.badge = resolutionLabel;
        // Both names refer to one layout; the reference is shared, not copied.
        this.reveal = this.revealLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAiImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives layout params only; use the three-argument form to attach.
     */
    public static ItemAiImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemAiImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; attaching with attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiImageBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the throw below, with id still holding the lookup that failed.
        missingId: {
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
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
            // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
            return new ItemAiImageBinding((FrameLayout) rootView, card, image, imagePose, img3, pressEffect, progressView, resolutionLabel, revealLayout);
        }
        // Names the failed id. For example, a missing press_effect means the four earlier lookups
        // succeeded and the last three never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
