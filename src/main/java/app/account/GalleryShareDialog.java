/*
 * Bottom sheet opened from the AI image gallery that shows the user's generation and usage counts,
 * favorite module and style cards, and a share button. getViewBinding inflates the layout and
 * builds a binding only if every expected child view exists. onStateChanged then casts
 * getBinding() to that same binding type. It paints rounded backgrounds, wires the handle and
 * share clicks to ShareClickListener2, and posts a data request whose reply goes to
 * UserUseCountCallback. The host activity is kept so other classes can reach it through
 * getActivity.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenredex.ui.widget.ClipImageView;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.AICreatorImageGalleryActivity;

import api.ApiClient;
import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import app.databinding.UserUseCountBinding;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

public final class GalleryShareDialog extends SlideDialog {
    /**
     * Host activity given at construction; getActivity returns it.
     */
    public final BaseActivity activity;
    /**
     * Fill color of the rounded root content panel, drawn with a 32dp radius in onStateChanged.
     */
    public final int backgroundColor = -14342875;

    public GalleryShareDialog(AICreatorImageGalleryActivity aICreatorImageGalleryActivity) {
        // The constructor accepts only an AICreatorImageGalleryActivity, so this sheet can only be
        // opened from that screen.
        super(aICreatorImageGalleryActivity, -2, true, false, 240);
        this.activity = aICreatorImageGalleryActivity;
    }

    @Override
    public UserUseCountBinding getViewBinding() {
        // Inflated with no parent and attachToRoot false, so the view comes back detached and no
        // parent layout params are applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gallery_share_slide_view, null, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception below names exactly that view. For example, if favorite_style_name is absent,
        // the chain stops with missingId set to it.
        int missingId = R.id.clipRadiusLayout2;
        // Some views are only checked for presence and are not kept in the binding:
        // clipRadiusLayout2, the two title texts, generate_ai_count_append, generate_count_layout,
        // split_line_1 and tv2.
        if ((ClipRadiusLayout) ViewUtils.findChildView(view, R.id.clipRadiusLayout2) != null) {
            missingId = R.id.favorite_module;
            ConstraintLayout favoriteModule = (ConstraintLayout) ViewUtils.findChildView(view, R.id.favorite_module);
            if (favoriteModule != null) {
                missingId = R.id.favorite_module_name;
                TextView favoriteModuleName = (TextView) ViewUtils.findChildView(view, R.id.favorite_module_name);
                if (favoriteModuleName != null) {
                    missingId = R.id.favorite_module_title;
                    if ((TextView) ViewUtils.findChildView(view, R.id.favorite_module_title) != null) {
                        missingId = R.id.favorite_style;
                        ConstraintLayout favoriteStyle = (ConstraintLayout) ViewUtils.findChildView(view, R.id.favorite_style);
                        if (favoriteStyle != null) {
                            missingId = R.id.favorite_style_name;
                            TextView favoriteStyleName = (TextView) ViewUtils.findChildView(view, R.id.favorite_style_name);
                            if (favoriteStyleName != null) {
                                missingId = R.id.favorite_style_title;
                                if ((TextView) ViewUtils.findChildView(view, R.id.favorite_style_title) != null) {
                                    missingId = R.id.generate_ai_count;
                                    TextView generateAiCount = (TextView) ViewUtils.findChildView(view, R.id.generate_ai_count);
                                    if (generateAiCount != null) {
                                        missingId = R.id.generate_ai_count_append;
                                        if ((TextView) ViewUtils.findChildView(view, R.id.generate_ai_count_append) != null) {
                                            missingId = R.id.generate_count_layout;
                                            if ((LinearLayout) ViewUtils.findChildView(view, R.id.generate_count_layout) != null) {
                                                missingId = R.id.module_img;
                                                ClipImageView moduleImg = (ClipImageView) ViewUtils.findChildView(view, R.id.module_img);
                                                if (moduleImg != null) {
                                                    missingId = R.id.rod_img;
                                                    View rodImg = ViewUtils.findChildView(view, R.id.rod_img);
                                                    if (rodImg != null) {
                                                        missingId = R.id.rod_layout;
                                                        FrameLayout rodLayout = (FrameLayout) ViewUtils.findChildView(view,
                                                                R.id.rod_layout);
                                                        if (rodLayout != null) {
                                                            missingId = R.id.root_content;
                                                            ConstraintLayout rootContent = (ConstraintLayout) ViewUtils.findChildView(view,
                                                                    R.id.root_content);
                                                            if (rootContent != null) {
                                                                missingId = R.id.share;
                                                                TextView share = (TextView) ViewUtils.findChildView(view, R.id.share);
                                                                if (share != null) {
                                                                    missingId = R.id.split_line_1;
                                                                    if (ViewUtils.findChildView(view, R.id.split_line_1) != null) {
                                                                        missingId = R.id.style_img;
                                                                        ClipImageView styleImg = (ClipImageView) ViewUtils.findChildView(view,
                                                                                R.id.style_img);
                                                                        if (styleImg != null) {
                                                                            missingId = R.id.tv2;
                                                                            if ((TextView) ViewUtils.findChildView(view, R.id.tv2) != null) {
                                                                                missingId = R.id.use_module_count;
                                                                                TextView useModuleCount = (TextView) ViewUtils.findChildView(view,
                                                                                        R.id.use_module_count);
                                                                                if (useModuleCount != null) {
                                                                                    missingId = R.id.use_style_count;
                                                                                    TextView useStyleCount = (TextView) ViewUtils.findChildView(view,
                                                                                            R.id.use_style_count);
                                                                                    if (useStyleCount != null) {
                                                                                        // The inflated root is cast to FrameLayout, so a
                                                                                        // layout whose root is a different view type would
                                                                                        // throw ClassCastException here.
                                                                                        return new UserUseCountBinding((FrameLayout) view, favoriteModule,
                                                                                                favoriteModuleName, favoriteStyle, favoriteStyleName,
                                                                                                generateAiCount, moduleImg, rodImg, rodLayout,
                                                                                                rootContent, share, styleImg, useModuleCount,
                                                                                                useStyleCount);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Slide progress needs no handling in this sheet.
     */
    @Override
    public final void onSlide() {
    }

    @Override
    public final void onStateChanged() {
        // The base class's handling runs first, before any styling or wiring here.
        super.onStateChanged();
        // Every call re-applies all backgrounds, re-sets both click listeners and issues a new
        // data request, so repeated state changes repeat the request.
        View view = ((UserUseCountBinding) getBinding()).rootContent;
        view.setBackground(DrawableUtils.roundRect(this.backgroundColor, AnimUtils.dpToPx(getContext(), 32.0f)));
        View view2 = ((UserUseCountBinding) getBinding()).rodImg;
        int white = -1;
        // The drag handle gets white at 35% alpha with a 3dp radius.
        view2.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(white, 0.35f), AnimUtils.dpToPx(getContext(), 3.0f)));
        ((UserUseCountBinding) getBinding()).rodLayout.setOnClickListener(new ShareClickListener2(this, 0));
        TextView textView = ((UserUseCountBinding) getBinding()).share;
        // The share button gets a white rounded background with 32dp corners, matching the panel's
        // radius.
        DrawableUtils.applyRoundBackground(textView, white, AnimUtils.dpToPx(getContext(), 32.0f));
        View view3 = ((UserUseCountBinding) getBinding()).favoriteModule;
        // The favorite module and style cards share the same half-alpha fill and 24dp radius.
        view3.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(-16777216, 0.5f), AnimUtils.dpToPx(getContext(), 24.0f)));
        View view4 = ((UserUseCountBinding) getBinding()).favoriteStyle;
        view4.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(-16777216, 0.5f), AnimUtils.dpToPx(getContext(), 24.0f)));
        View view5 = ((UserUseCountBinding) getBinding()).useModuleCount;
        // Both usage-count views get a white background with 10dp corners.
        view5.setBackground(DrawableUtils.roundRect(white, AnimUtils.dpToPx(getContext(), 10.0f)));
        View view6 = ((UserUseCountBinding) getBinding()).useStyleCount;
        view6.setBackground(DrawableUtils.roundRect(white, AnimUtils.dpToPx(getContext(), 10.0f)));
        ApiClient client = ApiClient.getInstance();
        UserUseCountCallback userUseCountCallback = new UserUseCountCallback(this);
        // Requests the user's data with the parameters from buildParams(true).
        // UserUseCountCallback is given this sheet as its target.
        client.post("/api/ai/my/data", ApiClient.buildParams(true), userUseCountCallback);
        ((UserUseCountBinding) getBinding()).share.setOnClickListener(new ShareClickListener2(this, 1));
        TextView textView2 = ((UserUseCountBinding) getBinding()).share;
        com.bumptech.glide.e_2.J(textView2);
    }

    /**
     * Returns the host as a BaseActivity, not as the gallery activity type.
     */
    public final BaseActivity getActivity() {
        return activity;
    }
}
