/*
 * Binds the archive detail layout, a ConstraintLayout root, to typed fields. bind looks up eight
 * required children in a fixed order and throws a NullPointerException naming the first one
 * missing. The constructor stores them and then sets five aliases. Four of these aliases give
 * views a different declared type: editView, saveView and shareView are plain View over
 * ImageViews, and resultImage is an ImageView over a PinchImageView. Callers going through an
 * alias see only the methods of the alias's type, but act on the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.PinchImageView;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

/**
 * View binding for R.layout.fragment_archive_detail.
 */
public final class RevealBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView back;
    public final ImageView download;
    /**
     * editView, saveView and shareView are typed View but hold the info, download and share
     * ImageViews, so a click listener set under either name replaces the one set under the other.
     */
    public final View editView;
    public final ImageView info;
    public final ImageView magicPainting;
    public final PinchImageView pinchImage;
    public final PinchImageView pinchImageReveal;
    /**
     * Holds pinchImageReveal, not pinchImage. Since the constructor stores a PinchImageView here,
     * PinchImageView must extend ImageView.
     */
    public final ImageView resultImage;
    public final RevealTouchLayout reveal;
    /**
     * The same RevealTouchLayout as reveal.
     */
    public final RevealTouchLayout revealLayout;
    public final View saveView;
    public final ImageView share;
    public final View shareView;

    public RevealBinding(ConstraintLayout rootView, CardView back, ImageView download, ImageView info, ImageView magicPainting, PinchImageView pinchImage, PinchImageView pinchImageReveal, RevealTouchLayout reveal, ImageView share) {
        this.rootView = rootView;
        this.back = back;
        this.download = download;
        this.info = info;
        this.magicPainting = magicPainting;
        this.pinchImage = pinchImage;
        this.pinchImageReveal = pinchImageReveal;
        this.reveal = reveal;
        this.share = share;
        // Other names the callers use for the same views: the info callback (ResultCallback2)
        // rebinds the buttons it was clicked from and loads the pose into the reveal layer.
        this.editView = info;
        this.resultImage = pinchImageReveal;
        this.saveView = download;
        this.shareView = share;
        this.revealLayout = this.reveal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RevealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RevealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so the parent only supplies layout
        // parameters. addView attaches the root when attachToParent is true, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_archive_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RevealBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID first, so the failing ID survives the break. For example, if
        // pinch_image is found but pinch_image_reveal is not, the exception names
        // pinch_image_reveal, and reveal and share are never searched.
        missingId: {
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.magic_painting;
            ImageView magicPainting = ViewBindings.findChildViewById(rootView, id);
            if (magicPainting == null) {
                break missingId;
            }
            id = R.id.pinch_image;
            PinchImageView pinchImage = ViewBindings.findChildViewById(rootView, id);
            if (pinchImage == null) {
                break missingId;
            }
            id = R.id.pinch_image_reveal;
            PinchImageView pinchImageReveal = ViewBindings.findChildViewById(rootView, id);
            if (pinchImageReveal == null) {
                break missingId;
            }
            id = R.id.reveal;
            RevealTouchLayout reveal = ViewBindings.findChildViewById(rootView, id);
            if (reveal == null) {
                break missingId;
            }
            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            // The cast to ConstraintLayout is reached only after all eight views are found, so a
            // different root class shows up as a ClassCastException.
            return new RevealBinding((ConstraintLayout) rootView, back, download, info, magicPainting, pinchImage, pinchImageReveal, reveal, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
