/*
 * Wraps one inflated magic-generation layout and exposes its views as final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind,
 * which finds ten required children by ID in a fixed order and throws as soon as one is absent.
 * The constructor stores those ten, then points a larger set of extra fields at the same objects
 * and looks up three more views from the root itself; those three are not checked and may be null.
 * No field changes after construction, so each name always refers to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.PinchImageView;
import com.renlefen.ai.ui.widget.PressEffectView;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

/**
 * View binding for R.layout.include_ai_generate_magic_process.
 */
public final class GenerateBinding implements ViewBinding {
    /**
     * rootView and root hold the same ConstraintLayout, the one getRoot returns; both are public,
     * so callers can use either name.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final View actionButton;
    public final View actionLayout;
    public final CardView back;
    public final CardView backButton;
    public final RevealTouchLayout blockTouchLayout;
    public final RevealTouchLayout canvasView;
    public final FrameLayout centerImgLayout;
    public final ClipRadiusLayout clipMagicResultImgStroke;
    public final ClipRadiusLayout d;
    public final TextView deleteAndBack;
    public final View exitButton;
    public final LinearLayout generateMistakeLayout;
    public final CardView generateQueueLayout;
    public final RevealTouchLayout gestureView;
    public final PressEffectView holdButton;
    public final ImageView img2;
    public final ImageView magic3dRawImg;
    public final ImageView magicResultImage;
    public final ImageView mistakeImage;
    public final View previewButton;
    public final CardView previewClickArea;
    public final ImageView previewImage;
    public final View previewLayout;
    public final PinchImageView previewView;
    public final View primaryButton;
    public final View primaryControl;
    public final PressEffectView progressView;
    public final ImageView resultImage;
    public final View resultLayout;
    public final RevealTouchLayout reveal3d;
    public final View secondaryButton;
    public final View secondaryControl;
    public final View splashImage;
    public final RevealTouchLayout touchImageView;
    public final PinchImageView zoomView;

    /**
     * Stores the views as given without checking them; bind passes only views it has found
     * non-null, so code calling this directly must pass existing views or the matching fields will
     * be null.
     */
    public GenerateBinding(ConstraintLayout rootView, CardView back, FrameLayout centerImgLayout, ClipRadiusLayout clipMagicResultImgStroke, TextView deleteAndBack, LinearLayout generateMistakeLayout, CardView generateQueueLayout, ImageView img2, ImageView magic3dRawImg, ImageView magicResultImage, RevealTouchLayout reveal3d) {
        this.rootView = rootView;
        this.root = rootView;
        this.back = back;
        this.centerImgLayout = centerImgLayout;
        this.clipMagicResultImgStroke = clipMagicResultImgStroke;
        this.deleteAndBack = deleteAndBack;
        this.generateMistakeLayout = generateMistakeLayout;
        this.generateQueueLayout = generateQueueLayout;
        this.img2 = img2;
        this.magic3dRawImg = magic3dRawImg;
        this.magicResultImage = magicResultImage;
        this.reveal3d = reveal3d;
        // Other names the callers use for these views, and the views inside the result card that
        // the inflating code checks but does not pass in: the card and its frame (the slide-in
        // fades in the frame and the loading card; a re-shown result's hold and click go to it, the
        // view its press scale clicks), the inner card that opens the archive and whose press
        // effect grows under the finger, the 3D shot behind the result, the loading
        // image that a failure replaces, the back and queue buttons that come back once the draw
        // request is sent, and the reveal layout whose touch is blocked and freed.
        View resultCard = rootView.findViewById(R.id.clip_magic_result_img);
        // One PressEffectView fills both holdButton and progressView below; both are null if the
        // stroke ID is not found under the root, since findViewById then returns null.
        PressEffectView pressEffect = rootView.findViewById(R.id.magic_result_image_stroke);
        // resultLayout, d and previewButton all hold the clip stroke layout, so a listener or
        // visibility set through one name applies under the others.
        this.resultLayout = clipMagicResultImgStroke;
        this.d = clipMagicResultImgStroke;
        this.actionLayout = centerImgLayout;
        this.previewLayout = resultCard;
        this.previewButton = clipMagicResultImgStroke;
        this.holdButton = pressEffect;
        this.progressView = pressEffect;
        this.previewImage = magic3dRawImg;
        this.mistakeImage = img2;
        this.splashImage = img2;
        // Five names hold the back card; a click listener set through any of them replaces one set
        // through another, because there is only one view.
        this.backButton = back;
        this.previewClickArea = back;
        this.exitButton = back;
        this.primaryButton = back;
        this.primaryControl = back;
        this.actionButton = generateQueueLayout;
        this.secondaryButton = generateQueueLayout;
        this.secondaryControl = generateQueueLayout;
        this.resultImage = magicResultImage;
        // Four names share reveal3d, so touch or visibility changes made through one apply to all
        // four.
        this.gestureView = reveal3d;
        this.touchImageView = reveal3d;
        this.blockTouchLayout = reveal3d;
        this.canvasView = reveal3d;
        // The zoom that a new draw resets stands for no view of this layout.
        this.zoomView = rootView.findViewById(R.id.zoom_view);
        // previewView follows zoomView, so both are null together whenever the root has no
        // zoom_view.
        this.previewView = this.zoomView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static GenerateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than the
     * parent, which is what bind needs; a non-null parent still supplies the root's layout params.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static GenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_ai_generate_magic_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
     * Each step stores its ID in id before searching, so when a null result breaks out of the
     * block, id names the first missing view in this order; with both back and img2 absent, the
     * message names back. A found view of the wrong type throws ClassCastException at its
     * assignment instead of reaching the message.
     */
    public static GenerateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.center_img_layout;
            FrameLayout centerImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerImgLayout == null) {
                break missingId;
            }
            id = R.id.clip_magic_result_img_stroke;
            ClipRadiusLayout clipMagicResultImgStroke = ViewBindings.findChildViewById(rootView, id);
            if (clipMagicResultImgStroke == null) {
                break missingId;
            }
            id = R.id.delete_and_back;
            TextView deleteAndBack = ViewBindings.findChildViewById(rootView, id);
            if (deleteAndBack == null) {
                break missingId;
            }
            id = R.id.generate_mistake_layout;
            LinearLayout generateMistakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (generateMistakeLayout == null) {
                break missingId;
            }
            id = R.id.generate_queue_layout;
            CardView generateQueueLayout = ViewBindings.findChildViewById(rootView, id);
            if (generateQueueLayout == null) {
                break missingId;
            }
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }
            id = R.id.magic_3d_raw_img;
            ImageView magic3dRawImg = ViewBindings.findChildViewById(rootView, id);
            if (magic3dRawImg == null) {
                break missingId;
            }
            id = R.id.magic_result_image;
            ImageView magicResultImage = ViewBindings.findChildViewById(rootView, id);
            if (magicResultImage == null) {
                break missingId;
            }
            id = R.id.reveal_3d;
            RevealTouchLayout reveal3d = ViewBindings.findChildViewById(rootView, id);
            if (reveal3d == null) {
                break missingId;
            }
            return new GenerateBinding((ConstraintLayout) rootView, back, centerImgLayout, clipMagicResultImgStroke, deleteAndBack, generateMistakeLayout, generateQueueLayout, img2, magic3dRawImg, magicResultImage, reveal3d);
        }
        // Turns the int ID into its full resource name so the exception message is readable, e.g.
        // a name ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
