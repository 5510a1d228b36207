/*
 * A bottom sheet: the content view from getContentBinding sits at the bottom of this full-size
 * layout, and its translationY is the sheet's downward offset, with 0 as the fully raised rest
 * position. show() adds the layout, or a mask wrapping it, to the host root view and posts a
 * runnable on the content. onInterceptTouchEvent records the down position, time and starting
 * offset, and decides whether to take moves away from the children. onTouchEvent then follows the
 * finger and, on release, animates to 0 or to slideMiddleTranslateY, or calls dismiss(). The
 * constructor casts this to SlideDialog, so every subclass must be one.
 */
package app.panel;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import app.gesture.SlideDialog;
import app.gesture.SlideStackAction;
import app.listeners.ClickListener;
import app.util.anim.AnimUtils;

public abstract class SlideSheetLayout extends FrameLayout {
    /**
     * Set on the down event in onInterceptTouchEvent; release handling compares against it for
     * taps and quick swipes.
     */
    public long touchDownTime;
    /**
     * A Y in this view's coordinates: the down point, recomputed while dragging.
     */
    public float touchDownRawY;
    /**
     * Screen (raw) Y of the down event.
     */
    public float interceptStartY;
    /**
     * Content offset at the down event; drags add the finger's travel to it.
     */
    public float startTranslateY;
    public long slideDuration;
    /**
     * Optional middle stop; 0 turns it off (see getCanScrollMiddle).
     */
    public float slideMiddleTranslateY;
    public float topMargin;
    /**
     * True when the down landed on the content; moves only drag while this or hookScroll is set.
     */
    public boolean draggingDown;
    /**
     * When true, both touch methods ignore the rest of the gesture.
     */
    public boolean interceptedTouch;
    /**
     * Forces dragging: moves are taken from children and followed. It is cleared on every release.
     */
    public boolean hookScroll;
    public final ArgbEvaluator argbEvaluator;
    public kotlin.jvm.functions.Function1<? super Float, ?> currTranslateYCallback;
    public kotlin.jvm.functions.Function1 innerViewTouchCheckSlideFunction;
    public final DecelerateInterpolator defaultInterpolator;
    public final Window window;

    /**
     * show() returns early while this is true; only setExpanded changes it here.
     */
    public boolean expanded;
    public final boolean fullScreenFlag;
    public final boolean canScrollFlag;

    public final y7.f_2 rootViewHolder;

    public final y7.f_2 contentBinding;
    public final Activity activity;
    public final kotlin.jvm.functions.Function1 contentLayer;
    public final kotlin.jvm.functions.Function1 contentFactory;
    /**
     * -1 means no height yet, and show() does nothing then. The hit tests treat y >=
     * measuredHeight - contentViewHeight + offset as touching the content.
     */
    public int contentViewHeight;

    /**
     * Used only with fullScreenFlag: it goes into the host root and holds this layout.
     */
    public final FrameLayout maskView;
    public int maskViewColor;

    /**
     * While true, show does nothing and both touch methods return false.
     */
    public boolean locked;
    public static final int MAX_SHEET_FLAG = 0;

