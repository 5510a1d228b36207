/*
 * A FrameLayout that draws its children normally and then erases part of the result with a DST_OUT
 * fill, so only the region picked out by clipPath stays visible. Subclasses supply updateWave,
 * which runs on every size change and every invalidate to rebuild the paths before the redraw. For
 * the wave types draw erases the inside of clipPath, and for every other type it erases everything
 * outside it, within the layer rect that tracks the view bounds. A ValueAnimator is rebuilt on
 * each attach and torn down on detach. The paint, paths, region, layer and animator state are all
 * exposed through plain getters and setters.
 */
package app.panel;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import app.listeners.AnimatorDispatchListener;
import app.util.anim.AnimUtils;

import kotlin.random.Random;
public abstract class NoiseWaveLayout extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;
    public Paint paint;
    public AnimaType animaType;
    /**
     * Starts at 3 in the constructor; setNoiseCount changes it and draws a new set of random
     * offsets.
     */
    public int noiseCount;
    /**
     * Written only by setNoiseCount; it ends holding the pick for the last index, or 0 when the
     * count is 0.
     */
    public float noiseOffset;
    /**
     * Kept equal to the view bounds by onSizeChanged; draw uses its width and height for the rect
     * that clipPath is subtracted from.
     */
    public RectF layer;
    public Region areaRegion;
    /**
     * Filled in by updateWave; draw treats it as the area to hide or the area to keep, depending
     * on animaType.
     */
    public Path clipPath;
    /**
     * Scratch path rebuilt on every draw for the non-wave types.
     */
    public Path opClipPath;
    /**
     * Animator duration in milliseconds; 400 unless setDefaultDuration changes it.
     */
    public long defaultDuration;
    /**
     * Null between a detach and the next attach.
     */
    public ValueAnimator startingAnimator;
    public float animatorValue;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public Animator.AnimatorListener animatorListener;

    public NoiseWaveLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        clipPath = new Path();
        opClipPath = new Path();
        // Paint flag 1 is ANTI_ALIAS_FLAG and color -1 is opaque white; under DST_OUT only the
        // source alpha matters, so any opaque color erases fully.
        Paint paintTemp = new Paint(1);
        paintTemp.setColor(-1);
        paint = paintTemp;
        areaRegion = new Region();
        layer = new RectF();
        defaultDuration = 400L;
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        animaType = AnimaType.UpDown;
        // Without this a ViewGroup with no background can skip draw() and go straight to
        // dispatchDraw, so the erase in draw would never run.
        setWillNotDraw(false);
        // Needs defaultDuration, which is set above; onAttachedToWindow later replaces this
        // animator with a new one.
        initAnimator();
        // Type 2 is LAYER_TYPE_HARDWARE; the offscreen layer lets DST_OUT clear this view's own
        // pixels to transparent instead of erasing what lies beneath it in the window.
        setLayerType(2, paint);
        // The count is set after initAnimator; the loops below size their arrays from it.
        noiseCount = 3;
        int i = this.noiseCount;
        Interpolator[] interpolatorArr = new Interpolator[i];
        int i2 = 0;
        while (i2 < i) {
            // Accelerate factors fall in [1, 2), since nextFloat returns values in [0, 1).
            interpolatorArr[i2] = new AccelerateInterpolator(Random.Default.nextFloat() + 1.0f);
            i2++;
        }
        int i3 = this.noiseCount;
        Float[] fArr = new Float[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            // Kotlin's nextInt(from, until) excludes until, so each value lies in
            // [dpToPxRounded(250), dpToPxRounded(300)).
            fArr[i4] = (float) Random.Default.nextInt(AnimUtils.dpToPxRounded(context, 250.0f), AnimUtils.dpToPxRounded(context, 300.0f));
        }
        int i5 = this.noiseCount;
        Float[] fArr2 = new Float[i5];
        for (int i6 = 0; i6 < i5; i6++) {
            // Same half-open rule: values lie in [dpToPxRounded(-20), dpToPxRounded(30)), so they
            // can be negative.
            fArr2[i6] = (float) Random.Default.nextInt(AnimUtils.dpToPxRounded(context, -20.0f), AnimUtils.dpToPxRounded(context, 30.0f));
        }
    }

    /**
     * Subclass hook that rebuilds clipPath for the current size and state. It runs inside
     * invalidate, so calling invalidate from it would recurse without end.
     */
    public abstract void updateWave(View view);

    public final long getDefaultDuration() {
        return defaultDuration;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (startingAnimator != null) {
            startingAnimator.cancel();
            startingAnimator.removeAllUpdateListeners();
            startingAnimator.removeAllListeners();
            startingAnimator = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        initAnimator();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldww, final int oldh) {
        super.onSizeChanged(w, h, oldww, oldh);
        float h2 = h;
        float w2 = w;
        layer.set(0.0f, 0.0f, w2, h2);
        updateWave(this);
    }

    @Override
    public final void invalidate() {
        updateWave(this);
        super.invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        // Children draw first; the fill below then removes pixels from what they drew.
        super.draw(canvas);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Wave types erase whatever clipPath covers, hiding the children there.
        if (animaType == AnimaType.WaveDown || animaType == AnimaType.WaveUp) {
            canvas.drawPath(clipPath, paint);
        } else {
            // Other types keep only clipPath's area: a full-size rect minus clipPath is erased, so
            // a circle path leaves just a circular window onto the children.
            opClipPath.reset();
            // Uses the layer size, so before the first onSizeChanged the rect is empty and nothing
            // is erased.
            opClipPath.addRect(0.0f, 0.0f, layer.width(), layer.height(), Path.Direction.CW);
            opClipPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(opClipPath, paint);
        }
        canvas.restore();
    }

    /**
     * The animator gets no values here; its updates go to an AnimatorDispatchListener built with
     * this layout.
     */
    public final void initAnimator() {
        updateListener = new AnimatorDispatchListener(this, 1);
        startingAnimator = new ValueAnimator().setDuration(defaultDuration);
        if (startingAnimator != null) {
            startingAnimator.setInterpolator(new AccelerateInterpolator());
        }
        if (startingAnimator != null) {
            startingAnimator.addUpdateListener(updateListener);
        }
    }

    public final AnimaType getMAnimaType() {
        return animaType;
    }

    public final Animator.AnimatorListener getMAnimatorListener() {
        return animatorListener;
    }

    public final float getMAnimatorValue() {
        return animatorValue;
    }

    public final Region getMAreaRegion() {
        return areaRegion;
    }

    public final Path getMClipPath() {
        return clipPath;
    }

    public final RectF getMLayer() {
        return layer;
    }

    public final Path getMOpClipPath() {
        return opClipPath;
    }

    public final Paint getMPaint() {
        return paint;
    }

    public final ValueAnimator getMStartingAnimator() {
        return startingAnimator;
    }

    public final ValueAnimator.AnimatorUpdateListener getMUpdateListener() {
        return updateListener;
    }

    public final int getNoiseCount() {
        return noiseCount;
    }

    /**
     * Also applies to the live animator; animators built later by initAnimator read this field.
     */
    public final void setDefaultDuration(final long defaultDuration) {
        this.defaultDuration = defaultDuration;
        ValueAnimator valueAnimator = startingAnimator;
        if (valueAnimator != null) {
            valueAnimator.setDuration(defaultDuration);
        }
    }

    /**
     * Takes effect on the next draw, which this method does not request.
     */
    public final void setMAnimaType(final AnimaType animaType) {
        this.animaType = animaType;
    }

    public final void setMAnimatorListener(final Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    /**
     * Plain store with no redraw; callers must invalidate to see the change.
     */
    public final void setMAnimatorValue(final float f) {
        animatorValue = f;
    }

    public final void setMAreaRegion(final Region region) {
        areaRegion = region;
    }

    /**
     * Takes effect at the next draw, so updateWave must write into the current object.
     */
    public final void setMClipPath(final Path path) {
        clipPath = path;
    }

    /**
     * onSizeChanged writes into whichever RectF is current, so a replacement gets its bounds only
     * on the next size change.
     */
    public final void setMLayer(final RectF layer2) {
        layer = layer2;
    }

    public final void setMOpClipPath(final Path path) {
        opClipPath = path;
    }

    public final void setMPaint(final Paint paint2) {
        paint = paint2;
    }

    public final void setMStartingAnimator(final ValueAnimator valueAnimator) {
        startingAnimator = valueAnimator;
    }

    public final void setMUpdateListener(final ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        updateListener = animatorUpdateListener;
    }


    /**
     * i must not be negative, because creating an array with a negative size throws
     * NegativeArraySizeException.
     */
    public final void setNoiseCount(int i) {
        noiseCount = i;
        Interpolator[] interpolatorArr = new Interpolator[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Decelerate factors fall in [10, 11).
            interpolatorArr[i2] = new DecelerateInterpolator(Random.Default.nextFloat() + 10.0f);
        }
        int i3 = noiseCount;
        Float[] fArr = new Float[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            Random random = Random.Default;
            Context context = getContext();
            int dpToPxRounded = AnimUtils.dpToPxRounded(context, -20.0f);
            Context context2 = getContext();
            // Offsets in [dpToPxRounded(-20), dpToPxRounded(30)), as in the constructor.
            fArr[i4] = (float) random.nextInt(dpToPxRounded, AnimUtils.dpToPxRounded(context2, 30.0f));
        }
        // Reset first so that a count of 0 leaves noiseOffset at 0.
        noiseOffset = 0.0f;
        int i5 = noiseCount;
        Float[] fArr2 = new Float[i5];
        for (int i6 = 0; i6 < i5; i6++) {
            // Index 0 gets a large pick in [dpToPxRounded(100), dpToPxRounded(150)). After that,
            // even indices pick in [10, 40) and odd ones in [-40, -10), both through
            // dpToPxRounded. With a count of 3 the picks are large, negative, then small positive,
            // and noiseOffset ends holding index 2's pick.
            if (i6 == 0) {
                Random random2 = Random.Default;
                Context context3 = getContext();
                int dpToPxRounded2 = AnimUtils.dpToPxRounded(context3, 100.0f);
                Context context4 = getContext();
                noiseOffset = (float) random2.nextInt(dpToPxRounded2, AnimUtils.dpToPxRounded(context4, 150.0f));
            } else if (i6 % 2 == 0) {
                Random random3 = Random.Default;
                Context context5 = getContext();
                int dpToPxRounded3 = AnimUtils.dpToPxRounded(context5, 10.0f);
                Context context6 = getContext();
                noiseOffset = (float) random3.nextInt(dpToPxRounded3, AnimUtils.dpToPxRounded(context6, 40.0f));
            } else if (i6 % 2 == 1) {
                Random random4 = Random.Default;
                Context context7 = getContext();
                int dpToPxRounded4 = -AnimUtils.dpToPxRounded(context7, 40.0f);
                Context context8 = getContext();
                noiseOffset = (float) random4.nextInt(dpToPxRounded4, -AnimUtils.dpToPxRounded(context8, 10.0f));
            }
            // Each entry stores the negated pick, so index 0 becomes a large negative value.
            fArr2[i6] = -noiseOffset;
        }
    }
}
