/*
 * Inflates or wraps the index_create_item layout and holds typed references to a FrameLayout root,
 * a ClipRadiusLayout, two ClipImageViews and a RevealTouchLayout. inflate creates the view and
 * passes it to bind, which looks each child up by id and builds the binding only when all four are
 * found. Several public fields are second names for the same objects, so a change made through one
 * shows through the other.
 */
package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipImageView;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

/**
 * View binding for R.layout.index_create_item.
 */
public final class ProgressBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Same view object as rootView and getRoot(), set in the constructor.
     */
    public final FrameLayout root;
    public final ClipRadiusLayout clipHeaderRoot;
    public final ClipImageView image;
    public final ClipImageView img;
    public final ClipImageView img2;
    public final RevealTouchLayout progressView;
    public final RevealTouchLayout revealLayout;

    public ProgressBinding(FrameLayout rootView, ClipRadiusLayout clipHeaderRoot, ClipImageView img, ClipImageView img2, RevealTouchLayout revealLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.clipHeaderRoot = clipHeaderRoot;
        this.img = img;
        this.img2 = img2;
        this.revealLayout = revealLayout;
        // Other names the callers use for the same views.
        this.image = this.img;
        this.progressView = this.revealLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; the view is added below by hand,
        // so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.index_create_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressBinding bind(View rootView) {
        int id;
        // Lookups run in this order and stop at the first miss, so the error names only that id:
        // if both img and reveal_layout are absent, the message names img.
        missingId: {
            id = R.id.clip_header_root;
            ClipRadiusLayout clipHeaderRoot = ViewBindings.findChildViewById(rootView, id);
            if (clipHeaderRoot == null) {
                break missingId;
            }
            id = R.id.img;
            ClipImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.img2;
            ClipImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }
            id = R.id.reveal_layout;
            RevealTouchLayout revealLayout = ViewBindings.findChildViewById(rootView, id);
            if (revealLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the given root is not a FrameLayout.
            return new ProgressBinding((FrameLayout) rootView, clipHeaderRoot, img, img2, revealLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
