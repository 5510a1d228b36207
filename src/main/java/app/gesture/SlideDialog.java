/*
 * Base class for bottom sheets built on SlideSheetLayout and typed by their view binding. The
 * constructor resolves its arguments against the defaults bit mask and hands the superclass two
 * SlideStackAction callbacks, one that pushes the sheet onto the activity's slide stack and one
 * that removes it. It also sets a 400 ms slide and reads the touch slop used by
 * TouchInterceptAction. dismiss slides the content down by its full height, fading the mask too
 * when fullScreenFlag is set, and then runs every ActionHolder in actionQueue. Subclasses build
 * their card with addSheetCard and roundRect.
 */
package app.gesture;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.callback.ActionCallback;
import app.listeners.AnimatorDispatchListener;
import app.panel.BackgroundColorAnimator;
import app.panel.ClickHandler;
import app.panel.DispatchAnimatorListener;
import app.panel.ExpandAnimatorListener;
import app.panel.SlideSheetLayout;
import app.util.anim.AnimUtils;

public abstract class SlideDialog<VB extends ViewBinding> extends SlideSheetLayout {

	public static final int NONE = 0;

	// defaults is a bit mask of the arguments that fall back to their default values
	public SlideDialog(BaseActivity baseActivity, int contentViewHeight, boolean clickOutSlideClose, boolean needMask, int defaults) {
		// Bit 2 swaps contentViewHeight for WRAP_CONTENT, bit 4 forces close on an outside click,
		// bit 8 forces no mask, and bit 0x40 lets the stack actions touch the stack. For example,
		// defaults 6 gives a wrap-content sheet that always closes on an outside click.
		super(baseActivity,
				(defaults & 2) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : contentViewHeight,
				(defaults & 4) != 0 || clickOutSlideClose,
				(defaults & 8) == 0 && needMask,
				null,
				0,
				null,
				new SlideStackAction(0, baseActivity, (defaults & 0x40) != 0),
				new SlideStackAction(1, baseActivity, (defaults & 0x40) != 0)
		);
		// Recomputed here because the fields cannot be assigned before super runs; they must match
		// what was passed up.
		this.clickOutSlideClose = (defaults & 4) != 0 || clickOutSlideClose;
		this.needMask = (defaults & 8) == 0 && needMask;
		// The first check is mode 1, which always intercepts; onStateChanged replaces it with the
		// slop-based mode 0.
		this.innerViewTouchCheck = new TouchInterceptAction(this, 1);

		setSlideDuration(400L);
		if (this.clickOutSlideClose) {
			getBinding().getRoot().setOnClickListener(new ClickHandler(8));
		}
		ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop(); // 可以被判定为滚动的距离

		actionQueue = new ArrayList<>();
	}

