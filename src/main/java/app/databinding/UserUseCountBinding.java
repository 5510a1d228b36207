/*
 * Binds thirteen required child views of gallery_share_slide_view under a FrameLayout root, plus
 * seven single-letter fields that refer to the same objects as seven of those views. inflate leads
 * to bind, which looks up the ids in a fixed order and throws on the first one missing. Only a
 * full set of views reaches the constructor, which fills the named fields first and then copies
 * the single-letter fields from them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipImageView;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.gallery_share_slide_view.
 */
public final class UserUseCountBinding implements ViewBinding {
    /**
     * Unlike the other fields, rootView is private; callers reach it through getRoot.
     */
    private final FrameLayout rootView;
    /**
     * c, e, f, g, l, m and n are set in the constructor to favoriteModuleName, favoriteStyleName,
     * generateAiCount, moduleImg, styleImg, useModuleCount and useStyleCount, in that order. Each
     * pair refers to one view, so a change made through either name shows through the other.
     */
    public final TextView c;
    public final TextView e;
    public final TextView f;
    public final ConstraintLayout favoriteModule;
    public final TextView favoriteModuleName;
    public final ConstraintLayout favoriteStyle;
    public final TextView favoriteStyleName;
    public final ClipImageView g;
    public final TextView generateAiCount;
    public final ClipImageView l;
    public final TextView m;
    public final ClipImageView moduleImg;
    public final TextView n;
    /**
     * rodImg is typed as a plain View, so any kind of view carrying that id binds without a cast
     * failure.
     */
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final ConstraintLayout rootContent;
    public final TextView share;
    public final ClipImageView styleImg;
    public final TextView useModuleCount;
    public final TextView useStyleCount;

    /**
     * Parameters follow the order of the call in bind; the single-letter fields are not parameters
     * and are derived from these.
     */
    public UserUseCountBinding(FrameLayout rootView, ConstraintLayout favoriteModule, TextView favoriteModuleName, ConstraintLayout favoriteStyle, TextView favoriteStyleName, TextView generateAiCount, ClipImageView moduleImg, View rodImg, FrameLayout rodLayout, ConstraintLayout rootContent, TextView share, ClipImageView styleImg, TextView useModuleCount, TextView useStyleCount) {
        this.rootView = rootView;
        this.favoriteModule = favoriteModule;
        this.favoriteModuleName = favoriteModuleName;
        this.favoriteStyle = favoriteStyle;
        this.favoriteStyleName = favoriteStyleName;
        this.generateAiCount = generateAiCount;
        this.moduleImg = moduleImg;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.rootContent = rootContent;
        this.share = share;
        this.styleImg = styleImg;
        this.useModuleCount = useModuleCount;
        this.useStyleCount = useStyleCount;
        // Other names the callers use for the same views.
        this.c = this.favoriteModuleName;
        this.e = this.favoriteStyleName;
        this.f = this.generateAiCount;
        this.g = this.moduleImg;
        this.l = this.styleImg;
        this.m = this.useModuleCount;
        this.n = this.useStyleCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UserUseCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserUseCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that addView does the attaching; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gallery_share_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserUseCountBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if module_img is missing, the five
        // earlier lookups succeed, the message names module_img, and the later ids are never
        // checked.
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
            ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }
            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.style_img;
            ClipImageView styleImg = ViewBindings.findChildViewById(rootView, id);
            if (styleImg == null) {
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
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new UserUseCountBinding((FrameLayout) rootView, favoriteModule, favoriteModuleName, favoriteStyle, favoriteStyleName, generateAiCount, moduleImg, rodImg, rodLayout, rootContent, share, styleImg, useModuleCount, useStyleCount);
        }
        // getResourceName turns the numeric id back into its resource name, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
