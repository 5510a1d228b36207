/*
 * Draws a rounded color board and maps touches on it to a saturation/value pair, which it reports
 * as an HSV array. A gesture starts in dispatchTouchEvent, which resets touchState on ACTION_DOWN.
 * onTouchEvent then decides whether the gesture hit the board and, while it moves, passes clamped
 * coordinates to updateFromTouch. updateFromTouch and setPickerColor are inverse mappings between
 * the pointer position and hsv[1]/hsv[2], both measured inside the margin from marginProvider.
 * onDraw reads the pointer position, pickerColor and lastPickerColor that they leave behind. The
 * margin, the gradients and the starting pointer position come from BoardMaskProvider instances
 * wrapped in LazyValue, which read the measured size.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.PostedActionRunnable;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import app.util.bitmap.BitmapUtils;
import app.callback.ActionCallback;
import app.lazyinit.LazyValue;

abstract public class AbstractColorPicker extends View {
    public static final int DEFAULT_STATE = 0;
    public final float pointerRadius;
    public final float borderWidth;
    public final float arrowSize;
    public final Paint lightMaskPaint;
    public final Paint blackMaskPaint;
    public final Paint basePaint;
    public final Paint pointerPaint;

    public final int borderColor;
    public final float arrowWidth;
    public final float cornerRadius;
    /**
     * Margin around the board in pixels: the integer part of pointerRadius + borderWidth +
     * arrowSize (mode 3 of BoardMaskProvider). Because of it, the pointer and the bubble drawn
     * above it stay inside the view even when the pointer sits on the board's edge.
     */
    public final LazyValue marginProvider;
    public ActionCallback onColorChangeListener;

    public final LazyValue blackMaskGradientProvider;
    public final LazyValue lightMaskGradientProvider;
    /**
     * Holds the Point where the pointer is drawn. It starts at the centre of the measured view
     * (BoardMaskProvider mode 1) and is changed in place by updateFromTouch and setPickerColor.
     */
    public final LazyValue lastTouchPointProvider;
    /**
     * The HSV triple shared with callers: setMHsv stores the given array itself and
     * updateFromTouch writes into it, so whoever passed the array in sees later touches change it.
     */
    public float[] hsv;
    /**
     * Fill color for the left half of the drag bubble; only the constructor and setLastPickerColor
     * set it.
     */
    public int lastPickerColor;
    public float rootZoomSize;
    /**
     * 0 while a new gesture has not yet been tested against the board, 1 while it is being
     * tracked, 2 once it has been rejected. onTouchEvent sets 1 or 2, and dispatchTouchEvent
     * resets it to 0 on ACTION_DOWN.
     */
    public int touchState;
    /**
     * Color of the pointer fill and of the right half of the bubble, recomputed from hsv by
     * updateFromTouch and setPickerColor.
     */
    public int pickerColor;
    /**
     * True from a tracked ACTION_MOVE until the next ACTION_UP; only while it is true does onDraw
     * add the bubble.
     */
    public boolean dragging;

    public final Path path;

    public AbstractColorPicker(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        final Paint p1 = new Paint(1);
        p1.setAntiAlias(true);
        p1.setStyle(Paint.Style.FILL);
        this.blackMaskPaint = p1;
        final Paint p2 = new Paint(1);
        p2.setAntiAlias(true);
        p2.setStyle(Paint.Style.FILL);
        this.lightMaskPaint = p2;
        final Paint p3 = new Paint(1);
        p3.setAntiAlias(true);
        p3.setStyle(Paint.Style.FILL);
        p3.setColor(-65536);
        this.basePaint = p3;
        final Paint p4 = new Paint(1);
        p4.setAntiAlias(true);
        p4.setStyle(Paint.Style.FILL);
        this.pointerPaint = p4;
        final Context it5 = this.getContext();
        ViewUtils.checkNotNullWithSuffix(it5, "context");
        // Sizes are fixed in dp and converted here: 15 dp pointer radius, 1 dp outline, 52 dp
        // bubble size, 5 dp bubble corner and 30 dp board corner.
        this.pointerRadius = AnimUtils.dpToPx(it5, 15.0F);
        this.borderColor = -1;
        final Context it9 = this.getContext();
        ViewUtils.checkNotNullWithSuffix(it9, "context");
        this.borderWidth = AnimUtils.dpToPx(it9, 1.0F);
        final Context it10 = this.getContext();
        ViewUtils.checkNotNullWithSuffix(it10, "context");
        this.arrowSize = AnimUtils.dpToPx(it10, 52.0F);
        final Context it11 = this.getContext();
        ViewUtils.checkNotNullWithSuffix(it11, "context");
        this.arrowWidth = AnimUtils.dpToPx(it11, 5.0F);
        // Mode 3 yields the margin. For example, if dpToPx gives 30, 2 and 104 px for the pointer
        // radius, outline and bubble size, the margin is 136 px.
        this.marginProvider = new LazyValue(new BoardMaskProvider(this, 3));

        final Context context2 = this.getContext();
        ViewUtils.checkNotNullWithSuffix(context2, "context");
        this.cornerRadius = AnimUtils.dpToPx(context2, 30.0F);
        this.blackMaskGradientProvider = new LazyValue(new BoardMaskProvider(this, 0));
        this.lightMaskGradientProvider = new LazyValue(new BoardMaskProvider(this, 2));

        this.path = new Path();
        this.lastTouchPointProvider = new LazyValue(new BoardMaskProvider(this, 1));
        this.hsv = new float[3];
        this.pickerColor = -1;
        this.lastPickerColor = -65536;

    }

    /**
     * Turns a touch position into a color: clamps it onto the board, stores it as the pointer
     * position, derives saturation from x and value from y, then redraws and reports. Each
     * coordinate is clamped to [margin, size - 1 - margin], so a touch 5 px past the right edge
     * lands on the board's last column.
     */
    public final void updateFromTouch(int x, int y) {
        Point pt3 = this.getLastTouchPoint();
        if (x < this.getMargin()) {
            x = this.getMargin();
        } else {
            if (x < this.getMeasuredWidth() - this.getMargin()) {
            } else {
                x = this.getMeasuredWidth() - 1 - this.getMargin();
            }
        }
        pt3.x = x;
        Point pt4 = this.getLastTouchPoint();
        if (y < this.getMargin()) {
            y = this.getMargin();
        } else {
            if (y < this.getMeasuredHeight() - this.getMargin()) {
            } else {
                y = this.getMeasuredHeight() - 1 - this.getMargin();
            }
        }
        pt4.y = y;
        // Hue is set to 0, and saturation and value each run from 0 to 1 across the clamped span.
        // Example: width 500 and margin 100 give a span of 299, so x = 250 yields saturation 150 /
        // 299 ≈ 0.50. y = margin gives value 1 at the top, and y = height - 1 - margin gives value
        // 0 at the bottom.
        this.getMHsv()[0] = 0.0f;
        this.getMHsv()[1] = ((float) this.getLastTouchPoint().x - (float) this.getMargin()) / ((float) (this.getMeasuredWidth() - this.getMargin() * 2) - 1.0f);
        this.getMHsv()[2] = 1 - ((float) this.getLastTouchPoint().y - (float) this.getMargin()) / ((float) (this.getMeasuredHeight() - this.getMargin() * 2) - 1.0f);

        this.pickerColor = Color.HSVToColor(this.getMHsv());
        this.invalidate();
        // The listener receives the view's own hsv array rather than a copy, so later touches
        // change what it holds.
        ActionCallback it = this.getOnColorChangeListener();
        if (it != null) {
            it.invoke(this.getMHsv());
        }
    }

    /**
     * Static access to the private margin for BoardMaskProvider, which builds the gradients
     * against it.
     */
    public static final int marginOf(final AbstractColorPicker it) {
        return it.getMargin();
    }

    private LinearGradient getBlackMaskLinearGradient() {
        return (LinearGradient) this.blackMaskGradientProvider.getValue();
    }

    private Point getLastTouchPoint() {
        return (Point) this.lastTouchPointProvider.getValue();
    }

    private LinearGradient getLightMaskLinearGradient() {
        return (LinearGradient) this.lightMaskGradientProvider.getValue();
    }

    private int getMargin() {
        return ((Number) this.marginProvider.getValue()).intValue();
    }

    /**
     * Redraws only when the size actually changes. postInvalidate queues the redraw on the UI
     * thread, so this setter can be called from other threads.
     */
    private void setRootZoomSize(float newSize) {
        if (this.rootZoomSize != newSize) {
            this.rootZoomSize = newSize;
            this.postInvalidate();
        }
    }

    public abstract void onZoomChanged(float zoom);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewUtils.checkParameterNotNull(event, "event");
        // Action 0 is ACTION_DOWN. dispatchTouchEvent runs before onTouchEvent, so each new
        // gesture reaches onTouchEvent with touchState 0 and is hit-tested afresh.
        if (event.getAction() == 0) {
            this.touchState = 0;
        }

        return super.dispatchTouchEvent(event);
    }

    public final int getLastPickerColor() {
        return this.lastPickerColor;
    }

    public float[] getMHsv() {
        return this.hsv;
    }

    public final ActionCallback getOnColorChangeListener() {
        return this.onColorChangeListener;
    }

    public final Path getPath() {
        return this.path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        ViewUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // Layers from bottom to top: the base fill, the horizontal light gradient and the vertical
        // black gradient, all in the same rounded rectangle inset by the margin. The pointer comes
        // next and, while dragging, the bubble.
        float margin = (float) this.getMargin();
        float right = (float) (this.getMeasuredWidth()) - margin;
        float bottom = (float) (this.getMeasuredHeight()) - margin;
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(margin, margin, right, bottom, cornerRadius, cornerRadius, this.basePaint);
        Paint paint1 = this.lightMaskPaint;
        paint1.setShader(this.getLightMaskLinearGradient());
        canvas.drawRoundRect(margin, margin, (float) (this.getMeasuredWidth()) - margin, (float) (this.getMeasuredHeight()) - margin, cornerRadius, cornerRadius, paint1);
        paint1 = this.blackMaskPaint;
        paint1.setShader(this.getBlackMaskLinearGradient());
        // The black layer extends half a pixel beyond the other two on the left, right and bottom
        // edges, but not at the top.
        canvas.drawRoundRect(margin - 0.5F, margin, (float) (this.getMeasuredWidth()) - margin + 0.5F, (float) (this.getMeasuredHeight()) - margin + 0.5F, cornerRadius, cornerRadius, paint1);
        canvas.save();
        paint1 = this.pointerPaint;
        paint1.setColor(this.pickerColor);
        paint1.setStyle(Paint.Style.FILL);
        // The pointer is a filled circle in pickerColor with a borderColor ring of borderWidth on
        // top. The single pointerPaint serves this and the bubble, so its color and style are set
        // again before each draw.
        canvas.drawCircle(this.getLastTouchPoint().x, this.getLastTouchPoint().y, this.pointerRadius, paint1);
        paint1.setColor(this.borderColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(this.borderWidth);
        canvas.drawCircle(this.getLastTouchPoint().x, this.getLastTouchPoint().y, this.pointerRadius, paint1);
        if (this.dragging) {
            // Bubble above the pointer: left half in the last color, right half in the current color, then its outline
            Path path1 = this.path;
            path1.reset();
            // Each half runs from the bubble's top edge at y - pointerRadius - arrowSize down to a
            // tip just above the pointer circle, with corners rounded over arrowWidth. The two
            // halves meet on the vertical line through the pointer.
            path1.moveTo(this.getLastTouchPoint().x - this.arrowSize / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize + this.arrowWidth);
            path1.quadTo(this.getLastTouchPoint().x - this.arrowSize / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize, this.getLastTouchPoint().x - this.arrowSize / (float) 2 + this.arrowWidth, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.lineTo((float) (this.getLastTouchPoint().x), (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.lineTo((float) (this.getLastTouchPoint().x), (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 4 - this.arrowWidth / (float) 2);
            path1.quadTo(this.getLastTouchPoint().x - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 4 - this.arrowWidth / (float) 2, this.getLastTouchPoint().x - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 - this.arrowWidth / (float) 2);
            path1.close();
            paint1.setColor(this.lastPickerColor);
            paint1.setStyle(Paint.Style.FILL);
            canvas.drawPath(path1, paint1);
            path1.reset();
            path1.moveTo(this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.lineTo(this.arrowSize / (float) 2 + this.getLastTouchPoint().x - this.arrowWidth, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.quadTo(this.arrowSize / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize, this.arrowSize / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize + this.arrowWidth);
            path1.lineTo((float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 - this.arrowWidth / (float) 2);
            path1.quadTo((float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 4 - this.arrowWidth / (float) 2, (float) (this.getLastTouchPoint().x), (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 4 - this.arrowWidth / (float) 2);
            path1.close();
            paint1.setColor(this.pickerColor);
            paint1.setStyle(Paint.Style.FILL);
            canvas.drawPath(path1, paint1);
            path1.reset();
            path1.moveTo(this.getLastTouchPoint().x - this.arrowSize / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize + this.arrowWidth);
            path1.quadTo(this.getLastTouchPoint().x - this.arrowSize / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize, this.getLastTouchPoint().x - this.arrowSize / (float) 2 + this.arrowWidth, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.lineTo(this.arrowSize / (float) 2 + this.getLastTouchPoint().x - this.arrowWidth, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize);
            path1.quadTo(this.arrowSize / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize, this.arrowSize / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowSize + this.arrowWidth);
            path1.lineTo((float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 + this.getLastTouchPoint().x, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 - this.arrowWidth / (float) 2);
            path1.quadTo((float) (this.getLastTouchPoint().x), (float) (this.getLastTouchPoint().y) - this.pointerRadius - this.arrowWidth / (float) 2, this.getLastTouchPoint().x - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2, (float) (this.getLastTouchPoint().y) - this.pointerRadius - (float) Math.sqrt((double) 2.0F) * this.arrowWidth / (float) 2 - this.arrowWidth / (float) 2);
            path1.close();
            paint1.setColor(borderColor);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setStrokeWidth(borderWidth);
            canvas.drawPath(path1, paint1);
        }

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewUtils.checkParameterNotNull(event, "event");
        // Action 1 is ACTION_UP and 2 is ACTION_MOVE. A move updates the color only once the
        // gesture is tracked (touchState 1). ACTION_UP ends dragging, redraws without the bubble
        // and posts a PostedActionRunnable 100 ms later.
        int action = event.getAction();
        int newState = 2;
        boolean handled = true;

        switch (action) {
            case 1:
                this.postDelayed(new PostedActionRunnable(this, 22), 100L);
                this.dragging = false;
                this.invalidate();
                break;
            case 2:
                if (touchState == 1) {
                    this.dragging = true;
                    this.updateFromTouch((int) event.getX(), (int) event.getY());
                }
        }

        // On the first event of a gesture, track it only if it lands on the board (widened by the pointer radius)
        if (this.touchState == 0) {
            float margin = (float) this.getMargin();
            float radius = this.pointerRadius;
            // The hit area is the board widened by pointerRadius on every side, with strict
            // bounds. Example: with margin 136 and radius 30, x must lie strictly between 106 and
            // width - 106. A touch at x = 110 is then clamped to 136 by updateFromTouch.
            if (margin - radius < event.getX() && event.getX() < (float) (this.getMeasuredWidth()) - (float) this.getMargin() + radius && (float) this.getMargin() - radius < event.getY() && event.getY() < (float) (this.getMeasuredHeight()) - (float) this.getMargin() + radius) {
                Context ctx = this.getContext();
                ViewUtils.checkNotNullWithSuffix(ctx, "context");
                BitmapUtils.vibrate(ctx);
                this.updateFromTouch((int) event.getX(), (int) event.getY());
                newState = 1;
            }
            this.touchState = newState;
        }

        // A tracked gesture is consumed here; a rejected one goes to View's own touch handling.
        return this.touchState != 1 ? super.onTouchEvent(event) : handled;
    }

    public final void setLastPickerColor(int lastPickerColor) {
        this.lastPickerColor = lastPickerColor;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so updateFromTouch later writes into
     * that same array.
     */
    public void setMHsv(float[] hsv) {
        ViewUtils.checkParameterNotNull(hsv, "<set-?>");
        this.hsv = hsv;
    }

    public final void setOnColorChangeListener(ActionCallback listener) {
        this.onColorChangeListener = listener;
    }

    /**
     * Inverse of updateFromTouch: the pointer moves to margin + s * span horizontally and margin +
     * (1 - v) * span vertically, truncated to int. With width 500, margin 100 and s = 1, x = 100 +
     * 299 = 399, the same last column the touch clamp allows. Hue affects pickerColor but not the
     * position.
     */
    public void setPickerColor(float[] hsv) {
        ViewUtils.checkParameterNotNull(hsv, "hsv");
        this.pickerColor = android.graphics.Color.HSVToColor(hsv);
        this.setMHsv(hsv);
        this.getLastTouchPoint().x = (int) ((float) this.getMargin() + hsv[1] * ((float) (this.getMeasuredWidth() - this.getMargin() * 2) - 1.0f));
        this.getLastTouchPoint().y = (int) ((float) this.getMargin() + (1 - hsv[2]) * ((float) (this.getMeasuredHeight() - this.getMargin() * 2) - 1.0f));
        this.invalidate();
    }
}
