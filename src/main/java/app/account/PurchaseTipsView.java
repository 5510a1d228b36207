/*
 * Slide dialog that shows purchase tips on a panel tinted with a colour passed in by the caller.
 * onStateChanged runs the base setup first, then gives the panel, the rod handle and the white
 * button rounded backgrounds. It then wires the white button and the rod area to ProfileTipClick
 * actions 0 and 1, which open a TabbedSheet and close the dialog. getViewBinding inflates the
 * layout and checks each required child, naming the first one missing.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import api.ApiClient;
import com.renlefen.ai.databinding.ButtonBinding;
import app.util.drawable.DrawableUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class PurchaseTipsView extends SlideDialog {
    public final BaseActivity activity;
    /**
     * Colour int used only as the fill of the root content background; it is reapplied on each
     * onStateChanged and cannot change after construction.
     */
    public final int color;

    public PurchaseTipsView(BaseActivity baseActivity, int i) {
        super(baseActivity, -2, true, false, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        this.color = i;
    }

    @Override // app.gesture.SlideDialog
    public final void onStateChanged() {
        // Base setup runs first here; every call below only styles or wires binding views.
        super.onStateChanged();
        View view = ((ButtonBinding) getBinding()).rootContent;
        int i = this.color;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setBackground(DrawableUtils.roundRect(i, AnimUtils.dpToPx(context, 41.0f)));
        View view2 = ((ButtonBinding) getBinding()).rodImg;
        int lineColor = ApiClient.colorWithAlpha(-1, 0.35f);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        view2.setBackground(DrawableUtils.roundRect(lineColor, AnimUtils.dpToPx(context2, 3.0f)));
        LinearLayout linearLayout = ((ButtonBinding) getBinding()).whiteButton;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.whiteButton");
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        // The white button gets its own rounded background with a 34dp radius, the same radius
        // NicknameSlideView uses for its next-step button.
        DrawableUtils.setRoundedBackground(linearLayout, -1, AnimUtils.dpToPx(context3, 34.0f));
        ((ButtonBinding) getBinding()).whiteButton.setOnClickListener(new ProfileTipClick(this, 0));
        ((ButtonBinding) getBinding()).rodLayout.setOnClickListener(new ProfileTipClick(this, 1));
        LinearLayout linearLayout2 = ((ButtonBinding) getBinding()).whiteButton;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.whiteButton");
        com.bumptech.glide.e_2.J(linearLayout2);
    }

    @Override // app.gesture.SlideDialog
    public ButtonBinding getViewBinding() {
        // Inflated with no parent; the root is cast to FrameLayout when the binding is built, so
        // the layout's root must be one.
        View viewInflate = LayoutInflater.from(getContext()).inflate(R.layout.unity_purchase_tips_layout, null, false);
        // i tracks the id being looked up, so the exception can name whichever child was missing.
        int i = R.id.logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.logo);
        if (imageView != null) {
            i = R.id.rod_img;
            View rodImg = ViewBindings.findChildViewById(viewInflate, R.id.rod_img);
            if (rodImg != null) {
                i = R.id.rod_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.rod_layout);
                if (frameLayout != null) {
                    i = R.id.root_content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.root_content);
                    if (constraintLayout != null) {
                        i = R.id.split_line_1;
                        // split_line_1 only has to exist; it is not stored in the binding.
                        if (ViewBindings.findChildViewById(viewInflate, R.id.split_line_1) != null) {
                            i = R.id.subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.subtitle);
                            if (textView != null) {
                                i = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                if (textView2 != null) {
                                    i = R.id.white_button;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.white_button);
                                    if (linearLayout != null) {
                                        i = R.id.white_button_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.white_button_title);
                                        if (textView3 != null) {
                                            // Arguments follow the lookup order: root, logo, rod
                                            // image, rod layout, root content, subtitle, title,
                                            // white button and its title.
                                            return new ButtonBinding((FrameLayout) viewInflate, imageView, rodImg, frameLayout, constraintLayout, textView, textView2, linearLayout, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // Only the first missing child is named, since the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
