/*
 * Binds the gallery share slide layout, with a FrameLayout root, to typed fields. inflate builds
 * the tree and passes the root to bind, which looks up nineteen required children in alphabetical
 * order of their IDs. bind throws a NullPointerException naming the first one that cannot be
 * found. On success, the constructor stores the nineteen views and then sets eleven alias fields,
 * each pointing at one of those views. That yields thirty public view fields but only nineteen
 * distinct views. Because aliases share objects, text or images set under one name, such as
 * moldNameText, appear under the other, favoriteModuleName.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipImageView;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.gallery_share_image_slide_view.
 */
public final class ShareDialogBinding implements ViewBinding {
    /**
     * bind casts the inflated root to FrameLayout, so the layout must keep a FrameLayout root or
     * binding fails with a ClassCastException.
     */
    private final FrameLayout rootView;
    /**
     * The fields are sorted by name, so bound views and aliases are interleaved. Only the
     * constructor shows which name is the alias of which view.
     */
    public final TextView drawCountText;
    public final ConstraintLayout favoriteModule;
    public final TextView favoriteModuleName;
    public final ConstraintLayout favoriteStyle;
    public final TextView favoriteStyleName;
    public final TextView generateAiCount;
    public final ConstraintLayout generateImgLayout;
    /**
     * horizontalScroll and shareScrollView are one HorizontalScrollView.
     */
    public final HorizontalScrollView horizontalScroll;
    /**
     * moduleImg and moldShareImage are one ClipImageView.
     */
    public final ClipImageView moduleImg;
    public final TextView moldNameText;
    public final ClipImageView moldShareImage;
    public final TextView moldUseCountText;
    /**
     * Holds the shareImg ClipImageView under an ImageView type. This assignment compiles only
     * because ClipImageView extends ImageView, and callers using this name see only ImageView
     * methods.
     */
    public final ImageView previewImage;
    /**
     * The same TextView as tv3.
     */
    public final TextView regDayText;
    /**
     * Bound as a plain View, so any view class with the rod_img ID passes bind.
     */
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final LinearLayout rootContent;
    public final TextView share;
    /**
     * Typed as View but holds the share TextView, so listeners set through shareImageLayout and
     * share act on one view.
     */
    public final View shareImageLayout;
    public final ClipImageView shareImg;
    public final HorizontalScrollView shareScrollView;
    public final LinearLayout shareSocialLayout;
    public final TextView slogan;
    public final ClipImageView styleImg;
    public final TextView styleNameText;
    public final ClipImageView styleShareImage;
    public final TextView styleUseCountText;
    public final TextView tv3;
    public final TextView useModuleCount;
    public final TextView useStyleCount;

