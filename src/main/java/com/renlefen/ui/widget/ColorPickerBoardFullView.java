/*
 * Shows a saturation–value board for one hue with a round selector, and turns selector positions
 * into HSV colors. The board is a rounded rectangle filled with the pure hue and covered by two
 * gradient masks; the masks and the Point holding the selector position are created lazily.
 * setTouchPoint clamps a touch onto the board, updateColor maps it to saturation (x) and value (y)
 * in the inherited HSV array and recomputes currentColor, and the color-change listener receives
 * that array. While dragging, a dirty rectangle around the selector goes to previewColorPicker; on
 * release or cancel, a parent ColorPreviewGroup has its preview hidden.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.activity.PostedActionRunnable;

import app.util.anim.AnimUtils;

import app.util.view.ViewUtils;

import app.colorpicker.AbstractColorPicker;
import app.colorpicker.BoardMaskProvider2;
import app.colorpicker.PopupPositionListener;
import app.colorpicker.SeekbarValueCallback;

import app.util.bitmap.BitmapUtils;

import java.util.HashMap;

import app.callback.ActionCallback;

import app.lazyinit.LazyValue;

public final class ColorPickerBoardFullView extends AbstractColorPicker implements PopupPositionListener {
   /**
    * Per-gesture state. dispatchTouchEvent resets it to IDLE on every ACTION_DOWN, and the first
    * onTouchEvent pass sets TOUCHING if the down lands on the board, DISABLE otherwise. Only
    * TOUCHING makes onTouchEvent consume events.
    */
   public static final int TOUCH_STATE_IDLE = 0;
   private static final int TOUCH_STATE_TOUCHING = 1;
   private static final int TOUCH_STATE_DISABLE = 2;

   public int touchState2;
   public final Paint blackMaskPaint2;
   public final Paint lightMaskPaint2;
   public final Paint huePaint;
   public final Paint selectorPaint;
   /**
    * Hue in degrees, as Color.HSVToColor expects; kept here so updateColor can write it back into
    * the HSV array after other code has changed that array.
    */
   public float hue;
   public final LazyValue blackMaskGradientHolder;
   public final LazyValue lightMaskGradientHolder;
   /**
    * Holds the selector position in view pixels; the Point is created on first use and changed in
    * place by setTouchPoint and setPickerColor.
    */
   public final LazyValue lastTouchPointHolder;
   /**
    * Copy of the selector position, taken on each dragging move and reset to (0, 0) when the
    * gesture ends.
    */
   public final Point touchPoint;
   public float selectorRadius;
   /**
    * Selector radius used while dragging2 is true; it starts equal to selectorRadius.
    */
   public float selectorTouchingRadius;
   public final int selectorStrokeColor;
   public final float strokeWidth;
   public float boardRadius;
   public ActionCallback previewColorPicker = new SeekbarValueCallback(this, 1);
   /**
    * True only between a move in a TOUCHING gesture and the following up or cancel; it switches
    * the selector to its touching radius.
    */
   public boolean dragging2;
   /**
    * Reused on every move to report the area around the selector without allocating.
    */
   public final Rect dirtyRect;
   /**
    * Color of the current HSV selection; it fills the selector circle.
    */
   public int currentColor;

   public final ActionCallback getPreviewColorPicker() {
      return this.previewColorPicker;
   }

   public final void setPreviewColorPicker(ActionCallback callback) {
      this.previewColorPicker = callback;
   }

   private final Point getLastTouchPoint() {
      return (Point)this.lastTouchPointHolder.getValue();
   }

   private final LinearGradient getBlackMaskLinearGradient() {
      return (LinearGradient)this.blackMaskGradientHolder.getValue();
   }

   private final LinearGradient getLightMaskLinearGradient() {
      return (LinearGradient)this.lightMaskGradientHolder.getValue();
   }

   private final void updateColor() {
      this.getMHsv()[0] = this.hue;
      // Saturation grows with x and value falls with y, each over the range setTouchPoint allows.
      // For example, with height 200, margin 21 and strokeWidth 3, y runs from 24 (V = 1) to 179
      // (V = 1 − 155/155 = 0).
      this.getMHsv()[1] = ((float)this.getLastTouchPoint().x - (float)this.getMargin()) / (float)(this.getMeasuredWidth() - this.getMargin() * 2);
      this.getMHsv()[2] = 1.0F - ((float)this.getLastTouchPoint().y - (float)this.getMargin() - this.strokeWidth) / (float)(this.getMeasuredHeight() - this.getMargin() * 2 - this.strokeWidth);
      this.currentColor = Color.HSVToColor(this.getMHsv());
      this.invalidate();
   }

   /**
    * Clamps x to [margin, width − margin] and y to [margin + strokeWidth, height − margin], the
    * same ranges updateColor divides by, so the selector stays on the board even for touches
    * outside it.
    */
   private final void setTouchPoint(int x, int y) {
      Point it = this.getLastTouchPoint();
      it.x = x;
      if(it.x < this.getMargin()) {
         it.x = this.getMargin();
      } else if(it.x >= this.getMeasuredWidth() - this.getMargin()) {
         it.x = this.getMeasuredWidth() - this.getMargin();
      }

      it = this.getLastTouchPoint();
      it.y = y;
      if(it.y < this.getMargin() + strokeWidth) {
         it.y = (int)((float)this.getMargin() + strokeWidth);
      } else if(it.y >= this.getMeasuredHeight() - this.getMargin()) {
         it.y = this.getMeasuredHeight() - this.getMargin();
      }

      this.updateColor();
      this.invalidate();
      // Listeners get the array from getMHsv after updateColor has filled all three entries.
      ActionCallback listener = this.getOnColorChangeListener();
      if(listener != null) {
         listener.invoke(this.getMHsv());
      }

   }

   /**
    * Inset on every side of the board, equal to selector radius plus stroke, so a selector at the
    * board edge is still drawn inside the view; the int cast truncates, so 18.5 + 2.75 gives 21.
    */
   private final int getMargin() {
      return (int)(selectorRadius + this.strokeWidth);
   }

   public static final int getMarginOf(ColorPickerBoardFullView view) {
      return view.getMargin();
   }

   @Override
   public void setPickerColor(float[] hsv) {
      // The first three writes build a full-saturation, full-value color for huePaint, which fills
      // the board; only after that is the caller's array passed to setMHsv.
      this.hue = hsv[0];
      this.getMHsv()[0] = this.hue;
      this.getMHsv()[1] = 1.0F;
      this.getMHsv()[2] = 1.0F;
      this.huePaint.setColor(Color.HSVToColor(this.getMHsv()));
      this.setMHsv(hsv);
      Point it = this.getLastTouchPoint();
      // This uses layout sizes and inverts the mapping in updateColor. For example, S = 0.5 with
      // width 214 and margin 7 gives 0.5 * 200 + 7 = 107. updateColor then recomputes S and
      // V from this point.
      it.x = (int)(hsv[1] * (float)(this.getWidth() - this.getMargin() * 2) + (float)this.getMargin());
      if(it.x < this.getMargin()) {
         it.x = this.getMargin();
      } else if(it.x >= this.getWidth() - this.getMargin()) {
         it.x = this.getWidth() - this.getMargin();
      }

      it = this.getLastTouchPoint();
      // Inverse of the value mapping. With height 200, margin 21 and strokeWidth 3, V = 0.25 gives
      // 0.75 × 155 + 24 = 140.25, truncated to 140; updateColor then reads back V = 1 − 116/155 ≈
      // 0.252.
      it.y = (int)((1.0F - hsv[2]) * ((float)(this.getHeight() - this.getMargin() * 2) - this.strokeWidth) + (float)this.getMargin() + this.strokeWidth);
      if(it.y < this.getMargin() + this.strokeWidth) {
         it.y = (int)((float)this.getMargin() + this.strokeWidth);
      } else if(it.y >= this.getHeight() - this.getMargin()) {
         it.y = this.getHeight() - this.getMargin();
      }

      // Unlike setTouchPoint, onZoomChanged and setPickerHue, this path does not call the
      // color-change listener.
      this.updateColor();
      this.invalidate();
   }

   @Override
   public final void onZoomChanged(float value) {
      // Only the hue changes. updateColor leaves the selector where it is and recomputes
      // saturation and value from that point, so the board recolors under a fixed selector.
      this.hue = value;
      this.getMHsv()[0] = this.hue;
      this.getMHsv()[1] = 1.0F;
      this.getMHsv()[2] = 1.0F;
      this.huePaint.setColor(Color.HSVToColor(this.getMHsv()));
      this.updateColor();
      this.invalidate();
      ActionCallback listener = this.getOnColorChangeListener();
      if(listener != null) {
         listener.invoke(this.getMHsv());
      }

   }

   public final void setPickerHue(float v) {
      this.hue = v;
      // A separate array feeds huePaint, so the inherited HSV array is changed only by
      // updateColor, which overwrites all three entries.
      float[] hsv = new float[]{v, 1.0F, 1.0F};
      this.huePaint.setColor(Color.HSVToColor(hsv));
      this.updateColor();
      this.invalidate();
      ActionCallback listener = this.getOnColorChangeListener();
      if(listener != null) {
         listener.invoke(this.getMHsv());
      }

   }

   @Override
   public final void onPositionChanged(ViewParent superView, int originalX, int originalY, int superWidth, Rect bitmapRect) {
      ViewUtils.layoutColorPreview(superView, originalX, originalY, superWidth, bitmapRect);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // This switch runs before the IDLE check below, so on ACTION_DOWN the parent's animating
      // flag is set first and is cleared again if the down misses the board.
      switch (event.getAction()){
         case MotionEvent.ACTION_DOWN:
            ViewParent downParent = this.getParent();
            if(downParent instanceof ColorPreviewGroup) {
               ((ColorPreviewGroup)downParent).animating = true;
            }
            break;
         case MotionEvent.ACTION_CANCEL:
         case MotionEvent.ACTION_UP:
            // Release moves the selector to the lifted point; a cancel leaves it where it was. Both
            // hide the parent's preview and collapse it to an empty box.
            boolean released = event.getAction() == MotionEvent.ACTION_UP;
            if(released) {
               setTouchPoint((int)event.getX(), (int)event.getY());
            }
            ViewParent parent = this.getParent();
            if(parent instanceof ColorPreviewGroup) {
               ColorPreviewGroup group = (ColorPreviewGroup)parent;
               group.animating = false;
               AnimUtils.animateGone(group.getColorPreviewView(), 0L, 7);
               group.getColorPreviewView().layout(0, 0, 0, 0);
            }
            if(released) {
               postDelayed(new PostedActionRunnable(this, 23), 100L);
            }
            // Both endings clear the drag flag and the saved point, so the next onDraw shows the
            // selector at its normal radius.
            dragging2 = false;
            touchPoint.set(0, 0);
            invalidate();
            break;
         case MotionEvent.ACTION_MOVE:
            // Moves count only after the down was accepted; moves in a DISABLE gesture are
            // ignored.
            if(touchState2 == TOUCH_STATE_TOUCHING){
               dragging2 = true;
               setTouchPoint((int)event.getX(), (int)event.getY());
               float left = (float)this.getLastTouchPoint().x - this.selectorRadius;
               HashMap animators = AnimUtils.animators;
               // Square around the selector, extended by half the stroke. For example, a selector
               // at (100, 80) with radius 18 and stroke 3 gives left (int)(82 − 1.5) = 80, top 60,
               // right 119 and bottom 99.
               int top = (int)(getLastTouchPoint().y - selectorRadius - strokeWidth / 2);
               int right = (int)(getLastTouchPoint().x + selectorRadius + strokeWidth / 2);
               int bottom = (int)(getLastTouchPoint().y + selectorRadius + strokeWidth / 2);
               dirtyRect.set((int)(left - strokeWidth / 2), top, right, bottom);
               previewColorPicker.invoke(dirtyRect);
               touchPoint.set(getLastTouchPoint().x, this.getLastTouchPoint().y);
            }
      }

      // the first event of a gesture decides whether the board handles it
      if(touchState2 == TOUCH_STATE_IDLE){
         // The hit area is the board widened by selectorRadius on each side, so it starts about
         // strokeWidth px in from the view edge. A touch just past the board edge still grabs the
         // selector and is then clamped onto the board.
         if(getMargin() - selectorRadius < event.getX()
               && event.getX() < getMeasuredWidth() - this.getMargin() + selectorRadius
               && getMargin() - selectorRadius < event.getY()
               && event.getY() < getMeasuredHeight() - this.getMargin() + selectorRadius){
            Context context = this.getContext();
            BitmapUtils.notifyTouchStart(context);
            setTouchPoint((int)event.getX(), (int)event.getY());
            touchState2 = TOUCH_STATE_TOUCHING;
         }else {
            ViewParent disabledParent = this.getParent();
            if(disabledParent instanceof ColorPreviewGroup) {
               ((ColorPreviewGroup)disabledParent).animating = false;
            }
            this.touchState2 = TOUCH_STATE_DISABLE;
         }
      }

      // Returning true while TOUCHING keeps the rest of the gesture coming to this view.
      return this.touchState2 == TOUCH_STATE_TOUCHING ? true : super.onTouchEvent(event);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Resetting here, before onTouchEvent sees the down, makes the IDLE check there run once per
      // gesture.
      if(ev.getAction() == MotionEvent.ACTION_DOWN) {
         this.touchState2 = TOUCH_STATE_IDLE;
      }
      return super.dispatchTouchEvent(ev);
   }

   public final float getColorBoardRadius() { return this.boardRadius; }

   public final void setColorBoardRadius(float value) {
      this.boardRadius = value;
      this.invalidate();
   }

   public final float getCurrentPickerColorSelectorRadius() { return this.selectorRadius; }

   public final void setCurrentPickerColorSelectorRadius(float value) {
      // Changing the radius also changes getMargin, and with it the board bounds and the
      // touch-to-color mapping; the stored selector point is not moved here.
      this.selectorRadius = value;
      this.invalidate();
   }

   public final float getCurrentPickerColorSelectorTouchingRadius() { return this.selectorTouchingRadius; }

   public final void setCurrentPickerColorSelectorTouchingRadius(float value) { this.selectorTouchingRadius = value; }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The board is drawn as three layers over the same inset rectangle: the pure hue, then the
      // light mask, then the black mask. The holders build each gradient once and return it on
      // later draws.
      float margin = getMargin();
      float left = this.getMargin();
      float right = (float)this.getMeasuredWidth() - (float)this.getMargin();
      float bottom = (float)this.getMeasuredHeight() - (float)this.getMargin();
      float radiusX = boardRadius;
      float radiusY = boardRadius;
      Paint paint = huePaint;
      canvas.drawRoundRect(left, margin, right, bottom, radiusX, radiusY, paint);
      paint = this.lightMaskPaint2;
      paint.setShader(this.getLightMaskLinearGradient());
      left = this.getMargin();
      margin = (float)this.getMargin();
      right = (float)this.getMeasuredWidth() - margin;
      bottom = (float)this.getMeasuredHeight() - margin;
      radiusX = boardRadius;
      radiusY = boardRadius;
      canvas.drawRoundRect(left, margin, right, bottom, radiusX, radiusY, paint);
      paint = this.blackMaskPaint2;
      paint.setShader(this.getBlackMaskLinearGradient());
      // The black mask layer is widened by half a pixel on the left, right and bottom, but not at
      // the top.
      left = this.getMargin() - 0.5F;
      margin = (float)this.getMargin();
      right = (float)this.getMeasuredWidth() - (float)this.getMargin() + 0.5F;
      bottom = (float)this.getMeasuredHeight() - (float)this.getMargin() + 0.5F;
      radiusX = boardRadius;
      radiusY = boardRadius;
      canvas.drawRoundRect(left, margin, right, bottom, radiusX, radiusY, paint);
      canvas.save();

      Paint selectorPaint = this.selectorPaint;
      selectorPaint.setColor(currentColor);
      selectorPaint.setStyle(Paint.Style.FILL);
      // The selector is a filled circle in currentColor with an outline in selectorStrokeColor
      // drawn over it, both at the touching radius while dragging.
      canvas.drawCircle((float)getLastTouchPoint().x, (float)getLastTouchPoint().y,
            dragging2 ? selectorTouchingRadius : selectorRadius, selectorPaint);
      selectorPaint.setColor(selectorStrokeColor);
      selectorPaint.setStyle(Paint.Style.STROKE);
      selectorPaint.setStrokeWidth(strokeWidth);
      canvas.drawCircle((float)getLastTouchPoint().x, (float)getLastTouchPoint().y,
            dragging2 ? selectorTouchingRadius : selectorRadius, selectorPaint);

      canvas.restore();
   }

   public ColorPickerBoardFullView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      this.blackMaskPaint2 = paint;
      paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      this.lightMaskPaint2 = paint;
      paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-65536);
      this.huePaint = paint;
      paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      this.selectorPaint = paint;
      // The 6 dp radius and 1 dp stroke together set the board inset that getMargin returns.
      selectorRadius = AnimUtils.dpToPxFloat(this.getContext(), 6f);
      selectorTouchingRadius = selectorRadius;
      selectorStrokeColor = -1;
      strokeWidth = AnimUtils.dpToPxFloat(this.getContext(), 1f);
      AnimUtils.dpToPxFloat(this.getContext(), 26f);
      AnimUtils.dpToPxFloat(this.getContext(), 50f);
      AnimUtils.dpToPxFloat(this.getContext(), 5f);
      boardRadius = AnimUtils.dpToPxFloat(this.getContext(), 12f);
      // Each holder wraps a BoardMaskProvider2 given this view and an integer, so the gradients
      // and the point are built on first access rather than during construction.
      this.blackMaskGradientHolder = new LazyValue(new BoardMaskProvider2(this, 0));
      this.lightMaskGradientHolder = new LazyValue(new BoardMaskProvider2(this, 2));
      this.lastTouchPointHolder = new LazyValue(new BoardMaskProvider2(this, 1));
      this.touchPoint = new Point();
      this.dirtyRect = new Rect();
      currentColor = -1;
   }
}