    /**
     * peekHeight is a pixel height, or WRAP_CONTENT to measure the content, or MATCH_PARENT for
     * the screen height.
     */
    public SlideSheetLayout(final Activity baseActivity,
                            final int peekHeight,
                            final boolean canScrollFlag,
                            final boolean fullScreenFlag,
                            final AttributeSet attrs,
                            final int defStyleAttr,
                            final Window window,
                            final SlideStackAction contentLayer,
                            final SlideStackAction contentFactory) {
        super(baseActivity, attrs, defStyleAttr);
        this.activity = baseActivity;
        this.canScrollFlag = canScrollFlag;
        this.fullScreenFlag = fullScreenFlag;
        this.window = window;
        this.contentLayer = contentLayer;
        this.contentFactory = contentFactory;

        argbEvaluator = new ArgbEvaluator();
        maskViewColor = 0xbf000000;

        var maskViewTemp = new FrameLayout(this.getContext());
        maskViewTemp.setBackgroundColor(Color.TRANSPARENT);
        maskViewTemp.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = maskViewTemp;
        // Throws ClassCastException unless the subclass is a SlideDialog; the lazy holders and the
        // posted runnables all take the dialog.
        SlideDialog dialog = (SlideDialog) this;
        // Must come before the getContentBinding calls below, which read this holder.
        contentBinding = new y7.f_2(new LazyContentProvider(dialog, 0));
        rootViewHolder = new y7.f_2(new LazyContentProvider(dialog, 1));
        slideDuration = 200L;
        contentViewHeight = -1;

        setBackgroundColor(Color.TRANSPARENT);

        // Pins the content to the bottom with the requested height; WRAP_CONTENT and MATCH_PARENT
        // pass through as layout values.
        var lp = new LayoutParams(LayoutParams.MATCH_PARENT, peekHeight);
        lp.gravity = Gravity.BOTTOM;
        getContentBinding().getRoot().setLayoutParams(lp);
        addView(getContentBinding().getRoot());
        setOnClickListener(canScrollFlag ? new ClickListener(this, 3) : new ClickHandler(0));

        int local = peekHeight;
        // Turns peekHeight into the pixel height kept in contentViewHeight; any other value is
        // used as pixels unchanged.
        switch (local) {
            // AUTO
            case LayoutParams.WRAP_CONTENT:
                // The layout listener is registered for later passes. The measure gives an
                // immediate value: exactly the screen width and unbounded height, so the result is
                // the content's natural height.
                getContentBinding().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new MeasureListener(dialog));
                getContentBinding().getRoot().measure(
                        View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                local = getContentBinding().getRoot().getMeasuredHeight();
                break;

            // FULL_SCREEN
            case LayoutParams.MATCH_PARENT:
                local = AnimUtils.getScreenHeight();
                break;
        }
        contentViewHeight = local;
        // Posted, so it runs on a later message-loop turn rather than inside the constructor.
        getContentBinding().getRoot().post(new SlideRunnable(dialog, 1));
        defaultInterpolator = new DecelerateInterpolator(1.5f);
    }

