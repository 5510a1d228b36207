/*
 * Generic tip sheet whose content is filled in by a two-argument callback from the caller.
 * getViewBinding inflates and binds the layout. onStateChanged styles the card and small bar,
 * attaches a click listener, hands the binding and this dialog to the callback, then applies the
 * same e_2.I call to both buttons. The mask constructor can replace the given colour with a
 * default.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ai.moduledetail.SlideClickListener;
import app.base.BaseActivity;
import app.databinding.SlideViewBinding;
import app.util.drawable.DrawableUtils;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import com.renlefen.ai.R;
import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class TipSlideView extends SlideDialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Called on every onStateChanged with the binding and this dialog, so the caller can fill the
     * title, subtitle and buttons.
     */
    public final kotlin.jvm.functions.Function2 callback;
    /**
     * Card fill colour, either the caller's value or the mask constructor's default.
     */
    public final int color;

    @Override
    public final void onStateChanged() {
        super.onStateChanged();
        View view = ((SlideViewBinding) getBinding()).f;
        int i = color;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Card background uses color with 32 dp corners.
        view.setBackground(DrawableUtils.roundRect(i, AnimUtils.dpToPx(context, 32.0f)));
        View view2 = ((SlideViewBinding) getBinding()).d;
        // -1 is 0xFFFFFFFF, white, taken down to 0.35 alpha for the small bar with 3 dp corners.
        int g = api.ApiClient.withAlpha(-1, 0.35f);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        view2.setBackground(DrawableUtils.roundRect(g, AnimUtils.dpToPx(context2, 3.0f)));
        ((SlideViewBinding) getBinding()).e.setOnClickListener(new SlideClickListener(this, 6));
        // The callback runs after the fixed styling and listener, so anything it sets on those
        // views replaces these defaults; the e_2.I calls on the buttons come after it.
        callback.invoke(getBinding(), this);
        TextView textView = ((SlideViewBinding) getBinding()).b;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.leftButton");
        com.bumptech.glide.e_2.I(textView, 0.9f, 1.1f);
        TextView textView2 = ((SlideViewBinding) getBinding()).c;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.rightButton");
        com.bumptech.glide.e_2.I(textView2, 0.9f, 1.1f);
    }

    /**
     * Bit value 2 of mask picks the default colour: mask 2 or 3 gives 0xFF252525 and ignores i,
     * while mask 0 or 1 keeps i. The boolean passed on is always false.
     */
    public TipSlideView(BaseActivity baseActivity, int i, kotlin.jvm.functions.Function2 function2, int mask) {
        this(baseActivity, (mask & 2) != 0 ? 0xFF252525 : i, false, function2);
    }

    @Override
    public SlideViewBinding getViewBinding() {
        // Inflated with a null parent and not attached, so the root's XML layout attributes do not
        // become layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_tip_layout, null, false);
        // i tracks the ID being looked up, so the exception below names the first of these views
        // that is missing.
        int i = R.id.blur;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, i);
        if (blurView != null) {
            i = R.id.left_button;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.right_button;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.rod_img;
                    View rodImg = ViewBindings.findChildViewById(view, i);
                    if (rodImg != null) {
                        i = R.id.rod_layout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = R.id.root_content;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.split_line_1;
                                // split_line_1 is only checked for presence and is not passed to
                                // the binding.
                                if (ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.subtitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            return new SlideViewBinding((FrameLayout) view, textView,
                                                    textView2, rodImg, frameLayout,
                                                    constraintLayout, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public TipSlideView(BaseActivity baseActivity, int i, boolean z, kotlin.jvm.functions.Function2 function2) {
        // The third and fourth SlideDialog arguments are always opposite: z false passes true then
        // false.
        super(baseActivity, -2, !z, z, 240);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.color = i;
        this.callback = function2;
    }
}
