/*
 * Builds and wires a sliding dialog for an AI generation result. getViewBinding inflates the
 * layout and binds its child views, and onStateChanged then styles those views, starts the
 * streaming-text animation, and hooks up click, touch and swipe-confirm handlers. Two requests are
 * started there, getSelfInfo and loadAiCostConfig, each with handlers built around this dialog.
 * onInterceptTouchEvent records where each gesture starts. That x value, the selected extra and
 * the previous-check flag are shared with other code through public fields and accessors.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiClient;
import app.base.BaseActivity;
import app.colorpicker.SwipeTrackerView;
import app.databinding.MagicPaintingSlideViewBinding;
import app.datastore.DispatchTask;
import app.util.drawable.DrawableUtils;
import app.gesture.SlideDialog;
import app.listeners.ClickListener;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.widget.StreamerTextView;
import com.renlefen.ui.widget.SwipeConfirmView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class AiGenerateSlideView extends SlideDialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * X coordinate of the latest down event in this view's coordinates, written by
     * onInterceptTouchEvent; it stays 0 until the first touch.
     */
    public float interceptX;
    public final BaseActivity activity;
    /**
     * Fill colour for the rounded card background; the constructor fixes it at 0xFF252525.
     */
    public final int bgColor;
    /**
     * Null until a caller sets it through setCurrSelectExtra.
     */
    public ImageExtraData currSelectExtra;
    /**
     * Generation result passed in by the caller; other code reads it through getResult.
     */
    public final AIGenerateResult result;
    /**
     * False until a caller sets it through setPrevCheckSuccess.
     */
    public boolean prevCheckSuccess;

    @Override
    public final void onStateChanged() {
        // Installs RepaintingTouchHandler of kind 1 as the function SlideDialog uses for
        // inner-view touch checks; kind 0 of the same handler goes to the cost-config binder
        // below.
        setInnerViewTouchCheckSlideFunction(new RepaintingTouchHandler(this, 1));
        View view = ((MagicPaintingSlideViewBinding) getBinding()).e;
        int i = bgColor;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Card background: bgColor with corners of 32 dp converted to pixels for this context, so
        // on a density-3 screen the radius is 96 px.
        view.setBackground(DrawableUtils.roundRect(i, AnimUtils.dpToPx(context, 32.0f)));
        View view2 = ((MagicPaintingSlideViewBinding) getBinding()).c;
        int rodColor = ApiClient.withAlpha(0xFFFFFFFF, 0.35f);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Small bar background: white passed through withAlpha at 0.35, with 3 dp corners.
        view2.setBackground(DrawableUtils.roundRect(rodColor, AnimUtils.dpToPx(context2, 3.0f)));
        ((MagicPaintingSlideViewBinding) getBinding()).d.setOnClickListener(new ClickListener(this, 9));
        ((MagicPaintingSlideViewBinding) getBinding()).f.setStreamerColor(0xFFFFFFFF);
        ((MagicPaintingSlideViewBinding) getBinding()).f.setStepTranslateX(5.0f);
        // The animation fields are written directly rather than through a setter, and
        // postInvalidate then schedules a redraw so the view is drawn again with animating on at
        // speed 50.
        StreamerTextView scaleUpNow = ((MagicPaintingSlideViewBinding) getBinding()).f;
        scaleUpNow.animating = true;
        scaleUpNow.animationSpeed = 50.0f;
        scaleUpNow.postInvalidate();
        // Nothing here waits for these two calls; their results reach the dialog only through the
        // handlers passed in, each built with this dialog.
        ApiClient.getInstance().getSelfInfo(new VipPriceHighlighter(this));
        AppUtils.loadAiCostConfig(new UpscaleOptionsBinder(this, new RepaintingItemFactory(this), new RepaintingTouchHandler(this, 0)));
        View view3 = ((MagicPaintingSlideViewBinding) getBinding()).h;
        int trackColor = ApiClient.withAlpha(0xFFFFFFFF, 0.5f);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        // Track behind the swipe control: white at 0.5 alpha with 34 dp corners, the same radius
        // as the indicator below.
        view3.setBackground(DrawableUtils.roundRect(trackColor, AnimUtils.dpToPx(context3, 34.0f)));
        SwipeTrackerView swipeTrackerView = ((MagicPaintingSlideViewBinding) getBinding()).g;
        // The indicator is built in code. CENTER_INSIDE keeps the confirm-step icon centred and
        // only scales it down if needed, on a white 34 dp rounded background.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.mipmap.ic_ai_generate_confirm_step);
        Context context4 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        imageView.setBackground(DrawableUtils.roundRect(0xFFFFFFFF, AnimUtils.dpToPx(context4, 34.0f)));
        // The indicator is set first; DispatchTask kind 11 then becomes the action run on confirm.
        swipeTrackerView.setIndicatorView(imageView);
        ((MagicPaintingSlideViewBinding) getBinding()).g.setConfirmAction(new DispatchTask(this, 11));
    }

    @Override
    public MagicPaintingSlideViewBinding getViewBinding() {
        // With a null parent, the root's XML layout attributes are not turned into layout params,
        // and the view is not attached here.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.magic_painting_slide_view, null, false);
        // i always holds the ID being looked up. When a lookup returns null, control falls through
        // to the throw with that ID, so the message names the first missing view.
        int i = R.id.repainting_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.rod_img;
            View rodImg = ViewBindings.findChildViewById(view, i);
            if (rodImg != null) {
                i = R.id.rod_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.root_content;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.scale_up_now;
                        StreamerTextView streamerTextView = (StreamerTextView) ViewBindings.findChildViewById(view, i);
                        if (streamerTextView != null) {
                            i = R.id.split_line_1;
                            // split_line_1 is only checked for presence and is not passed to the
                            // binding.
                            if (ViewBindings.findChildViewById(view, i) != null) {
                                i = R.id.subtitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.swipe_confirm;
                                    SwipeConfirmView swipeConfirmView = (SwipeConfirmView) ViewBindings.findChildViewById(view, i);
                                    if (swipeConfirmView != null) {
                                        i = R.id.swipe_confirm_layout;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout != null) {
                                            i = R.id.title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                return new MagicPaintingSlideViewBinding((FrameLayout) view, linearLayout,
                                                        rodImg, frameLayout, linearLayout2,
                                                        streamerTextView, swipeConfirmView, relativeLayout);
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
        // For example, if rod_layout is absent, i equals R.id.rod_layout and the message ends with
        // that view's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of each gesture updates
        // interceptX; move and up events leave it unchanged.
        if (motionEvent.getAction() == 0) {
            interceptX = motionEvent.getX();
        }
        // Recording the position never changes the result; the interception decision is left to
        // SlideDialog.
        return super.onInterceptTouchEvent(motionEvent);
    }

    public AiGenerateSlideView(AIGenerateResult aiGenerateResult, BaseActivity baseActivity) {
        super(baseActivity, -2, true, false, 240);
        this.activity = baseActivity;
        this.bgColor = 0xFF252525;
        this.result = aiGenerateResult;
    }

    public final BaseActivity getActivity() {
        return activity;
    }

    public final ImageExtraData getCurrSelectExtra() {
        return currSelectExtra;
    }

    public final float getInterceptX() {
        return interceptX;
    }

    public final boolean getPrevCheckSuccess() {
        return prevCheckSuccess;
    }

    public final AIGenerateResult getResult() {
        return result;
    }

    public final void setCurrSelectExtra(ImageExtraData imageExtraData) {
        currSelectExtra = imageExtraData;
    }

    public final void setInterceptX(float f) {
        interceptX = f;
    }

    public final void setPrevCheckSuccess(boolean z) {
        prevCheckSuccess = z;
    }
}
