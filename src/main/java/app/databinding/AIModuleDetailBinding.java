/*
 * Gives typed access to the views of the ai_module_detail_activity layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a root that is already inflated. bind looks up the
 * twenty-two required descendant ids in a fixed order, throws at the first one that is absent, and
 * otherwise hands every view to the constructor. The constructor stores those views and then fills
 * a second set of public fields that point at the same view objects. A change made under any name
 * therefore shows under all of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipImageView;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.RevealTouchLayout;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.ai_module_detail_activity.
 */
public final class AIModuleDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is private and reachable only through getRoot, and it is
     * typed as ConstraintLayout because bind casts the root to that type.
     */
    private final ConstraintLayout rootView;
    public final TextView aiGenerateCount;
    public final TextView b;
    public final CardView back;
    public final BlurView backBlur;
    public final ImageView backImage;
    public final BlurView blurBackgroundImg;
    public final ClipRadiusLayout clipRootScrollView;
    public final View contentPanel;
    public final View contentView;
    public final TextView createCount;
    public final CardView createNow;
    public final BlurView createNowBlur;
    public final TextView createNowText;
    public final ImageView frontImage;
    public final TextView g;
    public final CardView h;
    public final ImageView headerBackgroundImage;
    public final ImageView headerImage;
    public final CardView headerImageRoot;
    public final ClipImageView img;
    /**
     * This view is reached under three names: img2, frontImage and headerBackgroundImage. All
     * three hold one object, so nothing in this class keeps a front image apart from a header
     * background.
     */
    public final ClipImageView img2;
    public final ConstraintLayout infoView;
    public final TextView j;
    /**
     * The list found under kami_recycler. contentView, n and recommendList refer to this same
     * RecyclerView, so an adapter or layout manager set under one name is what every other name
     * sees.
     */
    public final RecyclerView kamiRecycler;
    public final CardView like;
    public final BlurView likeBlur;
    public final TextView likeCount;
    public final TextView likeCountText;
    public final ImageView likeImg;
    public final View maskBackgroundView;
    public final ConstraintLayout moduleInfoLayout;
    public final RecyclerView n;
    public final CardView o;
    public final TextView q;
    public final RecyclerView recommendList;
    public final RevealTouchLayout revealLayout;
    public final RevealTouchLayout slideLayout;
    public final TextView title;
    public final TextView titleView;
    public final View topBar;
    public final View transitionCover;
    public final View transitionMaskWhite;
    public final RevealTouchLayout transitionView;
    public final TextView v;

    /**
     * Takes the views that bind found, in the order bind passes them. The parameters carry only
     * the twenty-two views that have ids in the layout; every other public field is filled below
     * from one of them.
     */
    public AIModuleDetailBinding(ConstraintLayout rootView, TextView aiGenerateCount, CardView back, BlurView backBlur, BlurView blurBackgroundImg, ClipRadiusLayout clipRootScrollView, TextView createCount, CardView createNow, BlurView createNowBlur, TextView createNowText, CardView headerImageRoot, ClipImageView img, ClipImageView img2, RecyclerView kamiRecycler, CardView like, BlurView likeBlur, TextView likeCount, ImageView likeImg, View maskBackgroundView, ConstraintLayout moduleInfoLayout, RevealTouchLayout revealLayout, TextView title, View transitionMaskWhite) {
        this.rootView = rootView;
        this.aiGenerateCount = aiGenerateCount;
        this.back = back;
        this.backBlur = backBlur;
        this.blurBackgroundImg = blurBackgroundImg;
        this.clipRootScrollView = clipRootScrollView;
        this.createCount = createCount;
        this.createNow = createNow;
        this.createNowBlur = createNowBlur;
        this.createNowText = createNowText;
        this.headerImageRoot = headerImageRoot;
        this.img = img;
        this.img2 = img2;
        this.kamiRecycler = kamiRecycler;
        this.like = like;
        this.likeBlur = likeBlur;
        this.likeCount = likeCount;
        this.likeImg = likeImg;
        this.maskBackgroundView = maskBackgroundView;
        this.moduleInfoLayout = moduleInfoLayout;
        this.revealLayout = revealLayout;
        this.title = title;
        this.transitionMaskWhite = transitionMaskWhite;
        // Other names the callers use for the same views.
        this.b = this.aiGenerateCount;
        // Each alias here reads a field that is already set above. Java rejects reading a final
        // field before it is assigned, so these lines must stay after the primary assignments.
        // Several views get more than one alias; for example, img is also backImage and
        // headerImage.
        this.backImage = this.img;
        this.contentPanel = this.maskBackgroundView;
        this.contentView = this.kamiRecycler;
        this.frontImage = this.img2;
        this.headerBackgroundImage = this.img2;
        this.headerImage = this.img;
        this.topBar = this.clipRootScrollView;
        this.transitionCover = this.transitionMaskWhite;
        this.g = this.createCount;
        this.h = this.createNow;
        this.infoView = this.moduleInfoLayout;
        this.j = this.createNowText;
        this.likeCountText = this.likeCount;
        this.n = this.kamiRecycler;
        this.o = this.like;
        this.q = this.likeCount;
        this.recommendList = this.kamiRecycler;
        this.slideLayout = this.revealLayout;
        this.titleView = this.title;
        this.transitionView = this.revealLayout;
        this.v = this.title;
    }

    /**
     * Returns the same ConstraintLayout object that bind received, not a copy.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller has to place it.
     */
    public static AIModuleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AIModuleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // happens separately below so that bind gets the layout's own root; with attachToRoot
        // true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.ai_module_detail_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null because addView is called on
            // it. With false, a null parent is accepted.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from a root that is already inflated. rootView must be the layout's top
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static AIModuleDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it.
        // Reaching the return inside the block means every lookup succeeded.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that was not
            // found. For example, if back is absent, id equals R.id.back and the later lookups
            // never run.
            id = R.id.ai_generate_count;
            TextView aiGenerateCount = ViewBindings.findChildViewById(rootView, id);
            if (aiGenerateCount == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.back_blur;
            BlurView backBlur = ViewBindings.findChildViewById(rootView, id);
            if (backBlur == null) {
                break missingId;
            }
            id = R.id.blur_background_img;
            BlurView blurBackgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (blurBackgroundImg == null) {
                break missingId;
            }
            id = R.id.clip_root_scroll_view;
            ClipRadiusLayout clipRootScrollView = ViewBindings.findChildViewById(rootView, id);
            if (clipRootScrollView == null) {
                break missingId;
            }
            id = R.id.create_count;
            TextView createCount = ViewBindings.findChildViewById(rootView, id);
            if (createCount == null) {
                break missingId;
            }
            id = R.id.create_now;
            CardView createNow = ViewBindings.findChildViewById(rootView, id);
            if (createNow == null) {
                break missingId;
            }
            id = R.id.create_now_blur;
            BlurView createNowBlur = ViewBindings.findChildViewById(rootView, id);
            if (createNowBlur == null) {
                break missingId;
            }
            id = R.id.create_now_text;
            TextView createNowText = ViewBindings.findChildViewById(rootView, id);
            if (createNowText == null) {
                break missingId;
            }
            id = R.id.header_image_root;
            CardView headerImageRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerImageRoot == null) {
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
            id = R.id.kami_recycler;
            RecyclerView kamiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (kamiRecycler == null) {
                break missingId;
            }
            id = R.id.like;
            CardView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }
            id = R.id.like_blur;
            BlurView likeBlur = ViewBindings.findChildViewById(rootView, id);
            if (likeBlur == null) {
                break missingId;
            }
            id = R.id.like_count;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }
            id = R.id.like_img;
            ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
            if (likeImg == null) {
                break missingId;
            }
            id = R.id.mask_background_view;
            View maskBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (maskBackgroundView == null) {
                break missingId;
            }
            id = R.id.module_info_layout;
            ConstraintLayout moduleInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (moduleInfoLayout == null) {
                break missingId;
            }
            id = R.id.reveal_layout;
            RevealTouchLayout revealLayout = ViewBindings.findChildViewById(rootView, id);
            if (revealLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.transition_mask_white;
            View transitionMaskWhite = ViewBindings.findChildViewById(rootView, id);
            if (transitionMaskWhite == null) {
                break missingId;
            }
            // Reached only when all twenty-two lookups returned a view. The arguments must follow
            // the constructor's parameter order: several share a type, so a swap would still
            // compile but bind the wrong view.
            return new AIModuleDetailBinding((ConstraintLayout) rootView, aiGenerateCount, back, backBlur, blurBackgroundImg, clipRootScrollView, createCount, createNow, createNowBlur, createNowText, headerImageRoot, img, img2, kamiRecycler, like, likeBlur, likeCount, likeImg, maskBackgroundView, moduleInfoLayout, revealLayout, title, transitionMaskWhite);
        }
        // Turns the failing id into its resource name, so the message says which layout id is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException. Only the first missing id is
        // named, even when others are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
