/*
 * Binds the magic painting slide layout, a FrameLayout root, to typed fields. inflate builds the
 * tree and passes its root to bind. bind searches for seven required children in a fixed order and
 * stops at the first one that is absent, reporting its resource name in a NullPointerException.
 * The constructor stores the seven views and then copies them into seven more public fields, so
 * several names lead to one view object. A change made through an alias, such as hiding g, is
 * visible through swipeConfirm and progressBar as well.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.StreamerTextView;
import com.renlefen.ui.widget.SwipeConfirmView;

/**
 * View binding for R.layout.magic_painting_slide_view.
 */
public final class MagicPaintingSlideViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * c, d, e, f, g and h are set in the constructor from rodImg, rodLayout, rootContent,
     * scaleUpNow, swipeConfirm and swipeConfirmLayout in that order. None of them is looked up on
     * its own.
     */
    public final View c;
    public final FrameLayout d;
    public final LinearLayout e;
    public final StreamerTextView f;
    public final SwipeConfirmView g;
    public final RelativeLayout h;
    /**
     * Typed as SwipeConfirmView because it holds the same object as swipeConfirm and g, not a
     * separate view.
     */
    public final SwipeConfirmView progressBar;
    public final LinearLayout repaintingLayout;
    /**
     * Bound as a plain View, so any view class with the rod_img ID passes bind.
     */
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final LinearLayout rootContent;
    public final StreamerTextView scaleUpNow;
    public final SwipeConfirmView swipeConfirm;
    public final RelativeLayout swipeConfirmLayout;

    public MagicPaintingSlideViewBinding(FrameLayout rootView, LinearLayout repaintingLayout, View rodImg, FrameLayout rodLayout, LinearLayout rootContent, StreamerTextView scaleUpNow, SwipeConfirmView swipeConfirm, RelativeLayout swipeConfirmLayout) {
        this.rootView = rootView;
        this.repaintingLayout = repaintingLayout;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.scaleUpNow = scaleUpNow;
        this.swipeConfirm = swipeConfirm;
        this.swipeConfirmLayout = swipeConfirmLayout;
        // Other names the callers use for the same views.
        this.c = this.rodImg;
        this.d = this.rodLayout;
        this.e = this.rootContent;
        this.f = this.scaleUpNow;
        this.g = this.swipeConfirm;
        this.h = this.swipeConfirmLayout;
        this.progressBar = this.swipeConfirm;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MagicPaintingSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MagicPaintingSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so that the parent only provides
        // layout parameters. The root is attached by addView only when asked, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.magic_painting_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MagicPaintingSlideViewBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call with id still
        // set to the ID being searched. For example, if rod_layout is missing, bind reports
        // rod_layout, and root_content, scale_up_now and the rest are never searched.
        missingId: {
            id = R.id.repainting_layout;
            LinearLayout repaintingLayout = ViewBindings.findChildViewById(rootView, id);
            if (repaintingLayout == null) {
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
            LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }
            id = R.id.scale_up_now;
            StreamerTextView scaleUpNow = ViewBindings.findChildViewById(rootView, id);
            if (scaleUpNow == null) {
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
            // The cast to FrameLayout runs only after all seven lookups succeed, so a root of
            // another class fails with a ClassCastException, not the missing-view message.
            return new MagicPaintingSlideViewBinding((FrameLayout) rootView, repaintingLayout, rodImg, rodLayout, rootContent, scaleUpNow, swipeConfirm, swipeConfirmLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