    public final void show() {
        if (locked) {
            return;
        }
        if (contentViewHeight == -1) {
            return;
        }
        if (expanded) {
            return;
        }
        // Starts fully transparent; nothing in show raises the alpha.
        setAlpha(0);
        var it = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        var decorView = activity.getWindow().getDecorView();
        int bottom = 0;
        // Bottom padding equals the height of the visible navigation bar background, so the
        // content sits above it; it stays 0 when that view is missing or hidden.
        if (decorView.findViewById(android.R.id.navigationBarBackground) != null) {
            View view = decorView.findViewById(android.R.id.navigationBarBackground);
            if (view.getVisibility() == View.VISIBLE) {
                bottom = view.getHeight();
            }
        }
        setPadding(left, top, right, bottom);
        setLayoutParams(it);
        // A second show before expanded is set would add a view that already has a parent, which
        // ViewGroup.addView rejects with IllegalStateException.
        if (fullScreenFlag) {
            getHostRootView().addView(this.maskView);
            maskView.addView(this);
        } else {
            getHostRootView().addView(this);
        }
        bringToFront();
        getContentBinding().getRoot().post(new SlideRunnable((SlideDialog) this, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (locked) {
            return false;
        }
        // Large and extra-large screens never intercept, leaving gestures to the children.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // on tablet
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return false;
        }
        // Top edge of the content: e.g. measured height 2000, content 800 and offset 100 give
        // 1300, so a touch at y 1200 is left alone.
        if (ev.getY() < (getMeasuredHeight() - contentViewHeight) + getCurrTranslateY()) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.interceptedTouch = !fullScreenFlag && ev.getY() < getMeasuredHeight() - contentViewHeight + getCurrTranslateY();
            if (interceptedTouch) {
                return false;
            }
        } else if (interceptedTouch) {
            return false;
        }
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Once dragging is forced, every move is taken so that onTouchEvent receives
                    // it.
                    if (hookScroll) {
                        return true;
                    }
                    // A non-null Boolean from the hook decides; null falls back to FrameLayout's
                    // default.
                    if (getInnerViewTouchCheckSlideFunction() != null) {
                        var checkSlidingFunction = getInnerViewTouchCheckSlideFunction();
                        Boolean result = (Boolean) checkSlidingFunction.invoke(ev);
                        if (result != null) {
                            return result;
                        }
                    }
                    return super.onInterceptTouchEvent(ev);
                }
            } else {
                // Releases within 500 ms of the down defer to the default; later ones are never
                // intercepted.
                this.hookScroll = false;
                return System.currentTimeMillis() - touchDownTime < 500 ? super.onInterceptTouchEvent(ev) : false;
            }
        } else {
            // The down is never intercepted, so children still see it, but its positions, the
            // current offset and the time are kept for the rest of the gesture.
            this.interceptStartY = ev.getRawY();
            this.touchDownRawY = ev.getY();
            this.startTranslateY = getCurrTranslateY();
            this.touchDownTime = System.currentTimeMillis();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // on tablet
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return super.onTouchEvent(event);
        }
        // Touches above the content reach the default handling, and so the click listener, only
        // when canScrollFlag or fullScreenFlag is set.
        if (event.getY() < (getMeasuredHeight() - contentViewHeight) + getCurrTranslateY()) {
            return (canScrollFlag || fullScreenFlag) ? super.onTouchEvent(event) : false;
        }
        // Runs before the down and up checks; a move drags only once draggingDown or hookScroll is
        // set.
        if (event.getAction() == MotionEvent.ACTION_MOVE && (draggingDown || hookScroll)) {
            // Converts the down's raw Y into local coordinates using the current raw-to-local
            // difference. Example: down raw 1500, now raw 1600 at local 1400, so the down is local
            // 1300 and the finger has moved 100.
            this.touchDownRawY = this.interceptStartY - (event.getRawY() - event.getY());
            // The new offset is startTranslateY plus the travel, floored at 0 so the sheet never
            // rises above its rest position.
            setCurrTranslateY(AnimUtils.maxFloat(new float[]{(float) 0.0d, (event.getY() - this.touchDownRawY) + this.startTranslateY}));
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Unless fullScreenFlag is set, a down above the offset plus topMargin ends the
            // gesture here.
            this.interceptedTouch = !fullScreenFlag && event.getY() < getCurrTranslateY() + getTopMargin();
            if (interceptedTouch) {
                return false;
            }
            // Dragging starts only for downs on the content itself.
            this.draggingDown = event.getY() >= getMeasuredHeight() - contentViewHeight + getCurrTranslateY();
        }
        if (interceptedTouch) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && (draggingDown || hookScroll)) {
            hookScroll = false;
            // A release within 200 ms also counts as a tap on the content.
            if (System.currentTimeMillis() - touchDownTime < 200) {
                getContentBinding().getRoot().performClick();
            }
            float upY = event.getY();
            float downY = touchDownRawY;
            var valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(slideDuration);
            valueAnimator.setInterpolator(defaultInterpolator);
            valueAnimator.addUpdateListener(new MultiStepAnimator(this, 0));
            // Quick swipe, so direction decides. With a middle stop, an upward or still release
            // opens fully; a downward one stops at the middle if the sheet is above it, and
            // otherwise dismisses.
            if (System.currentTimeMillis() - touchDownTime < 200) {
                // quick swipe: settle by swipe direction
                if (getCanScrollMiddle()) {
                    if (!(downY < upY)) {
                        valueAnimator.setFloatValues(new float[]{getCurrTranslateY(), (float) 0});
                        valueAnimator.start();
                    } else if (getCanScrollMiddle() && getCurrTranslateY() < slideMiddleTranslateY) {
                        valueAnimator.setFloatValues(new float[]{getCurrTranslateY(), slideMiddleTranslateY});
                        valueAnimator.start();
                    } else {
                        dismiss();
                        resetTouchState();
                    }
                } else if (!(downY < upY) || !(upY - downY > contentViewHeight / 4)) {
                    valueAnimator.setFloatValues(new float[]{getCurrTranslateY(), (float) 0});
                    valueAnimator.start();
                } else {
                    dismiss();
                    resetTouchState();
                }
            } else {
                // slow drag: settle by the current position
                float middle = slideMiddleTranslateY / 2;
                if (!getCanScrollMiddle() || !(getCurrTranslateY() > middle + slideMiddleTranslateY)) {
                    float start = middle + slideMiddleTranslateY;
                    float val = getCurrTranslateY();
                    if (getCanScrollMiddle() && val <= start && middle <= val) {
                        valueAnimator.setFloatValues(new float[]{getCurrTranslateY(), slideMiddleTranslateY});
                    } else if (getCurrTranslateY() >= getContentBinding().getRoot().getMeasuredHeight() / 2) {
                        dismiss();
                        resetTouchState();
                    } else {
                        valueAnimator.setFloatValues(new float[]{getCurrTranslateY(), (float) 0});
                    }
                } else {
                    dismiss();
                    resetTouchState();
                }
                valueAnimator.addListener(new DispatchAnimatorListener(this, 0));
                PropertyValuesHolder[] valuesHolderArr = valueAnimator.getValues();
                // The dismiss branches set no values, so getValues is null and the animator is not
                // started.
                boolean z2 = (valuesHolderArr == null || valuesHolderArr.length == 0);
                if (!z2) {
                    valueAnimator.start();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Releases without a drag are consumed without the default handling, so no click fires
            // from this view.
            hookScroll = false;
            return true;
        }
        return super.onTouchEvent(event);
    }

    public abstract void onStateChanged();

    /**
     * Called after each dismissal from a gesture; clears the down point, time and drag flag so a
     * later move does not continue the old drag.
     */
    public final void resetTouchState() {
        this.touchDownRawY = (float) 0.0d;
        this.touchDownTime = 0L;
        this.draggingDown = false;
    }

    /**
     * Any non-zero offset turns the middle stop on; -0.0 compares equal to 0 and counts as off.
     */
    public final boolean getCanScrollMiddle() {
        return !(slideMiddleTranslateY == (float) 0.0d);
    }

    public void onSlide() {
    }

    public abstract androidx.viewbinding.ViewBinding getViewBinding();

    public final androidx.viewbinding.ViewBinding getContentBinding() {
        // Reads the holder through a() on each call; the constructor already relies on it before
        // any layout.
        return (androidx.viewbinding.ViewBinding) contentBinding.a();
    }

    public final float getCurrTranslateY() {
        // All gesture math uses this as the sheet's offset; it lives on the content root, not on
        // this layout.
        return getContentBinding().getRoot().getTranslationY();
    }

    public float getTopMargin() {
        return topMargin;
    }

    public final kotlin.jvm.functions.Function1<? super Float, ?> getCurrTranslateYCallback() {
        return currTranslateYCallback;
    }

    public final DecelerateInterpolator getDefaultInterpolator() {
        return defaultInterpolator;
    }

    public final boolean getHookScroll() {
        return hookScroll;
    }

    public kotlin.jvm.functions.Function1 getInnerViewTouchCheckSlideFunction() {
        return innerViewTouchCheckSlideFunction;
    }

    public final float getInterceptStartY() {
        return interceptStartY;
    }

    public final FrameLayout getMaskView() {
        return this.maskView;
    }

    public final int getMaskViewColor() {
        return maskViewColor;
    }

    public final float getSlideMiddleTranslateY() {
        return slideMiddleTranslateY;
    }

    public final float getStartTranslateY() {
        return startTranslateY;
    }

    public final ViewGroup getHostRootView() {
        return (ViewGroup) rootViewHolder.a();
    }

    public void onExpand() {
    }

    public void onCollapse() {
    }

    public abstract void dismiss();

    public final void setCurrTranslateYCallback(final kotlin.jvm.functions.Function1<? super Float, ?> actionCallback) {
        currTranslateYCallback = actionCallback;
    }

    public final void setCurrTranslateY(float offset) {
        // Every offset change from drags and resetTranslateY goes through here, and the callback
        // runs synchronously with the same value.
        getContentBinding().getRoot().setTranslationY(offset);
        var callback = currTranslateYCallback;
        if (callback != null) {
            callback.invoke(offset);
        }
    }

    public void resetTranslateY() {
        // Jumps to 0 with no animation, still notifying the callback.
        setCurrTranslateY((float) 0);
    }

    public final void setExpanded(final boolean expanded) {
        // Gates show(); nothing in this class sets it except this setter.
        this.expanded = expanded;
    }

    public final void setHookScroll(final boolean hookScroll) {
        this.hookScroll = hookScroll;
    }

    public void setInnerViewTouchCheckSlideFunction(final kotlin.jvm.functions.Function1 innerViewTouchCheckSlideFunction) {
        this.innerViewTouchCheckSlideFunction = innerViewTouchCheckSlideFunction;
    }

    public final void setInterceptStartY(float f) {
        this.interceptStartY = f;
    }


    public final void setMaskViewColor(final int color) {
        maskViewColor = color;
    }

    public final void setSlideMiddleTranslateY(float f) {
        // 0 turns the middle stop off; the release thresholds scale with this value.
        slideMiddleTranslateY = f;
    }

    public final void setStartTranslateY(float f) {
        startTranslateY = f;
    }


    public final int getContentViewHeight() {
        return contentViewHeight;
    }

    public final void setContentViewHeight(final int contentViewHeight) {
        // Changes the hit tests and the quarter-height swipe threshold at once; -1 blocks show.
        this.contentViewHeight = contentViewHeight;
    }

    public final long getSlideDuration() {
        return slideDuration;
    }

    public final void setSlideDuration(final long slideDuration) {
        // Used by the animators built on later releases, not by one already running.
        this.slideDuration = slideDuration;
    }

    public void setTopMargin(float topMargin) {
        // Read on each down in onTouchEvent to decide whether the gesture is ignored.
        this.topMargin = topMargin;
    }
}
