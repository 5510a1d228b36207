/*
 * A horizontal seek bar whose track is a left-to-right gradient of caller-chosen colors.
 * setSeekColor stores the colors and builds a LinearGradient across the measured width. Because
 * that gradient depends on size, onMeasure sizes the indicator to the bar height and then rebuilds
 * it. onDraw paints the gradient under the base seek bar drawing. The preview color providers and
 * popupDisplayRect are only exposed through accessors here.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.util.anim.AnimUtils;

import app.callback.ContentProvider;

import app.util.collection.CollectionUtils;
import kotlin.collections.ArraysKt;

import app.colorpicker.BlackColorSupplier;
import app.colorpicker.PopupPositionListener;
import app.colorpicker.SeekbarEvent;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.util.view.ViewUtils;

import kotlin.collections.CollectionsKt;
public final class ColorSeekbar extends HorizontalSeekBar implements PopupPositionListener {
    @NonNull
    public ContentProvider previewLeftColor;
    @NonNull
    public ContentProvider previewRightColor;
    @NonNull
    public final Rect popupDisplayRect;

    @NonNull
    public final ContentProvider getGetPreviewLeftColor() {
        return this.previewLeftColor;
    }

    public final void setGetPreviewLeftColor(@NonNull ContentProvider provider) {
        this.previewLeftColor = provider;
    }

    @NonNull
    public final ContentProvider getGetPreviewRightColor() {
        return this.previewRightColor;
    }

    public final void setGetPreviewRightColor(@NonNull ContentProvider provider) {
        this.previewRightColor = provider;
    }

    @NonNull
    public final Rect getPopupDisplayRect() {
        return this.popupDisplayRect;
    }

    @Override
    public final void onPositionChanged(@NonNull ViewParent parentView, int x, int y, int height, @NonNull Rect outRect) {
        ViewUtils.layoutColorPreview(parentView, x, y, height, outRect);
    }

    /**
     * Current stop colors as boxed integers; setSeekColor replaces them all at once.
     */
    public final ArrayList seekColors = new ArrayList();

    public final Paint gradientPaint;

    /**
     * Null until setSeekColor runs, and onDraw draws no gradient while it is null.
     */
    public LinearGradient seekGradient;

    /**
     * LinearGradient needs at least two colors, so fewer than two makes this throw. Stop i sits at
     * i / (n - 1), so 4 colors give 0, 1/3, 2/3 and 1. The last stop reaches the right end.
     * The gradient uses the size measured at call time,
     * so a call before measure yields zero width.
     */
    public final void setSeekColor(int... colorInt) {
        this.seekColors.clear();
        this.seekColors.addAll(ArraysKt.asList(colorInt));
        // Each color stop sits at index / (count - 1) along the bar.
        ArrayList poss = new ArrayList();
        int index = 0;
        Iterator iterator = seekColors.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            int position = index++;
            // index only turns negative if it wraps past Integer.MAX_VALUE.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            poss.add(Float.valueOf((float) position / (seekColors.size() - 1)));
        }
        float x1 = (float) 0;
        // Both ends sit at half height, so the gradient runs purely horizontally.
        float y1 = (float) getMeasuredHeight() / (float) 2;
        float x2 = (float) getMeasuredWidth();
        float y2 = (float) getMeasuredHeight() / (float) 2;
        int[] colors = CollectionUtils.toIntArray(seekColors);
        float[] grandientPositions = new float[poss.size()];
        index = 0;
        Iterator positionIterator = poss.iterator();

        while (positionIterator.hasNext()) {
            grandientPositions[index] = ((Number) positionIterator.next()).floatValue();
            index++;
        }

        this.seekGradient = new LinearGradient(x1, y1, x2, y2,
                colors, grandientPositions, Shader.TileMode.CLAMP);
        this.invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        LinearGradient gradient = this.seekGradient;
        if (gradient != null) {
            Paint paint = this.gradientPaint;
            paint.setShader(gradient);
            // The gradient is drawn first, so the superclass drawing lands on top of it.
            canvas.drawRoundRect(this.getBackgroundRectF(),
                    this.getRadius(),
                    this.getRadius(),
                    paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The indicator is 4 dp shorter than the bar and 4 dp wide.
        this.setIndicatorHeight((float) this.getMeasuredHeight() -
                AnimUtils.dpToPx(this.getContext(), 4.0F));
        this.setIndicatorWidth(AnimUtils.dpToPx(this.getContext(), 4.0F));

        // Rebuild the gradient for the new size.
        if (this.seekColors.size() >= 2) {
            // setSeekColor clears seekColors before adding its argument, so the colors are copied
            // out as an array first; with fewer than two colors the rebuild is skipped.
            int[] colors = CollectionUtils.toIntArray(this.seekColors);
            this.setSeekColor(Arrays.copyOf(colors, colors.length));
        }
    }

    public ColorSeekbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.previewLeftColor = BlackColorSupplier.DEFAULT_INSTANCE;
        this.previewRightColor = BlackColorSupplier.ALT_INSTANCE;
        this.popupDisplayRect = new Rect();
        gradientPaint = new Paint(1);
        // 0 is the fully transparent ARGB value, so the gradient shows through instead of the
        // progress and background colors.
        this.setProgressColor(0);
        this.setBgColor(0);
        this.setIndicatorBorderWidth(AnimUtils.
                dpToPx(context, 0.5F));
        // SeekbarEvent is built with this bar and the context and added to the inherited listeners
        // list.
        SeekbarEvent seekbarEvent = new SeekbarEvent(this, context);
        this.listeners.add(seekbarEvent);
    }
}