	/** Adds to root the sheet card (tag "card") topped by its drag rod (tags "rod_layout", "rod"). */
	protected final LinearLayout addSheetCard(FrameLayout root) {
		Context context = getContext();
		LinearLayout card = new LinearLayout(context);
		card.setOrientation(LinearLayout.VERTICAL);
		// Padding is 24 dp on the sides and bottom and 8 dp on top, where the rod strip sits.
		int padding = AnimUtils.dpToPxRounded(context, 24.0f);
		card.setPadding(padding, AnimUtils.dpToPxRounded(context, 8.0f), padding, padding);
		card.setTag("card");
		root.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		FrameLayout rodLayout = new FrameLayout(context);
		rodLayout.setTag("rod_layout");
		View rod = new View(context);
		rod.setTag("rod");
		// The rod is 36 by 5 dp, centred in a full-width strip 24 dp tall.
		rodLayout.addView(rod, new FrameLayout.LayoutParams(AnimUtils.dpToPxRounded(context, 36.0f),
				AnimUtils.dpToPxRounded(context, 5.0f), Gravity.CENTER));
		card.addView(rodLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				AnimUtils.dpToPxRounded(context, 24.0f)));
		return card;
	}

	/** A filled shape for the sheet's parts; null radii give a fully rounded (pill) shape. */
	protected final GradientDrawable roundRect(int color, float[] radii) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		// GradientDrawable.setCornerRadii expects eight values, an x and y radius for each corner.
		if (radii != null) {
			drawable.setCornerRadii(radii);
		} else {
			drawable.setCornerRadius(AnimUtils.dpToPx(getContext(), 26.0f));
		}
		return drawable;
	}

	@Override
	public final void dismiss() {
		// The hide animation only runs when the sheet is expanded and not locked; otherwise this
		// call only runs the queued actions.
		if (!locked && expanded) {
			//gone
			ValueAnimator hideAnimator = ValueAnimator.ofFloat(getCurrTranslateY(), getContentViewHeight());
			hideAnimator.addUpdateListener(new AnimatorDispatchListener(this, 7));
			hideAnimator.addListener(new DispatchAnimatorListener(this, 4));

			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.setDuration(getSlideDuration());
			animatorSet.setInterpolator(getDefaultInterpolator());
			animatorSet.playTogether(hideAnimator);
			animatorSet.addListener(new ExpandAnimatorListener(SlideDialog.this));

			if (fullScreenFlag) {
				ValueAnimator maskColorAnimator = ValueAnimator.ofFloat(0, 1f);
				// The mask fade starts from the current background color when that is a
				// ColorDrawable, and otherwise from maskViewColor.
				int startColor = maskViewColor;
				Drawable toBg = maskView.getBackground();
				if (toBg != null && toBg instanceof ColorDrawable) {
					startColor = ((ColorDrawable) toBg).getColor();
				}

				maskColorAnimator.addUpdateListener(new BackgroundColorAnimator(SlideDialog.this, startColor));

				maskColorAnimator.setDuration(slideDuration);
				maskColorAnimator.setInterpolator(new DecelerateInterpolator(1.5F));
				animatorSet.playTogether(maskColorAnimator);
			}

			animatorSet.start();
		}

		// The queued actions run on every call, right after the animation starts rather than when
		// it ends, and also when no animation runs.
		for (ActionHolder holder : actionQueue) {
			holder.callback.invoke();
		}
	}

	/** Callers' name for show(). */
	public final void display() {
		show();
	}

	/** Callers' name for dismiss(). */
	public final void close() {
		dismiss();
	}

	@Override
	public void onStateChanged() {
		setInnerViewTouchCheckSlideFunction(new TouchInterceptAction(SlideDialog.this, 0));
	}

	public final boolean getClickOutSlideClose() {
		return clickOutSlideClose;
	}

	public final boolean clickOutSlideClose;
	public final boolean needMask;

	public final boolean getNeedMask() {
		return needMask;
	}

	/**
	 * The cast is unchecked; the content binding must really be a VB or callers fail later.
	 */
	public final VB getBinding() {
		return (VB) getContentBinding();
	}

	@Override
	public kotlin.jvm.functions.Function1 getInnerViewTouchCheckSlideFunction() {
		return innerViewTouchCheck;
	}

	@Override
	public void setInnerViewTouchCheckSlideFunction(kotlin.jvm.functions.Function1 f) {
		this.innerViewTouchCheck = f;
	}

	/**
	 * Starts as the always-intercepting check and becomes the slop-based one from onStateChanged
	 * on.
	 */
	public kotlin.jvm.functions.Function1 innerViewTouchCheck;

	public final int getTouchSlop() {
		return touchSlop;
	}

	public final int touchSlop;
	public final ArrayList<ActionHolder> actionQueue; //执行队列

	/**
	 * Does nothing without a mask. Otherwise it installs a MaskColorUpdater, built from an
	 * ArgbEvaluator and the mask color, as the translation callback.
	 */
	public final void setupMask() {
		if (!needMask) {
			return;
		}
		int targetColor = getMaskViewColor();
		ArgbEvaluator argbEvaluator = new ArgbEvaluator();
		setCurrTranslateYCallback(new MaskColorUpdater(SlideDialog.this, argbEvaluator, targetColor));
	}
}
