/*
 * A numeric EditText whose value can be typed or changed by dragging across it. In
 * dispatchTouchEvent, a drag past the touch slop parses the text into value, saves it as
 * swipeStartValue and turns on swipe mode through setSwipeControl, which shows a popup and tells
 * the observers. Later MOVE events reach onTouchEvent, which scales the drag distance into the
 * limit range and hands the result to setInnerValue. setInnerValue clamps value and refreshes the
 * popup, text, hint and observers, and getDisplayValue rounds value to scaleRound places for every
 * string shown. While swipe mode is on, onDraw draws direction icons instead of the text, and UP
 * or CANCEL turns swipe mode off.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.InputTextWatcher;

import app.util.anim.AnimUtils;

import app.util.bitmap.BitmapUtils;
import app.util.drawable.DrawableUtils;

import com.renlefen.ai.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import ranges.DecimalRange;

import app.util.view.ViewUtils;

import kotlin.text.StringsKt;

import databinding.PopupBinding;

import app.colorpicker.DefaultPopupShowFunc;
import app.colorpicker.SwipeEditorActionListener;
import app.colorpicker.SwipeObserver;
import app.colorpicker.SwipePopup;
import app.colorpicker.ValueLayoutUpdater;

public final class SwipeControlEditText extends AppCompatEditText {
    /**
     * Observers notified by setInnerValue, the constructor and setSwipeControl. Each entry is cast
     * to ValueLayoutUpdater, so any other type added here throws ClassCastException when notified.
     */
    public final ArrayList listeners;
    /**
     * Anti-aliased fill paint shared by the three swipe icons; onDraw changes its alpha per icon
     * and leaves it at 255.
     */
    public final Paint swipeIconPaint;
    /**
     * One rectangle reused as the bounds of each icon; onDraw sets it again before every drawIcon
     * call.
     */
    public final RectF swipeIconRectF;
    /**
     * Inclusive bounds that setInnerValue clamps to; its span (end minus start) also sets how far
     * a swipe moves the value.
     */
    public DecimalRange limitRange;
    /**
     * The value when swipe mode began; onTouchEvent adds each swipe offset to this base rather
     * than to the running value, so every move is computed afresh from the same start.
     */
    public BigDecimal swipeStartValue;
    /**
     * Anchor for drag distance: first the DOWN point, then the point where the move first passed
     * the slop, so swipe offsets count from where swipe mode began.
     */
    public PointF lastTouchPoint;
    /**
     * X of the DOWN event or of the last move that changed the value horizontally; compared with
     * the current x to tell drag direction.
     */
    public float lastMoveX;
    /**
     * Unrounded current number, kept inside limitRange by setInnerValue; every shown string comes
     * from getDisplayValue instead.
     */
    public BigDecimal value;
    /**
     * Created when swipe mode starts and set to null when it ends, so it is null outside a swipe.
     */
    public SwipePopup swipePopup;
    /**
     * Called with (popup, true) to show or refresh the popup and with (popup, false) to hide it.
     */
    public Function2 swipePopupShowFunc;
    /**
     * Set by performLongClick; while true, onTouchEvent applies no swipe moves, until the next UP
     * or CANCEL resets it.
     */
    public boolean longPressed;
    /**
     * True from DOWN (or any swipe MOVE) until UP or CANCEL; passed to the observers' refresh.
     */
    public boolean touchActive;
    /**
     * 1 means horizontal swipes and 2 vertical; any other value leaves every touch to the normal
     * EditText handling.
     */
    public int orientation;
    /**
     * Horizontal drag direction, true when moving toward smaller x. It picks which arrow onDraw
     * highlights and, with whole-number display, which bound a narrow range snaps to.
     */
    public boolean leftDrag;
    /**
     * Decimal places used by getDisplayValue; 0 makes the display a whole number.
     */
    public int scaleRound;
    /**
     * True while a swipe is in progress; changed only through setSwipeControl so the popup and
     * observers stay in step.
     */
    public boolean swipeControl;

    public SwipeControlEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * In swipe mode, draws three icons centred on the view and skips super.onDraw, so neither text
     * nor cursor shows. Each arrow box is 8dp square, spanning 6dp to 14dp from the centre on its
     * side and 4dp above and below it. The arrow for the current direction is drawn at alpha 255,
     * the other at 51 (20%), and the third icon is a 6dp square at the centre.
     */
    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        ViewUtils.checkParameterNotNull(canvas, "canvas");

        if (this.swipeControl) {
            int save = canvas.save();
            // Undo the text scroll offset so the icons stay centred even when long text has
            // scrolled the content.
            canvas.translate((float) getScrollX(), (float) getScrollY());
            RectF rectF = this.swipeIconRectF;
            float measuredWidth = (float) (getMeasuredWidth() / 2);
            Context context = getContext();
            ViewUtils.checkNotNullWithSuffix(context, "context");
            float dpToPx = measuredWidth - AnimUtils.dpToPx(context, 14.0f);
            float measuredHeight = (float) (getMeasuredHeight() / 2);
            Context context2 = getContext();
            ViewUtils.checkNotNullWithSuffix(context2, "context");
            float dpToPx2 = measuredHeight - AnimUtils.dpToPx(context2, 4.0f);
            float measuredWidth2 = (float) (getMeasuredWidth() / 2);
            Context context3 = getContext();
            ViewUtils.checkNotNullWithSuffix(context3, "context");
            float dpToPx3 = measuredWidth2 - AnimUtils.dpToPx(context3, 6.0f);
            float measuredHeight2 = (float) (getMeasuredHeight() / 2);
            Context context4 = getContext();
            ViewUtils.checkNotNullWithSuffix(context4, "context");
            rectF.set(dpToPx, dpToPx2, dpToPx3, AnimUtils.dpToPx(context4, 4.0f) + measuredHeight2);
            Paint paint = this.swipeIconPaint;
            paint.setAlpha(this.leftDrag ? 255 : 51);
            Context context5 = getContext();
            ViewUtils.checkNotNullWithSuffix(context5, "context");
            DrawableUtils.drawIcon(canvas, context5, R.mipmap.swipe_control_arrow, rectF, paint);
            float measuredWidth3 = (float) (getMeasuredWidth() / 2);
            Context context6 = getContext();
            ViewUtils.checkNotNullWithSuffix(context6, "context");
            float dpToPx4 = measuredWidth3 + AnimUtils.dpToPx(context6, 6.0f);
            float measuredHeight3 = (float) (getMeasuredHeight() / 2);
            Context context7 = getContext();
            ViewUtils.checkNotNullWithSuffix(context7, "context");
            float dpToPx5 = measuredHeight3 - AnimUtils.dpToPx(context7, 4.0f);
            float measuredWidth4 = (float) (getMeasuredWidth() / 2);
            Context context8 = getContext();
            ViewUtils.checkNotNullWithSuffix(context8, "context");
            float dpToPx6 = measuredWidth4 + AnimUtils.dpToPx(context8, 14.0f);
            float measuredHeight4 = (float) (getMeasuredHeight() / 2);
            Context context9 = getContext();
            ViewUtils.checkNotNullWithSuffix(context9, "context");
            rectF.set(dpToPx4, dpToPx5, dpToPx6, AnimUtils.dpToPx(context9, 4.0f) + measuredHeight4);
            paint.setAlpha(this.leftDrag ? 51 : 255);
            Context context10 = getContext();
            ViewUtils.checkNotNullWithSuffix(context10, "context");
            DrawableUtils.drawIcon(canvas, context10, R.mipmap.swipe_control_arrow_right, rectF, paint);
            // The third icon is always fully opaque, and this also leaves the shared paint at 255
            // for the next frame.
            paint.setAlpha(255);
            float measuredWidth5 = (float) (getMeasuredWidth() / 2);
            Context context11 = getContext();
            ViewUtils.checkNotNullWithSuffix(context11, "context");
            float dpToPx7 = measuredWidth5 - AnimUtils.dpToPx(context11, 3.0f);
            float measuredHeight5 = (float) (getMeasuredHeight() / 2);
            Context context12 = getContext();
            ViewUtils.checkNotNullWithSuffix(context12, "context");
            float dpToPx8 = measuredHeight5 - AnimUtils.dpToPx(context12, 3.0f);
            float measuredWidth6 = (float) (getMeasuredWidth() / 2);
            Context context13 = getContext();
            ViewUtils.checkNotNullWithSuffix(context13, "context");
            float dpToPx9 = measuredWidth6 + AnimUtils.dpToPx(context13, 3.0f);
            float measuredHeight6 = (float) (getMeasuredHeight() / 2);
            Context context14 = getContext();
            ViewUtils.checkNotNullWithSuffix(context14, "context");
            rectF.set(dpToPx7, dpToPx8, dpToPx9, AnimUtils.dpToPx(context14, 3.0f) + measuredHeight6);
            Context context15 = getContext();
            ViewUtils.checkNotNullWithSuffix(context15, "context");
            DrawableUtils.drawIcon(canvas, context15, R.mipmap.swipe_control_maru, rectF, paint);
            canvas.restoreToCount(save);
            return;
        }
        super.onDraw(canvas);
    }

    public int getScaleRound() {
        return this.scaleRound;
    }

    /**
     * Acts only when the scale changes: rounds value half-up to the new scale, stores it through
     * setValue, then rewrites text and hint. For example, 12.3456 becomes 12.35 and shows "12.35"
     * at scale 2, or becomes 12.0 and shows "12" at scale 0.
     */
    public void setScaleRound(int scale) {

        if (this.scaleRound != scale) {
            this.scaleRound = scale;
            setValue(true, this.value.setScale(scale, RoundingMode.HALF_UP).floatValue());
            setText(String.valueOf(getDisplayValue()));
            setHint(String.valueOf(getDisplayValue()));
        }
    }


    public static final int DEFAULT_STATE = 0;

    /**
     * Defaults are range 0 to 100, value 0, three decimal places and horizontal swipes. Text and
     * hint start as getDisplayValue's string, which is "0.0" because a Float drops trailing zeros.
     */
    public SwipeControlEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        ViewUtils.checkParameterNotNull(context, "context");

        this.listeners = new ArrayList();
        // Flag 1 is anti-aliasing; -65536 is opaque red.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-65536);
        this.swipeIconPaint = paint;
        this.swipeIconRectF = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.orientation = 1;
        this.limitRange = BitmapUtils.createDecimalRange(BigDecimal.valueOf(0L), BigDecimal.valueOf(100L));
        BigDecimal valueOf = BigDecimal.valueOf(0.0d);
        this.value = valueOf;
        this.swipeStartValue = valueOf;
        this.scaleRound = 3;
        this.swipePopupShowFunc = new DefaultPopupShowFunc(this);
        this.lastTouchPoint = new PointF(0.0f, 0.0f);
        // Signed decimal number input
        super.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        for (SwipeObserver observer : (ArrayList<SwipeObserver>) this.listeners) {
            getDisplayValue().floatValue();
            ((ValueLayoutUpdater) observer).refresh(this.touchActive);
        }
        setText(String.valueOf(getDisplayValue()));
        setHint(String.valueOf(getDisplayValue()));
        setOnEditorActionListener(new SwipeEditorActionListener(this));
        addTextChangedListener(new InputTextWatcher(this, 6));
        // Focus is cleared but stays reachable by touch, so a tap can still start typing.
        clearFocus();
        setFocusableInTouchMode(true);
    }


    /**
     * Ignores every call, so the signed decimal type set through super in the constructor stays in
     * place.
     */
    @Override
    public void setInputType(int i) {
    }



    /**
     * Decides when a drag becomes a swipe. A MOVE within the touch slop along the active axis goes
     * to normal EditText handling (taps, selection, long press). The first MOVE beyond the slop
     * starts swipe mode and is consumed without reaching onTouchEvent. Every later MOVE passes
     * through super to onTouchEvent, which then changes the value.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        ViewUtils.checkParameterNotNull(motionEvent, "event");
        if (!isEnabled()) {
            return false;
        }
        // Masked actions used here: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                setSwipeControl(false);
                this.longPressed = false;
                this.touchActive = false;
                // Hand interception back to the parent for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.dispatchTouchEvent(motionEvent);
            }
            if (actionMasked != 2) {
                return super.dispatchTouchEvent(motionEvent);
            }
            if (this.swipeControl) {
                return super.dispatchTouchEvent(motionEvent);
            }
            // Swipe control starts once the move exceeds the touch slop
            if (this.orientation == 1) {
                if (Math.abs(motionEvent.getX() - this.lastTouchPoint.x) <= ((float) getTouchSlop())) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                // Re-anchor at the point where the slop was crossed, so the value does not jump by
                // the slop distance when swiping starts.
                this.lastTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                Editable text = getText();
                // Blank text counts as 0 and unparsable text keeps value; setInnerValue clamps
                // either one before it becomes swipeStartValue.
                setInnerValue(text == null || StringsKt.isBlank(text) ? new BigDecimal(String.valueOf(0.0d)) : parseOrCurrent(String.valueOf(getText())));
                this.swipeStartValue = this.value;
                setSwipeControl(true);
                // Since the move passed the slop, x differs from the DOWN x, so true here means
                // the drag began leftward.
                this.leftDrag = motionEvent.getX() <= this.lastMoveX;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            } else if (this.orientation != 2) {
                return super.dispatchTouchEvent(motionEvent);
            } else {
                if (Math.abs(motionEvent.getY() - this.lastTouchPoint.y) <= ((float) getTouchSlop())) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                this.lastTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                Editable text2 = getText();
                setInnerValue(text2 == null || StringsKt.isBlank(text2) ? new BigDecimal(String.valueOf(0.0d)) : parseOrCurrent(String.valueOf(getText())));
                this.swipeStartValue = this.value;
                setSwipeControl(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        } else {
            this.touchActive = true;
            this.lastTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
            this.lastMoveX = motionEvent.getX();
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    /**
     * Density-scaled slop, read from ViewConfiguration on each call.
     */
    private final int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Parses the text; text that is not a number, such as a lone sign or point, keeps the current
     * value.
     */
    private BigDecimal parseOrCurrent(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return this.value;
        }
    }

    /**
     * Clamps in float, max(start, min(end, v)), and rebuilds the result from String.valueOf, so
     * the stored value has at most float precision. For example, with range 0 to 100, 123.4
     * becomes 100.0 and -5 becomes 0.0. Only a real change updates the hint (during a swipe), the
     * popup's value text and the popup show function. The text check below runs on every call.
     */
    private final void setInnerValue(BigDecimal bigDecimal) {
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(Math.max(((BigDecimal) this.limitRange.getStart()).floatValue(), Math.min(((BigDecimal) this.limitRange.getEnd()).floatValue(), bigDecimal.floatValue()))));
        if (!ViewUtils.equalsNullSafe(this.value, bigDecimal2)) {
            this.value = bigDecimal2;
            if (this.swipeControl) {
                setHint(String.valueOf(getDisplayValue()));
            }
            SwipePopup swipePopup2 = this.swipePopup;
            PopupBinding binding;
            TextView textView = null;
            if (!(swipePopup2 == null || (binding = swipePopup2.binding) == null)) {
                textView = binding.valueView;
            }
            if (textView != null) {
                textView.setText(String.valueOf(getDisplayValue()));
            }
            SwipePopup swipePopup3 = this.swipePopup;
            if (swipePopup3 != null) {
                this.swipePopupShowFunc.invoke(swipePopup3, true);
            }
        }
        CharSequence text = getText();
        if (text == null) {
            text = "";
        }
        // The check compares strings, not numbers: text "5" with scaleRound 3 differs from the
        // display "5.0" and is rewritten. Blank text is left as it is, and observers are refreshed
        // only when the text is replaced.
        if (!StringsKt.isBlank(text) && !ViewUtils.equalsNullSafe(String.valueOf(getText()), String.valueOf(getDisplayValue()))) {
            setText(String.valueOf(getDisplayValue()));
            Editable text2 = getText();
            // setText moves the cursor, so place it after the new text.
            setSelection(text2 != null ? text2.length() : 0);
            for (SwipeObserver observer : (ArrayList<SwipeObserver>) this.listeners) {
                getDisplayValue().floatValue();
                ((ValueLayoutUpdater) observer).refresh(this.touchActive);
            }
        }
    }

    /**
     * f goes through String.valueOf, so 0.1f becomes exactly 0.1 rather than its binary expansion.
     * When z is true the hint is refreshed even outside swipe mode, which setInnerValue alone does
     * not do.
     */
    public final void setValue(boolean z, float f) {
        setInnerValue(new BigDecimal(String.valueOf(f)));
        if (z) {
            setHint(String.valueOf(getDisplayValue()));
        }
    }

    /**
     * Rounds half-up to scaleRound places. Scale 0 returns an Integer, so the string has no ".0";
     * any other scale returns a Float, whose string drops trailing zeros, so 2.5 at scale 3 shows
     * "2.5", not "2.500".
     */
    public final Number getDisplayValue() {
        int i = this.scaleRound;
        if (i == 0) {
            return Integer.valueOf((int) this.value.setScale(i, RoundingMode.HALF_UP).floatValue());
        }
        return Float.valueOf(this.value.setScale(i, RoundingMode.HALF_UP).floatValue());
    }

    public final float getLastMoveX() {
        return this.lastMoveX;
    }

    public final DecimalRange getLimitRange() {
        return this.limitRange;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final boolean getSwipeControl() {
        return this.swipeControl;
    }

    public final Paint getSwipeIconPaint() {
        return this.swipeIconPaint;
    }

    public final RectF getSwipeIconRectF() {
        return this.swipeIconRectF;
    }

    public final Function2 getSwipePopupShowFunc() {
        return this.swipePopupShowFunc;
    }



    /**
     * Applies swipe moves. The offset is (current coordinate minus anchor) divided by 0.7 times
     * the screen size along the axis, and the new value is swipeStartValue plus offset times the
     * range span. With a screen width of 1080 the divisor is 756.0, so a 378.0px drag gives 0.5
     * and adds 50 on range 0 to 100. Once swiping, every event is consumed here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        String str = "valueOf(this.toLong())";
        ViewUtils.checkParameterNotNull(motionEvent, "event");
        if (!isEnabled()) {
            return false;
        }
        // Any swipe MOVE marks the touch active again for the observers.
        swipeMove:
        if (!this.longPressed && this.swipeControl && motionEvent.getActionMasked() == 2) {
            this.touchActive = true;
            if (this.orientation == 1) {
                BigDecimal subtract = new BigDecimal(String.valueOf(motionEvent.getX())).subtract(new BigDecimal(String.valueOf(this.lastTouchPoint.x)));
                ViewUtils.checkNotNullWithSuffix(subtract, "this.subtract(other)");
                BigDecimal bigDecimal = BigDecimal.valueOf(AnimUtils.getScreenWidth());
                ViewUtils.checkNotNullWithSuffix(bigDecimal, str);
                BigDecimal multiply = bigDecimal.multiply(new BigDecimal(String.valueOf(0.7d)));
                ViewUtils.checkNotNullWithSuffix(multiply, "this.multiply(other)");
                // divide with only a rounding mode keeps the dividend's scale, so the fraction is
                // rounded to the decimals of the coordinate difference. A 50.0px drag gives 50.0 /
                // 756.0 = 0.066, which rounds to 0.1 and adds 10 on range 0 to 100.
                BigDecimal divide = subtract.divide(multiply, RoundingMode.HALF_EVEN);
                ViewUtils.checkNotNullWithSuffix(divide, "this.divide(other, RoundingMode.HALF_EVEN)");
                // Moving left of the last applied x. If the drag is already leftward the value
                // follows. If it was rightward, the move must exceed the slop to flip leftDrag,
                // and that move changes no value.
                if (this.lastMoveX > motionEvent.getX()) {
                    if (this.leftDrag) {
                        // With whole-number display and a span of at most 1 (say 0 to 1), a left
                        // drag snaps the value to the range start instead of scaling it.
                        if (this.scaleRound == 0) {
                            BigDecimal subtract2 = ((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart());
                            ViewUtils.checkNotNullWithSuffix(subtract2, "this.subtract(other)");
                            if (subtract2.compareTo(BigDecimal.ONE) <= 0) {
                                setInnerValue((BigDecimal) (this.leftDrag ? this.limitRange.getStart() : this.limitRange.getEnd()));
                                this.lastMoveX = motionEvent.getX();
                                break swipeMove;
                            }
                        }
                        BigDecimal add = this.swipeStartValue.add(divide.multiply(((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart())));
                        ViewUtils.checkNotNullWithSuffix(add, "this.add(other)");
                        setInnerValue(add);
                        this.lastMoveX = motionEvent.getX();
                    } else if (Math.abs(this.lastMoveX - motionEvent.getX()) > ((float) getTouchSlop())) {
                        this.leftDrag = true;
                    }
                } else if (this.leftDrag) {
                    if (Math.abs(this.lastMoveX - motionEvent.getX()) > ((float) getTouchSlop())) {
                        this.leftDrag = false;
                    }
                } else if (this.scaleRound == 0) {
                    BigDecimal subtract3 = ((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart());
                    ViewUtils.checkNotNullWithSuffix(subtract3, "this.subtract(other)");
                    if (subtract3.compareTo(BigDecimal.ONE) <= 0) {
                        setInnerValue((BigDecimal) (this.leftDrag ? this.limitRange.getStart() : this.limitRange.getEnd()));
                        this.lastMoveX = motionEvent.getX();
                        break swipeMove;
                    }
                    BigDecimal add2 = this.swipeStartValue.add(divide.multiply(((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart())));
                    ViewUtils.checkNotNullWithSuffix(add2, "this.add(other)");
                    setInnerValue(add2);
                    this.lastMoveX = motionEvent.getX();
                } else {
                    BigDecimal add22 = this.swipeStartValue.add(divide.multiply(((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart())));
                    ViewUtils.checkNotNullWithSuffix(add22, "this.add(other)");
                    setInnerValue(add22);
                    this.lastMoveX = motionEvent.getX();
                }
            } else if (this.orientation == 2) {
                BigDecimal subtract4 = new BigDecimal(String.valueOf(motionEvent.getY())).subtract(new BigDecimal(String.valueOf(this.lastTouchPoint.y)));
                ViewUtils.checkNotNullWithSuffix(subtract4, "this.subtract(other)");
                BigDecimal bigDecimal2 = BigDecimal.valueOf(AnimUtils.getScreenHeight());
                ViewUtils.checkNotNullWithSuffix(bigDecimal2, "valueOf(this.toLong())");
                BigDecimal multiply2 = bigDecimal2.multiply(new BigDecimal(String.valueOf(0.7d)));
                ViewUtils.checkNotNullWithSuffix(multiply2, "this.multiply(other)");
                BigDecimal divide2 = subtract4.divide(multiply2, RoundingMode.HALF_EVEN);
                ViewUtils.checkNotNullWithSuffix(divide2, "this.divide(other, RoundingMode.HALF_EVEN)");
                BigDecimal add3 = this.swipeStartValue.add(divide2.multiply(((BigDecimal) this.limitRange.getEnd()).subtract((BigDecimal) this.limitRange.getStart())));
                ViewUtils.checkNotNullWithSuffix(add3, "this.add(other)");
                setInnerValue(add3);
            }
        }
        if (this.swipeControl) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setLastMoveX(float lastMoveX) {
        this.lastMoveX = lastMoveX;
    }

    public final void setLeftDrag(boolean leftDrag) {
        this.leftDrag = leftDrag;
    }

    /**
     * The current value is not clamped again here; the new bounds apply on the next setInnerValue.
     */
    public final void setLimitRange(DecimalRange limitRange) {
        ViewUtils.checkParameterNotNull(limitRange, "<set-?>");
        this.limitRange = limitRange;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Does nothing if the state is unchanged. Turning on removes focus, builds a fresh popup,
     * fills its value view, shows it and gives the observers status 2. Turning off hides and drops
     * the popup and gives them status 1. invalidate makes onDraw switch between icons and text.
     */
    public final void setSwipeControl(boolean z) {
        if (this.swipeControl != z) {
            this.swipeControl = z;
            ArrayList arrayList = this.listeners;
            if (z) {
                clearFocus();
                Context context = getContext();
                ViewUtils.checkNotNullWithSuffix(context, "context");
                this.swipePopup = new SwipePopup(context);
                SwipePopup swipePopup2 = this.swipePopup;
                PopupBinding binding;
                TextView textView = null;
                if (!(swipePopup2 == null || (binding = swipePopup2.binding) == null)) {
                    textView = binding.valueView;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(getDisplayValue()));
                }
                Function2 function2 = this.swipePopupShowFunc;
                SwipePopup swipePopup3 = this.swipePopup;
                ViewUtils.checkNotNull(swipePopup3);
                function2.invoke(swipePopup3, true);
                for (SwipeObserver observer : (ArrayList<SwipeObserver>) arrayList) {
                    ((ValueLayoutUpdater) observer).applyStatus(2);
                }
            } else {
                SwipePopup swipePopup4 = this.swipePopup;
                if (swipePopup4 != null) {
                    this.swipePopupShowFunc.invoke(swipePopup4, false);
                }
                this.swipePopup = null;
                for (SwipeObserver observer : (ArrayList<SwipeObserver>) arrayList) {
                    ((ValueLayoutUpdater) observer).applyStatus(1);
                }
            }
            invalidate();
        }
    }

    public final void setSwipePopupShowFunc(Function2 swipePopupShowFunc) {
        ViewUtils.checkParameterNotNull(swipePopupShowFunc, "<set-?>");
        this.swipePopupShowFunc = swipePopupShowFunc;
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        ViewUtils.checkParameterNotNull(canvas, "canvas");
        super.onDrawForeground(canvas);
    }

    /**
     * A long click is refused during a swipe. Otherwise it marks longPressed, so later moves in
     * the same gesture leave the value unchanged.
     */
    @Override
    public final boolean performLongClick(float f, float f2) {
        if (this.swipeControl) {
            return false;
        }
        this.longPressed = true;
        return super.performLongClick(f, f2);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }
}
