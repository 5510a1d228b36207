/*
 * Wraps the archives list layout: a ConstraintLayout root with ten required children, including a
 * RecyclerView, two CardViews, two ClipRadiusLayouts and a BlurView. inflate builds the tree and
 * passes its root to bind, which finds the ten children by ID in a fixed order and throws naming
 * the first one absent. The constructor stores them, then fills six extra fields that reuse the
 * same objects, three of them for the one RecyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.include_unity_creator_archives.
 */
public final class ListBinding implements ViewBinding {
    /**
     * Public, so callers can read it directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView aiStyleRec;
    public final TextView archiveCountText;
    public final CardView back;
    public final ClipRadiusLayout clipAiStyle;
    public final CardView confirm;
    public final View contentBackground;
    public final RecyclerView galleryRecycler;
    public final ClipRadiusLayout goTop;
    public final BlurView goTopBlur;
    public final View headerBackground;
    public final View maskBackgroundView;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout titleLayout;

    /**
     * Stores the ten views unchecked; bind supplies them only after every lookup succeeds.
     */
    public ListBinding(ConstraintLayout rootView, RecyclerView aiStyleRec, CardView back, ClipRadiusLayout clipAiStyle, CardView confirm, ClipRadiusLayout goTop, BlurView goTopBlur, View maskBackgroundView, TextView subtitle, TextView title, LinearLayout titleLayout) {
        this.rootView = rootView;
        this.aiStyleRec = aiStyleRec;
        this.back = back;
        this.clipAiStyle = clipAiStyle;
        this.confirm = confirm;
        this.goTop = goTop;
        this.goTopBlur = goTopBlur;
        this.maskBackgroundView = maskBackgroundView;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLayout = titleLayout;
        // Other names the callers use for these views: the count under the title (it slides in
        // with the title and fades as the list scrolls), the back and confirm buttons that
        // setupViews hides and the slide-in fades back in, and the list.
        this.archiveCountText = subtitle;
        // headerBackground and contentBackground hold the back and confirm CardViews as plain
        // View, so only View methods are reachable through those names; hiding one hides the
        // button under its other name too.
        this.headerBackground = back;
        this.contentBackground = confirm;
        // Three names for aiStyleRec: an adapter or layout manager set through one is what the
        // other two return.
        this.galleryRecycler = this.aiStyleRec;
        this.recycler = this.aiStyleRec;
        this.recyclerView = this.aiStyleRec;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind gets the layout root; attachToParent true needs a
     * non-null parent or addView throws NullPointerException.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_unity_creator_archives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is ai_style_rec, back, clip_ai_style, confirm, go_top, go_top_blur,
     * mask_background_view, subtitle, title, title_layout; e.g. if both go_top and title are
     * missing, go_top is named. A view of the wrong type throws ClassCastException at its
     * assignment rather than this exception. The root must be a ConstraintLayout.
     */
    public static ListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ai_style_rec;
            RecyclerView aiStyleRec = ViewBindings.findChildViewById(rootView, id);
            if (aiStyleRec == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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
            id = R.id.go_top;
            ClipRadiusLayout goTop = ViewBindings.findChildViewById(rootView, id);
            if (goTop == null) {
                break missingId;
            }
            id = R.id.go_top_blur;
            BlurView goTopBlur = ViewBindings.findChildViewById(rootView, id);
            if (goTopBlur == null) {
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            return new ListBinding((ConstraintLayout) rootView, aiStyleRec, back, clipAiStyle, confirm, goTop, goTopBlur, maskBackgroundView, subtitle, title, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
