/*
 * Shows a slide-up result panel for image feedback, built on SlideDialog. getViewBinding inflates
 * the layout and checks that each required child exists. After the base setup, onStateChanged
 * paints rounded backgrounds on the content panel, the rod image and the icon. It also styles the
 * left button and wires the rod layout's tap listener. The panel colour comes from
 * backgroundColor, which the constructor sets to the same constant for every instance.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.listeners.ClickListener;
import app.util.anim.AnimUtils;
import api.ApiClient;
import databinding.ImageFeedbackResultBinding;
import app.util.drawable.DrawableUtils;

import androidx.viewbinding.ViewBindings;
public final class ImageFeedbackResultDialog extends SlideDialog<ImageFeedbackResultBinding> {
    /**
     * Set once in the constructor and used only for the content panel's 32dp rounded background.
     */
    public final int backgroundColor;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onStateChanged() {
        // The base class's work runs before any of the styling below.
        super.onStateChanged();
        View view = getBinding().rootContent;
        Context context = getContext();
        float dpToPx = AnimUtils.dpToPx(context, 32f);
        view.setBackground(DrawableUtils.roundRect(backgroundColor, dpToPx));
        View view2 = getBinding().rodImg;
        // The rod gets colour -1 at 35% alpha with a 3dp corner, while the panel uses 32dp and the
        // icon 12dp.
        int withAlpha = ApiClient.withAlpha(-1, 0.35f);
        Context context2 = getContext();
        dpToPx = AnimUtils.dpToPx(context2, 3f);
        view2.setBackground(DrawableUtils.roundRect(withAlpha, dpToPx));
        // A tap anywhere in rodLayout, not only on the thin rod image, goes to the ClickListener
        // built from this dialog and index 8.
        getBinding().rodLayout.setOnClickListener(new ClickListener(this, 8));
        // view2 is reused here, so from this line on it refers to the icon and not the rod.
        view2 = getBinding().icon;
        Context context3 = getContext();
        float dpToPx2 = AnimUtils.dpToPx(context3, 12f);
        view2.setBackground(DrawableUtils.roundRect(-1, dpToPx2));
        TextView textView = getBinding().leftButton;
        Context context4 = getContext();
        // The left button gets colour -1 and a 32dp value, the same 32dp as the panel's corners.
        DrawableUtils.applyTextStyle(textView, -1, AnimUtils.dpToPx(context4, 32f));
    }

    @Override
    public final ImageFeedbackResultBinding getViewBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.image_feedback_result_slide_view, null, false);
        // i tracks the ID being looked up so the exception can name whichever view was missing
        // first.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.left_button;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.left_button);
                if (textView2 != null) {
                    i = R.id.rod_img;
                    View findViewByIdDeep = ViewBindings.findChildViewById(inflate, R.id.rod_img);
                    if (findViewByIdDeep != null) {
                        i = R.id.rod_layout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.rod_layout);
                        if (frameLayout != null) {
                            i = R.id.root_content;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.root_content);
                            if (constraintLayout != null) {
                                i = R.id.split_line_1;
                                View findViewByIdDeep2 = ViewBindings.findChildViewById(inflate, R.id.split_line_1);
                                if (findViewByIdDeep2 != null) {
                                    i = R.id.subtitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                                    if (textView3 != null) {
                                        i = R.id.title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                        if (textView4 != null) {
                                            // The root is cast to FrameLayout. split_line_1,
                                            // subtitle and title must exist but are not passed
                                            // into the binding.
                                            return new ImageFeedbackResultBinding((FrameLayout) inflate, textView, imageView, textView2, findViewByIdDeep, frameLayout, constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message carries the
        // resource name of the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(inflate.getResources().getResourceName(i))));
    }

    public ImageFeedbackResultDialog(BaseActivity baseActivity) {
        // The arguments -2, true, false and 240 go straight to SlideDialog. Unlike the full-height
        // sheets, no screen-height calculation is made here.
        super(baseActivity, -2, true, false, 240);
        this.backgroundColor = -14342875;
    }
}