    /**
     * Takes the nineteen views in the same alphabetical order bind uses. Several neighbours share
     * a type, such as favoriteModuleName and favoriteStyleName, so swapping two of them would
     * compile and wire the wrong view.
     */
    public ShareDialogBinding(FrameLayout rootView, ConstraintLayout favoriteModule, TextView favoriteModuleName, ConstraintLayout favoriteStyle, TextView favoriteStyleName, TextView generateAiCount, ConstraintLayout generateImgLayout, HorizontalScrollView horizontalScroll, ClipImageView moduleImg, View rodImg, FrameLayout rodLayout, LinearLayout rootContent, TextView share, ClipImageView shareImg, LinearLayout shareSocialLayout, TextView slogan, ClipImageView styleImg, TextView tv3, TextView useModuleCount, TextView useStyleCount) {
        this.rootView = rootView;
        this.favoriteModule = favoriteModule;
        this.favoriteModuleName = favoriteModuleName;
        this.favoriteStyle = favoriteStyle;
        this.favoriteStyleName = favoriteStyleName;
        this.generateAiCount = generateAiCount;
        this.generateImgLayout = generateImgLayout;
        this.horizontalScroll = horizontalScroll;
        this.moduleImg = moduleImg;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.share = share;
        this.shareImg = shareImg;
        this.shareSocialLayout = shareSocialLayout;
        this.slogan = slogan;
        this.styleImg = styleImg;
        this.tv3 = tv3;
        this.useModuleCount = useModuleCount;
        this.useStyleCount = useStyleCount;
        // Other names the callers use for the same views: the card's greeting line, the preview
        // of the captured card over it, and the button that saves that image.
        this.regDayText = this.tv3;
        this.previewImage = this.shareImg;
        this.shareImageLayout = this.share;
        this.drawCountText = this.generateAiCount;
        this.moldNameText = this.favoriteModuleName;
        this.moldShareImage = this.moduleImg;
        this.moldUseCountText = this.useModuleCount;
        this.shareScrollView = this.horizontalScroll;
        this.styleNameText = this.favoriteStyleName;
        this.styleShareImage = this.styleImg;
        this.styleUseCountText = this.useStyleCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so the parent only provides layout
        // parameters. addView attaches it when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.gallery_share_image_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareDialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID before searching, so a break leaves id on the one that failed.
        // For example, if the first twelve views through share are found but share_img is not, the
        // message names share_img, and the six IDs after it are never searched.
        missingId: {
            id = R.id.favorite_module;
            ConstraintLayout favoriteModule = ViewBindings.findChildViewById(rootView, id);
            if (favoriteModule == null) {
                break missingId;
            }
            id = R.id.favorite_module_name;
            TextView favoriteModuleName = ViewBindings.findChildViewById(rootView, id);
            if (favoriteModuleName == null) {
                break missingId;
            }
            id = R.id.favorite_style;
            ConstraintLayout favoriteStyle = ViewBindings.findChildViewById(rootView, id);
            if (favoriteStyle == null) {
                break missingId;
            }
            id = R.id.favorite_style_name;
            TextView favoriteStyleName = ViewBindings.findChildViewById(rootView, id);
            if (favoriteStyleName == null) {
                break missingId;
            }
            id = R.id.generate_ai_count;
            TextView generateAiCount = ViewBindings.findChildViewById(rootView, id);
            if (generateAiCount == null) {
                break missingId;
            }
            id = R.id.generate_img_layout;
            ConstraintLayout generateImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (generateImgLayout == null) {
                break missingId;
            }
            id = R.id.horizontal_scroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }
            id = R.id.module_img;
            ClipImageView moduleImg = ViewBindings.findChildViewById(rootView, id);
            if (moduleImg == null) {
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
            id = R.id.share;
            // The found view is cast to TextView on assignment. A view of another class at this ID
            // throws a ClassCastException here instead of the missing-view message, and the same
            // holds for every typed lookup in bind.
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.share_img;
            ClipImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }
            id = R.id.share_social_layout;
            LinearLayout shareSocialLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareSocialLayout == null) {
                break missingId;
            }
            id = R.id.slogan;
            TextView slogan = ViewBindings.findChildViewById(rootView, id);
            if (slogan == null) {
                break missingId;
            }
            id = R.id.style_img;
            ClipImageView styleImg = ViewBindings.findChildViewById(rootView, id);
            if (styleImg == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.use_module_count;
            TextView useModuleCount = ViewBindings.findChildViewById(rootView, id);
            if (useModuleCount == null) {
                break missingId;
            }
            id = R.id.use_style_count;
            TextView useStyleCount = ViewBindings.findChildViewById(rootView, id);
            if (useStyleCount == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups return views. The root cast then runs, after
            // every child has been checked.
            return new ShareDialogBinding((FrameLayout) rootView, favoriteModule, favoriteModuleName, favoriteStyle, favoriteStyleName, generateAiCount, generateImgLayout, horizontalScroll, moduleImg, rodImg, rodLayout, rootContent, share, shareImg, shareSocialLayout, slogan, styleImg, tv3, useModuleCount, useStyleCount);
        }
        // getResourceName converts the failing numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
