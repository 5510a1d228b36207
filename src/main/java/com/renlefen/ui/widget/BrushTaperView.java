/*
 * Draws a horizontal taper: a closed six-point shape whose tips sit at mid-height on the left and
 * right edges, with a flat band centerHeight tall between two x positions set by leftProgress and
 * rightProgress. Each progress is a fraction of a side zone, which is the width left on one side
 * once protectionWidth is reserved in the middle. Touch handling picks the zone under ACTION_DOWN
 * and turns horizontal drag distance into a new progress. Each setter invalidates, so onDraw
 * rebuilds the path, the optional highlight bar and the two black handles.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.util.anim.AnimUtils;

import com.renlefen.ai.R;

public final class BrushTaperView extends View {

   /**
    * Thickness in pixels of the flat band; the shape narrows to a point at each edge.
    */
   public float centerHeight = 26f;
   public int taperColor = Color.WHITE;
   /**
    * Pixels kept out of both side zones in the middle of the view; onMeasure shrinks it when it
    * does not fit.
    */
   public float protectionWidth = 180f;

   /**
    * The left band end sits leftProgress × sideWidth from the left edge, so 0 is the outer edge;
    * the right end sits (1 − rightProgress) × sideWidth from the right edge, so 0 is the inner
    * edge of the right zone. Drags clamp both to 0..1, but the setters do not.
    */
   public float leftProgress = 0.3f;
   public float rightProgress = 0.7f;

   // user interaction
   public float downX;
   /**
    * Captured on ACTION_DOWN so each move adds the total drag distance to the starting progress
    * instead of summing per-event deltas.
    */
   public float downProgress;
   /**
    * touchLeft picks which progress a drag edits; touching turns on the white bar drawn over the
    * active handle.
    */
   public boolean touchLeft;
   public boolean touching;

   public final Paint taperPaint;
   public final Paint handlePaint;
   public final Path path = new Path();

   public BrushTaperView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);

      taperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      taperPaint.setStyle(Paint.Style.FILL);
      taperPaint.setColor(taperColor);
      // setAlpha must come after setColor, which sets all four channels; together they make the
      // default fill half transparent (127 of 255).
      taperPaint.setAlpha(127);

      handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      handlePaint.setStyle(Paint.Style.FILL);

      // 自定义属性
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BrushTaperView);
      // Attribute indexes 0 and 1 of the styleable array, with the current field values as
      // defaults; the setters skip invalidation when the value is unchanged.
      setCenterHeight(ta.getDimension(0, centerHeight));
      setProtectionWidth(ta.getDimension(1, protectionWidth));

      ta.recycle();
   }

   /**
    * Width of one side zone; for example, a 400 px view with protectionWidth 180 gives (400 − 180)
    * / 2 = 110 px. It reads the measured width, so it only has meaning after measurement.
    */
   private final float getSideWidth() {
      return (getMeasuredWidth() - protectionWidth) / 2;
   }

   public final void setCenterHeight(float centerHeight) {
      if (this.centerHeight != centerHeight) {
         this.centerHeight = centerHeight;
         invalidate();
      }
   }

   public final void setProtectionWidth(float protectionWidth) {
      if (this.protectionWidth != protectionWidth) {
         this.protectionWidth = protectionWidth;
         invalidate();
      }
   }

   public final void setTaperColor(int taperColor) {
      if (this.taperColor != taperColor) {
         this.taperColor = taperColor;
         taperPaint.setColor(taperColor);
         invalidate();
      }
   }

   public final void setLeftProgress(float leftProgress) {
      if (this.leftProgress != leftProgress) {
         this.leftProgress = leftProgress;
         invalidate();
      }
   }

   public final void setRightProgress(float rightProgress) {
      if (this.rightProgress != rightProgress) {
         this.rightProgress = rightProgress;
         invalidate();
      }
   }

   public final void setDownX(float x) {
      this.downX = x;
   }

   public final void setDownProgress(float rightProgress) {
      this.downProgress = rightProgress;
   }

   public final void setTouchLeft(boolean touchLeft) {
      this.touchLeft = touchLeft;
   }

   public final float getCenterHeight() {
      return centerHeight;
   }

   public final float getDownX() {
      return downX;
   }

   public final float getProtectionWidth() {
      return protectionWidth;
   }

   public final float getDownProgress() {
      return downProgress;
   }

   public final float getLeftProgress() {
      return leftProgress;
   }

   public final int getTaperColor() {
      return taperColor;
   }

   public final float getRightProgress() {
      return rightProgress;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Path path = this.path;
      path.reset();
      // Traced with width 400, height 60, protectionWidth 180, centerHeight 26 and progresses
      // 0.3/0.7: left tip (0, 30), top band from (33, 17) to (367, 17), right tip (400, 30),
      // bottom band back from (367, 43) to (33, 43), then close.
      path.moveTo(0, getMeasuredHeight() / 2f);
      path.lineTo((getMeasuredWidth() - protectionWidth) / 2 * leftProgress, (getMeasuredHeight() - centerHeight) / 2);
      path.lineTo(getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2),
            (getMeasuredHeight() - centerHeight) / 2);
      path.lineTo(getMeasuredWidth(), getMeasuredHeight() / 2f);
      path.lineTo(getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2),
            (getMeasuredHeight() + centerHeight) / 2);
      path.lineTo((getMeasuredWidth() - protectionWidth) / 2 * leftProgress, (getMeasuredHeight() + centerHeight) / 2);
      path.close();
      canvas.drawPath(path, taperPaint);

      // During a drag, a white bar 2 dp wide and the full height of the view is centred on the x
      // of the handle being moved, using the same x formulas as the path.
      if (touching) {
         handlePaint.setColor(Color.WHITE);
         canvas.drawRect(touchLeft ? (getMeasuredWidth() - protectionWidth) / 2 * leftProgress - AnimUtils.dpToPxFloat(getContext(), 1f)
               : getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2)
                     - AnimUtils.dpToPxFloat(getContext(), 1f), 0,
               touchLeft ? (getMeasuredWidth() - protectionWidth) / 2 * leftProgress + AnimUtils.dpToPxFloat(getContext(), 1f) :
                     getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2)
                           + AnimUtils.dpToPxFloat(getContext(), 1f), getMeasuredHeight(), handlePaint);
      }

      // left handle
      handlePaint.setColor(Color.BLACK);
      // Each handle is a black rounded rectangle 4 dp wide and 6 dp tall, centred at mid-height on
      // a band end, so it follows its progress value.
      canvas.drawRoundRect((getMeasuredWidth() - protectionWidth) / 2 * leftProgress - AnimUtils.dpToPxFloat(getContext(), 2f),
            getMeasuredHeight() / 2f - AnimUtils.dpToPxFloat(getContext(), 3f),
            (getMeasuredWidth() - protectionWidth) / 2 * leftProgress + AnimUtils.dpToPxFloat(getContext(), 2f),
            getMeasuredHeight() / 2f + AnimUtils.dpToPxFloat(getContext(), 3f), AnimUtils.dpToPxFloat(getContext(), 6f),
            AnimUtils.dpToPxFloat(getContext(), 6f), handlePaint);

      // right handle
      canvas.drawRoundRect(
            getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2) - AnimUtils
                  .dpToPxFloat(getContext(), 2f), getMeasuredHeight() / 2f - AnimUtils.dpToPxFloat(getContext(), 3f),
            getMeasuredWidth() - (1 - rightProgress) * ((getMeasuredWidth() - protectionWidth) / 2) + AnimUtils
                  .dpToPxFloat(getContext(), 2f), getMeasuredHeight() / 2f + AnimUtils.dpToPxFloat(getContext(), 3f),
            AnimUtils.dpToPxFloat(getContext(), 6f), AnimUtils.dpToPxFloat(getContext(), 6f), handlePaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // A reserved middle at least as wide as the view would leave the side zones empty or
      // negative. It is reset to half the measured width: for example, width 150 with 180 reserved
      // becomes 75, which leaves 37.5 px zones.
      if (protectionWidth >= getMeasuredWidth()) {
         Log.w("BrushTaperView", "measureWidth >= ProtectionWidth, already reset protection width, or reset the width.");
         setProtectionWidth(getMeasuredWidth() / 2f);
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            // A down outside both side zones goes to the default View handling and starts no drag.
            if (!(0 <= event.getX() && event.getX() <= getSideWidth()) && !(
                  getMeasuredWidth() - getSideWidth() <= event.getX() && event.getX() <= getMeasuredWidth())) {
               return super.onTouchEvent(event);
            }
            touchLeft = 0 <= event.getX() && event.getX() <= getSideWidth();
            downX = event.getX();
            downProgress = touchLeft ? leftProgress : rightProgress;
            // Returning true claims the gesture, so the following move and up events arrive here.
            touching = true;
            return true;

         case MotionEvent.ACTION_MOVE:
            if (touchLeft) {
               // New progress = starting progress + drag distance / side width, clamped to 0..1.
               // For example, downProgress 0.3 and a 22 px drag right in 110 px zones gives 0.5,
               // which moves the left end to x 55.
               setLeftProgress(Math.min(1f, Math.max(0f, downProgress + ((event.getX() - downX) / getSideWidth()))));
            } else {
               setRightProgress(Math.min(1f, Math.max(0f, downProgress + ((event.getX() - downX) / getSideWidth()))));
            }
            break;

         case MotionEvent.ACTION_CANCEL:
            // Ending or cancelling only hides the highlight bar; the progress keeps its last
            // value.
            touching = false;
            invalidate();
            break;
         case MotionEvent.ACTION_UP:
            touching = false;
            invalidate();
            break;
      }

      return super.onTouchEvent(event);
   }
}
