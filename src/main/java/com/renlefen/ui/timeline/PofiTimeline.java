/*
 * Draws a zoomable frame ruler that scrolls sideways, and keeps the attached track views and a
 * header presenter in step with it. Position lives in scrolledX, a pixel offset. One frame is
 * frameSpacing1X times zoomScale pixels wide, and many setters clamp, store, invalidate and, when
 * position or spacing changes, lay out the tracks again. onTouchEvent turns a one-finger drag into
 * setScrolledX and a two-finger pinch into setZoomScale, and each gesture locks out the other.
 * Lifting the finger sets a flag that onDraw consumes by calling snapToFrame after its tick loop
 * has refreshed scrollCenterOffset, and frame changes go to the listener (cast to
 * TimelineHeaderPresenter) with mark information.
 */
package com.renlefen.ui.timeline;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import android.os.VibrationEffect;

import adapters.AttachFullAdapter;

import app.panel.DispatchAnimatorListener;

import app.util.collection.CollectionUtils;

import app.util.bitmap.BitmapUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.util.anim.AnimationUpdateListener;
import app.timeline.TimelineChangedListener;

import app.colorpicker.TimelineHeaderPresenter;

import range.TimeRange;
import ranges.DecimalRange;

/**
 * All fields are public, so writing them directly skips the clamping, invalidation and track
 * relayout that the setters perform.
 */
public final class PofiTimeline extends View {
   public static final int DEFAULT = 0;
   public final String tag;
   public ArrayList<TimelineTrackView> attachTrackView;
   public TimelineTrackView currActiveTrack;
   /**
    * Pixel width of one frame at zoom 1; setZoomScale multiplies it by zoomScale to get
    * currentFrameSpacing.
    */
   public BigDecimal frameSpacing1X;
   /**
    * Pixel width of one frame as drawn now; every conversion from position to frame divides
    * scrolledX by it, so a zero value would make BigDecimal division throw.
    */
   public BigDecimal currentFrameSpacing;
   /**
    * Every frame whose number is a multiple of this gets a major tick with mFrameHeight and
    * mFrameColor.
    */
   public int mFrameIntervalCount;
   public float normalFrameHeight;
   public float mFrameHeight;
   public int normalFrameColor;
   public int mFrameColor;
   public int iFrameColor;
   public float frameLineWidth;
   public BigDecimal zoomScale;
   /**
    * Bounds applied to zoomScale by setZoomScale; the default is 0.1 through 5.0.
    */
   public DecimalRange zoomRange;
   public boolean displayFrameNumber;
   public int frameNumberColor;
   public float frameNumberSize;
   public final Paint mFrameLinePaint;
   public final Paint mFrameNumberPaint;
   public Rect textBound;
   /**
    * Pixel distance of the center line from frame 0; frame n sits at n times currentFrameSpacing.
    */
   public BigDecimal scrolledX;
   /**
    * Scroll position and spacing captured when a drag or pinch lock is taken; setZoomScale uses
    * them to keep the same frame position under the center while the spacing changes.
    */
   public BigDecimal markScrolledX;
   public BigDecimal markFrameSpacing;
   /**
    * Clamp for scrolledX; an upper bound of Double.MAX_VALUE leaves it open-ended by default.
    */
   public DecimalRange scrollXRange;
   public TimelineChangedListener timelineChangedListener;
   /**
    * How far scrolledX lies past the last frame boundary; onDraw refreshes it (zero while a pinch
    * holds lockScroll) and snapToFrame reads it.
    */
   public BigDecimal scrollCenterOffset;
   /**
    * Only every n-th tick is drawn; setCurrentFrameSpacing recomputes this from the zoom level.
    */
   public int skipDrawFrame;
   /**
    * Frame range drawn as a rounded rectangle; setPlayFrameRange keeps start at or below end.
    */
   public TimeRange playFrameRange;
   public float playFrameRadius;
   public int playFrameAreaColor;
   public final Paint playFrameAreaPaint;
   /**
    * Frame numbers that get a full-height line in iFrameColor and are reported to the presenter as
    * marked.
    */
   public final ArrayList<Integer> iFrameMarkList;
   public float mFirstTouchX;
   public float mFirstTouchY;
   public float mSecondTouchX;
   public float mSecondTouchY;
   /**
    * Distance between the touch-down point and the second pointer when it went down; the pinch
    * ratio divides by it.
    */
   public double firstPointerLength;
   /**
    * Scroll and zoom captured on touch-down; drags and pinches are applied relative to these
    * rather than step by step.
    */
   public BigDecimal touchTempZoomScaled;
   public BigDecimal touchTempScrolledX;
   /**
    * A pinch sets lockScroll, which blocks drags; a drag sets lockZoom, which blocks pinches.
    * snapToFrame clears both once the position sits on a boundary.
    */
   public boolean lockScroll;
   public boolean lockZoom;
   /**
    * Set on finger lift after a gesture; the next onDraw clears it and calls snapToFrame.
    */
   public boolean readyCheckCenter;

   /**
    * Paint flag 1 is anti-aliasing. Defaults are 30 px per frame at zoom 1, every tick drawn, a
    * major tick every 12 frames and a play range of 0 to 48.
    */
   public PofiTimeline(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);
      this.tag = "PofiTimeline";
      BigDecimal initialSpacing = BigDecimal.valueOf(30.0);
      this.frameSpacing1X = initialSpacing;
      this.currentFrameSpacing = initialSpacing;
      this.mFrameIntervalCount = 12;
      this.normalFrameHeight = 40.0F;
      this.mFrameHeight = 60.0F;
      this.normalFrameColor = -7829368;
      this.mFrameColor = -1;
      this.iFrameColor = -47764;
      this.frameLineWidth = 3.0F;
      this.zoomScale = BigDecimal.valueOf(1.0);
      this.zoomRange = BitmapUtils.createRange(BigDecimal.valueOf(0.1), BigDecimal.valueOf(5.0));
      this.frameNumberColor = -1;
      this.frameNumberSize = 24.0F;
      this.mFrameLinePaint = new Paint(1);
      this.mFrameNumberPaint = new Paint(1);
      this.textBound = new Rect();
      this.scrolledX = BigDecimal.valueOf(0.0);
      this.markScrolledX = BigDecimal.valueOf(0.0);
      this.markFrameSpacing = BigDecimal.valueOf(0.0);
      this.scrollXRange = BitmapUtils.createRange(BigDecimal.valueOf(0.0), BigDecimal.valueOf(Double.MAX_VALUE));
      this.scrollCenterOffset = new BigDecimal(0.0);
      this.skipDrawFrame = 1;
      this.playFrameRange = new TimeRange(0, 48);
      this.playFrameRadius = 6.0F;
      this.playFrameAreaColor = 436207615;
      Paint areaPaint = new Paint(1);
      areaPaint.setColor(this.playFrameAreaColor);
      this.playFrameAreaPaint = areaPaint;
      this.iFrameMarkList = new ArrayList<>();
      this.touchTempZoomScaled = BigDecimal.valueOf(0.0);
      this.touchTempScrolledX = BigDecimal.valueOf(0.0);
      this.attachTrackView = new ArrayList<>();
      // The paints take the field defaults here; after this, only the matching setters keep paint
      // and field in sync.
      this.mFrameLinePaint.setStrokeWidth(this.frameLineWidth);
      this.mFrameNumberPaint.setColor(this.frameNumberColor);
      this.mFrameNumberPaint.setTextSize(this.frameNumberSize);
   }

   /**
    * The list is shared by reference; activateTrack and refreshTrackHeights iterate whatever list
    * is currently set.
    */
   public final ArrayList<TimelineTrackView> getAttachTrackView() {
      return this.attachTrackView;
   }

   public final void setAttachTrackView(ArrayList<TimelineTrackView> list) {
      this.attachTrackView = list;
   }

   public final AttachFullAdapter getAttachFullAdapter() {
      return null;
   }

   public final void setAttachFullAdapter(AttachFullAdapter adapter) {
   }

   public final String getTAG() {
      return this.tag;
   }

   public final TimelineTrackView getCurrActiveTrack() {
      return this.currActiveTrack;
   }

   public final void setCurrActiveTrack(TimelineTrackView view) {
      this.currActiveTrack = view;
   }

   public final BigDecimal getFrameSpacing1X() {
      return this.frameSpacing1X;
   }

   /**
    * Resets currentFrameSpacing to the new base value itself, not to base times zoomScale; that
    * also recomputes skipDrawFrame and lays out the tracks again.
    */
   public final void setFrameSpacing1X(BigDecimal spacing) {
      if (!Objects.equals(this.frameSpacing1X, spacing)) {
         this.frameSpacing1X = spacing;
         this.setCurrentFrameSpacing(spacing);
      }
   }

   public final BigDecimal getCurrentFrameSpacing() {
      return this.currentFrameSpacing;
   }

   private final void setCurrentFrameSpacing(BigDecimal spacing) {
      if (!Objects.equals(this.currentFrameSpacing, spacing)) {
         this.currentFrameSpacing = spacing;
         // Draw fewer ticks when zoomed out.
         byte skip;
         // With the default base of 30, a spacing below 7.5 (zoom under 0.25) draws every 6th
         // tick, and below 22.5 (zoom under 0.75) every 3rd. Both divide the default interval of
         // 12, so major ticks stay visible.
         if (spacing.compareTo(this.frameSpacing1X.multiply(BigDecimal.valueOf(0.25))) < 0) {
            skip = 6;
         } else if (this.currentFrameSpacing.compareTo(this.frameSpacing1X.multiply(BigDecimal.valueOf(0.75))) < 0) {
            skip = 3;
         } else {
            skip = 1;
         }

         this.skipDrawFrame = skip;
         this.invalidate();
         // Each attached track runs layoutFrames with its measured height after the spacing
         // change.
         this.refreshTrackHeights();
      }

   }

   public final int getMFrameIntervalCount() {
      return this.mFrameIntervalCount;
   }

   /**
    * onDraw takes the frame number modulo this, so zero would throw there.
    */
   public final void setMFrameIntervalCount(int count) {
      if (this.mFrameIntervalCount != count) {
         this.mFrameIntervalCount = count;
         this.invalidate();
      }

   }

   public final float getNormalFrameHeight() {
      return this.normalFrameHeight;
   }

   public final void setNormalFrameHeight(float height) {
      boolean unchanged;
      if (this.normalFrameHeight == height) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         this.normalFrameHeight = height;
         this.invalidate();
      }

   }

   public final float getMFrameHeight() {
      return this.mFrameHeight;
   }

   public final void setMFrameHeight(float height) {
      boolean unchanged;
      if (this.mFrameHeight == height) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         this.mFrameHeight = height;
         this.invalidate();
      }

   }

   public final int getNormalFrameColor() {
      return this.normalFrameColor;
   }

   public final void setNormalFrameColor(int color) {
      if (this.normalFrameColor != color) {
         this.normalFrameColor = color;
         this.invalidate();
      }

   }

   public final int getMFrameColor() {
      return this.mFrameColor;
   }

   public final void setMFrameColor(int color) {
      if (this.mFrameColor != color) {
         this.mFrameColor = color;
         this.invalidate();
      }

   }

   public final int getIFrameColor() {
      return this.iFrameColor;
   }

   public final void setIFrameColor(int color) {
      if (this.iFrameColor != color) {
         this.iFrameColor = color;
         this.invalidate();
      }

   }

   public final float getFrameLineWidth() {
      return this.frameLineWidth;
   }

   public final void setFrameLineWidth(float width) {
      boolean unchanged;
      if (this.frameLineWidth == width) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         this.frameLineWidth = width;
         // The line paint is shared by ticks, the center line and mark lines, so all of them
         // change width; the play-range rectangle is also shifted left by this width.
         this.mFrameLinePaint.setStrokeWidth(width);
         this.invalidate();
      }

   }

   public final BigDecimal getZoomScale() {
      return this.zoomScale;
   }

   public final void setZoomScale(BigDecimal scale) {
      // Clamping runs in double and is rewrapped with BigDecimal.valueOf, so under the default
      // range 7.0 becomes 5.0 and 0.05 becomes 0.1.
      BigDecimal clamped = BigDecimal.valueOf(Math.min(((BigDecimal)this.zoomRange.getEndInclusive()).doubleValue(), Math.max(scale.doubleValue(), ((BigDecimal)this.zoomRange.getStart()).doubleValue())));
      if (!Objects.equals(this.zoomScale, clamped)) {
         this.zoomScale = clamped;
         // markFrameSpacing is zero only until a lock or zoom has recorded a mark; capturing one
         // here keeps the division below from dividing by zero.
         if (this.markFrameSpacing.signum() == 0) {
            this.markScrolledX = this.scrolledX;
            this.markFrameSpacing = this.currentFrameSpacing;
         }
         BigDecimal spacing = this.frameSpacing1X.multiply(this.zoomScale);
         this.setCurrentFrameSpacing(spacing);
         // Keep the frame that was centered when the gesture started.
         BigDecimal markCurrFrame = this.markScrolledX.divide(this.markFrameSpacing, RoundingMode.DOWN);
         BigDecimal newScrolledX = markCurrFrame.multiply(this.currentFrameSpacing);
         this.setScrolledX(newScrolledX);
         boolean showNumbers;
         // Frame numbers appear only above zoom 4, which is more than 120 px per frame at the
         // default base spacing.
         if (clamped.compareTo(BigDecimal.valueOf(4.0)) > 0) {
            showNumbers = true;
         } else {
            showNumbers = false;
         }

         this.setDisplayFrameNumber(showNumbers);
      }

   }

   public final DecimalRange getZoomRange() {
      return this.zoomRange;
   }

   public final void setZoomRange(DecimalRange range) {
      if (!Objects.equals(this.zoomRange, range)) {
         this.zoomRange = range;
         // A zoom outside the new range is reset to the range start, not to the nearer bound.
         if (!range.contains(this.zoomScale)) {
            this.setZoomScale((BigDecimal)this.zoomRange.getStart());
         }
      }

   }

   public final int getFrameNumberColor() {
      return this.frameNumberColor;
   }

   /**
    * Keeps the number paint in step with the field so the next draw uses the new color.
    */
   public final void setFrameNumberColor(int color) {
      if (this.frameNumberColor != color) {
         this.frameNumberColor = color;
         this.mFrameNumberPaint.setColor(color);
         this.invalidate();
      }

   }

   public final float getFrameNumberSize() {
      return this.frameNumberSize;
   }

   public final void setFrameNumberSize(float size) {
      boolean unchanged;
      if (this.frameNumberSize == size) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         this.frameNumberSize = size;
         this.mFrameNumberPaint.setTextSize(size);
         this.invalidate();
      }

   }

   public final Paint getMFrameLinePaint() {
      return this.mFrameLinePaint;
   }

   public final Paint getMFrameNumberPaint() {
      return this.mFrameNumberPaint;
   }

   public final Rect getTextBound() {
      return this.textBound;
   }

   public final void setTextBound(Rect rect) {
      this.textBound = rect;
   }

   public final BigDecimal getScrolledX() {
      return this.scrolledX;
   }

   public final BigDecimal getScrollCenterOffset() {
      return this.scrollCenterOffset;
   }

   /**
    * onDraw overwrites this on every pass, so a value set here lasts only until the next draw.
    */
   public final void setScrollCenterOffset(BigDecimal offset) {
      this.scrollCenterOffset = offset;
   }

   public final DecimalRange getScrollXRange() {
      return this.scrollXRange;
   }

   /**
    * Replacing the range does not re-clamp the current scrolledX; the new bounds apply from the
    * next setScrolledX.
    */
   public final void setScrollXRange(DecimalRange range) {
      this.scrollXRange = range;
   }

   public final void setScrolledX(BigDecimal value) {
      // Clamped through doubles like the zoom; under the default range only negative input
      // changes, becoming 0.0.
      BigDecimal clamped = BigDecimal.valueOf(Math.min(Math.max(((BigDecimal)this.scrollXRange.getStart()).doubleValue(), value.doubleValue()), ((BigDecimal)this.scrollXRange.getEndInclusive()).doubleValue()));
      // The frame is read before the update so that a move to another frame can be detected
      // afterwards.
      int previousFrame = this.getCurrentFrame();
      if (!Objects.equals(this.scrolledX, clamped)) {
         this.scrolledX = clamped;
         this.refreshTrackHeights();
         this.invalidate();
         // Haptic tick whenever a drag moves to another frame.
         if (previousFrame != this.getCurrentFrame() && this.lockZoom) {
            Context context = this.getContext();
            // VibrationEffect needs API 26, so older devices get no tick.
            if (Build.VERSION.SDK_INT >= 26) {
               BitmapUtils.getVibrator(context).vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
         }
      }

   }

   public final int getSkipDrawFrame() {
      return this.skipDrawFrame;
   }

   /**
    * Overwritten the next time the current spacing changes.
    */
   public final void setSkipDrawFrame(int skip) {
      this.skipDrawFrame = skip;
   }

   public final TimeRange getPlayFrameRange() {
      return this.playFrameRange;
   }

   public final void setPlayFrameRange(TimeRange range) {
      int end = range.end;
      int start = range.start;
      // A reversed range is swapped, so 48..0 is stored as 0..48.
      if (start > end) {
         range = new TimeRange(end, start);
      }

      if (!Objects.equals(this.playFrameRange, range)) {
         this.playFrameRange = range;
         TimelineChangedListener listener = this.timelineChangedListener;
         if (listener != null) {
            ((TimelineHeaderPresenter)listener).updatePlayRange(range);
         }

         this.invalidate();
      }

   }

   public final float getPlayFrameRadius() {
      return this.playFrameRadius;
   }

   /**
    * Does not invalidate; the new radius shows on the next draw.
    */
   public final void setPlayFrameRadius(float radius) {
      this.playFrameRadius = radius;
   }

   public final int getPlayFrameAreaColor() {
      return this.playFrameAreaColor;
   }

   public final void setPlayFrameAreaColor(int color) {
      if (this.playFrameAreaColor != color) {
         this.playFrameAreaColor = color;
         this.playFrameAreaPaint.setColor(color);
         this.invalidate();
      }

   }

   public final boolean getLockScroll() {
      return this.lockScroll;
   }

   public final boolean getLockZoom() {
      return this.lockZoom;
   }

   /**
    * Frame index at the center, used by onDraw. During a pinch the quotient rounds half-up to a
    * whole number; otherwise it is cut down at scrolledX's scale and intValue drops the fraction.
    * At spacing 30.0, scrolledX 50.0 gives 2 while pinching and 1 otherwise.
    */
   public final int getCurrMiddle() {
      BigDecimal middle;
      if (this.lockScroll) {
         middle = this.scrolledX.divide(this.currentFrameSpacing, 0, RoundingMode.HALF_UP);
      } else {
         middle = this.scrolledX.divide(this.currentFrameSpacing, RoundingMode.DOWN);
      }

      return middle.intValue();
   }

   /**
    * HALF_EVEN rounding happens at scrolledX's scale before intValue truncates: 50.0 over 30.0
    * gives 1.7 and then 1, while 59.99 over 30.0 gives 2.00 and then 2.
    */
   public final int getCurrentFrame() {
      BigDecimal frame = this.scrolledX.divide(this.currentFrameSpacing, RoundingMode.HALF_EVEN);
      return frame.intValue();
   }

   /**
    * Pixel positions of the play range's start and end frames measured from frame 0, before
    * scrolledX is subtracted.
    */
   private final BigDecimal[] getPlayFrameX() {
      BigDecimal start = BigDecimal.valueOf((long)this.playFrameRange.start);
      BigDecimal startX = start.multiply(this.currentFrameSpacing);
      BigDecimal end = BigDecimal.valueOf((long)this.playFrameRange.end);
      return new BigDecimal[]{startX, end.multiply(this.currentFrameSpacing)};
   }

   public final double getFirstPointerLength() {
      return this.firstPointerLength;
   }

   public final void setFirstPointerLength(double length) {
      this.firstPointerLength = length;
   }

   public final float getMSecondTouchX() {
      return this.mSecondTouchX;
   }

   public final void setMSecondTouchX(float x) {
      this.mSecondTouchX = x;
   }

   public final float getMSecondTouchY() {
      return this.mSecondTouchY;
   }

   public final void setMSecondTouchY(float y) {
      this.mSecondTouchY = y;
   }

   public final float getMFirstTouchX() {
      return this.mFirstTouchX;
   }

   public final void setMFirstTouchX(float x) {
      this.mFirstTouchX = x;
   }

   public final float getMFirstTouchY() {
      return this.mFirstTouchY;
   }

   public final void setMFirstTouchY(float y) {
      this.mFirstTouchY = y;
   }

   /**
    * The system's scaled touch slop; a one-finger move must exceed it horizontally before
    * scrolling starts.
    */
   public final int getTouchSlop() {
      return ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
   }

   public final BigDecimal getTouchTempZoomScaled() {
      return this.touchTempZoomScaled;
   }

   public final void setTouchTempZoomScaled(BigDecimal value) {
      this.touchTempZoomScaled = value;
   }

   public final BigDecimal getTouchTempScrolledX() {
      return this.touchTempScrolledX;
   }

   public final void setTouchTempScrolledX(BigDecimal value) {
      this.touchTempScrolledX = value;
   }

   public final boolean getReadyCheckCenter() {
      return this.readyCheckCenter;
   }

   public final void setReadyCheckCenter(boolean ready) {
      this.readyCheckCenter = ready;
   }

   public final TimelineChangedListener getTimelineChangedListener() {
      return this.timelineChangedListener;
   }

   /**
    * A new listener is sent the play range and the current frame state immediately instead of
    * waiting for the next change.
    */
   public final void setTimelineChangedListener(TimelineChangedListener listener) {
      if (!Objects.equals(this.timelineChangedListener, listener)) {
         this.timelineChangedListener = listener;
         if (listener != null) {
            TimeRange range = this.playFrameRange;
            ((TimelineHeaderPresenter)listener).updatePlayRange(range);
         }

         TimelineChangedListener current = this.timelineChangedListener;
         if (current != null) {
            int frame = this.getCurrentFrame();
            boolean marked = this.iFrameMarkList.contains(this.getCurrentFrame());
            boolean hasBefore = this.hasMarkBeforeCurrentFrame();
            boolean hasAfter = this.hasMarkAfterCurrentFrame();
            TimelineHeaderPresenter presenter = (TimelineHeaderPresenter)current;
            presenter.updateFrame(frame, marked, hasBefore, hasAfter);
         }
      }

   }

   public final ArrayList<Integer> getIFrameMarkList() {
      return this.iFrameMarkList;
   }

   /**
    * Every other attached track is set inactive; this method does not touch the given view's own
    * active flag.
    */
   public final void activateTrack(TimelineTrackView view) {
      this.currActiveTrack = view;
      Iterator<TimelineTrackView> iterator = this.attachTrackView.iterator();

      while(iterator.hasNext()) {
         TimelineTrackView track = iterator.next();
         if (!Objects.equals(track, view)) {
            track.setTrackActive(false);
         }
      }

   }

   /**
    * Runs after every scroll or spacing change, so each track's layoutFrames runs on every drag
    * step.
    */
   public final void refreshTrackHeights() {
      Iterator<TimelineTrackView> iterator = this.attachTrackView.iterator();

      while(iterator.hasNext()) {
         TimelineTrackView track = iterator.next();
         track.layoutFrames(track.getMeasuredHeight());
      }

   }

   /**
    * Linear scan that recomputes getCurrentFrame for each element; returns true as soon as one
    * mark lies past the current frame.
    */
   public final boolean hasMarkAfterCurrentFrame() {
      if (this.iFrameMarkList.isEmpty()) {
         return false;
      }

      Iterator iterator = CollectionUtils.toIterable(this.iFrameMarkList).iterator();

      while(iterator.hasNext()) {
         if (((Number)iterator.next()).intValue() > this.getCurrentFrame()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Scans the whole list, keeping the last mark seen below the current frame, with -1 meaning
    * none was found.
    */
   public final boolean hasMarkBeforeCurrentFrame() {
      boolean result;
      if (this.iFrameMarkList.isEmpty()) {
         result = false;
      } else {
         int lastBefore = -1;
         Iterator iterator = CollectionUtils.toIterable(this.iFrameMarkList).iterator();

         while(iterator.hasNext()) {
            int mark = ((Number)iterator.next()).intValue();
            if (this.getCurrentFrame() > mark) {
               lastBefore = mark;
            }
         }

         if (lastBefore != -1) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   // Scrolls to the nearest frame boundary, animating if not already there.
   public final void snapToFrame() {
      // scrollCenterOffset comes from the latest onDraw, which is why onDraw calls this only after
      // its tick loop.
      BigDecimal current = this.scrolledX;
      // Past half a frame the target is the next boundary, otherwise the previous one. At spacing
      // 30.0, scrolledX 95.0 (offset 5.0) goes to 90.0 and 110.0 (offset 20.0) goes to 120.0.
      int compare = this.scrollCenterOffset.compareTo(this.currentFrameSpacing.divide(new BigDecimal(String.valueOf(2.0F)), RoundingMode.DOWN));
      BigDecimal target;
      if (compare > 0) {
         BigDecimal remaining = this.currentFrameSpacing.subtract(this.scrollCenterOffset);
         target = this.scrolledX.add(remaining);
      } else {
         target = this.scrolledX.subtract(this.scrollCenterOffset);
      }

      // Objects.equals on BigDecimal also compares scale. After a pinch the offset is zero, so
      // this branch runs at once and unlocks without animating.
      if (Objects.equals(current, target)) {
         this.setLockZoom(false);
         this.setLockScroll(false);
         // HALF_UP at scale 0 rounds to the nearest whole frame.
         int frame = this.scrolledX.divide(this.currentFrameSpacing, 0, RoundingMode.HALF_UP).intValue();
         TimelineChangedListener listener = this.timelineChangedListener;
         if (listener != null) {
            boolean marked = this.iFrameMarkList.contains(frame);
            boolean hasBefore = this.hasMarkBeforeCurrentFrame();
            boolean hasAfter = this.hasMarkAfterCurrentFrame();
            TimelineHeaderPresenter presenter = (TimelineHeaderPresenter)listener;
            presenter.updateFrame(frame, marked, hasBefore, hasAfter);
         }

         this.refreshTrackHeights();
      } else {
         // Interpolates between the two positions in float over 200 ms; this branch changes
         // neither scrolledX nor the locks itself.
         ValueAnimator animator = ValueAnimator.ofFloat(current.floatValue(), target.floatValue());
         animator.setDuration(200L);
         animator.addUpdateListener(new AnimationUpdateListener(this, 1));
         animator.addListener(new DispatchAnimatorListener(this, 5));
         animator.start();
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // The codes are MotionEvent masked actions: 0 down, 5 pointer down, 1 up, 3 cancel, 2 move.
      switch(event.getActionMasked()) {
      // Touch-down records the anchor point, plus the scroll and zoom that later moves are
      // measured from.
      case 0:
         this.mFirstTouchX = event.getX();
         this.mFirstTouchY = event.getY();
         this.touchTempScrolledX = this.scrolledX;
         this.touchTempZoomScaled = this.zoomScale;
         break;
      case 5:
         // Only the second pointer going down starts a pinch; any later pointers are ignored.
         if (event.getActionIndex() != 1) {
            break;
         }

         this.mSecondTouchX = event.getX(1);
         this.mSecondTouchY = event.getY(1);
         // The starting distance uses the first pointer's touch-down position, not where that
         // pointer is now.
         float firstLengthX = Math.abs(this.mFirstTouchX - this.mSecondTouchX);
         float firstLengthY = Math.abs(this.mFirstTouchY - this.mSecondTouchY);
         BigDecimal squareX = (new BigDecimal(String.valueOf(firstLengthX))).pow(2);
         BigDecimal squareY = (new BigDecimal(String.valueOf(firstLengthY))).pow(2);
         BigDecimal sum = squareX.add(squareY);
         this.firstPointerLength = Math.sqrt(sum.doubleValue());
         break;
      case 1:
      case 3:
         // Only a finished drag or pinch asks for a snap, and the snap waits for the next onDraw.
         if (this.lockZoom || this.lockScroll) {
            this.readyCheckCenter = true;
            this.invalidate();
         }
         break;
      case 2:
         if (event.getPointerCount() == 1 && !this.lockScroll) {
            // Until a drag is locked, moves within the touch slop are ignored.
            if (!this.lockZoom && !(Math.abs(event.getX() - this.mFirstTouchX) > (float)this.getTouchSlop())) {
               break;
            }

            // On the move that first crosses the slop, the anchor moves to the current point, so
            // scrolling starts from zero instead of jumping by the slop.
            if (!this.lockZoom) {
               this.mFirstTouchX = event.getX();
               this.mFirstTouchY = event.getY();
            }

            // setLockZoom ignores repeated true, so the mark is recorded on the first drag move
            // only.
            this.setLockZoom(true);
            BigDecimal startX = this.touchTempScrolledX;
            // Moving the finger right lowers scrolledX: from 300.0 at touch-down, a 40 px drag to
            // the right gives 260.0.
            BigDecimal newScrolledX = startX.subtract(new BigDecimal(String.valueOf(event.getX() - this.mFirstTouchX)));
            this.setScrolledX(newScrolledX);
            TimelineChangedListener listener = this.timelineChangedListener;
            if (listener != null) {
               int frame = this.getCurrentFrame();
               boolean marked = this.iFrameMarkList.contains(this.getCurrentFrame());
               boolean hasBefore = this.hasMarkBeforeCurrentFrame();
               boolean hasAfter = this.hasMarkAfterCurrentFrame();
               TimelineHeaderPresenter presenter = (TimelineHeaderPresenter)listener;
               presenter.updateFrame(frame, marked, hasBefore, hasAfter);
            }
         } else if (event.getPointerCount() >= 2 && !this.lockZoom) {
            // Pinch zoom relative to the distance when the second pointer went down.
            this.setLockScroll(true);
            float x0 = event.getX(0);
            float y0 = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            float secondLengthX = Math.abs(x0 - x1);
            float secondLengthY = Math.abs(y0 - y1);
            BigDecimal secondSquareX = (new BigDecimal(String.valueOf(secondLengthX))).pow(2);
            BigDecimal secondSquareY = (new BigDecimal(String.valueOf(secondLengthY))).pow(2);
            BigDecimal secondSum = secondSquareX.add(secondSquareY);
            double secondPointerLength = Math.sqrt(secondSum.doubleValue());
            BigDecimal baseScale = this.touchTempZoomScaled;
            // The ratio keeps the scale of the current distance's BigDecimal. With a start
            // distance of 200, a current distance of 300 and a base zoom of 1.0, the zoom becomes
            // 1.5 before setZoomScale clamps it.
            BigDecimal ratio = BigDecimal.valueOf(secondPointerLength).divide(BigDecimal.valueOf(this.firstPointerLength), RoundingMode.DOWN);
            this.setZoomScale(baseScale.multiply(ratio));
         }
      }

      // Returning true for every event, including the first down, keeps the whole gesture coming
      // to this view.
      return true;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Nothing is drawn until the view has a measured size.
      if (this.getMeasuredHeight() > 0 && this.getMeasuredWidth() > 0) {
         // After this translation, x is measured from the center line and the bottom edge is y 0,
         // so lines extend upward with negative y.
         canvas.translate((float)this.getMeasuredWidth() / 2.0F, (float)this.getMeasuredHeight());
         // Ticks are placed alternately left and right of the center until past the visible half width.
         int step = 1;
         double distance;
         double halfWidth;
         do {
            if (this.lockScroll) {
               // During a pinch the offset is forced to zero, so the center tick sits exactly on
               // the center line.
               this.scrollCenterOffset = BigDecimal.valueOf(0.0);
            } else {
               this.scrollCenterOffset = this.scrolledX.divideAndRemainder(this.currentFrameSpacing)[1];
            }

            // Steps 1, 2, 3, 4, 5 visit offsets 0, -1, +1, -2, +2 from the center frame. frame
            // holds the negated frame number, so only frame numbers of zero or more pass the frame
            // <= 0 test.
            int currMiddle = this.getCurrMiddle();
            int parity = step % 2;
            int offset = step / 2;
            if (parity == 0) {
               offset = -offset;
            }

            int frame = offset - currMiddle;
            BigDecimal count = new BigDecimal(String.valueOf((double)(step / 2)));
            BigDecimal spacing;
            if (parity == 0) {
               spacing = this.currentFrameSpacing;
            } else {
               spacing = this.currentFrameSpacing.negate();
            }

            // Trace with spacing 30.0 and scrolledX 95.0: offset 5.0 and middle 3, so step 1 puts
            // frame 3 at x -5, step 2 puts frame 4 at x 25 and step 3 puts frame 2 at x -35.
            BigDecimal lineX = count.multiply(spacing).subtract(this.scrollCenterOffset);
            int frameNumber = Math.abs(frame);
            if (frame <= 0) {
               Paint linePaint = this.mFrameLinePaint;
               // frame is negative here, but frame % n is still zero exactly when the frame number
               // is a multiple of n.
               if (frame % this.skipDrawFrame == 0) {
                  float height;
                  if (frame % this.mFrameIntervalCount == 0) {
                     linePaint.setColor(this.mFrameColor);
                     height = this.mFrameHeight;
                  } else {
                     linePaint.setColor(this.normalFrameColor);
                     height = this.normalFrameHeight;
                  }

                  canvas.drawLine(lineX.floatValue(), 0.0F, lineX.floatValue(), -height, linePaint);
               }

               // The center line is drawn before any mark line, so a mark lying on the center
               // shows in iFrameColor.
               linePaint.setColor(-1);
               canvas.drawLine(0.0F, 0.0F, 0.0F, -(float)this.getMeasuredHeight(), linePaint);
               if (this.iFrameMarkList.contains(frameNumber)) {
                  linePaint.setColor(this.iFrameColor);
                  canvas.drawLine(lineX.floatValue(), 0.0F, lineX.floatValue(), -(float)this.getMeasuredHeight(), linePaint);
               }

               if (this.displayFrameNumber) {
                  String text = String.valueOf(frameNumber);
                  Paint numberPaint = this.mFrameNumberPaint;
                  numberPaint.getTextBounds(text, 0, text.length(), this.textBound);
                  // Each number is centered half a spacing right of its tick, inside that frame's
                  // cell, with its baseline one text height above the bottom.
                  BigDecimal halfSpacing = this.currentFrameSpacing.divide(BigDecimal.valueOf(2.0));
                  BigDecimal textX = lineX.add(halfSpacing);
                  canvas.drawText(text, textX.floatValue() - (float)this.textBound.centerX(), -(float)this.textBound.height(), numberPaint);
               }
            }

            ++step;
            // Looping stops once the next tick would be more than two spacings beyond half the
            // width, so ticks extend a little past both edges.
            distance = Math.abs((double)(step / 2) * (step % 2 == 0 ? this.currentFrameSpacing.doubleValue() : -this.currentFrameSpacing.doubleValue()) - this.scrollCenterOffset.doubleValue());
            halfWidth = (double)(this.getMeasuredWidth() / 2);
         } while (distance <= this.currentFrameSpacing.doubleValue() * 2.0 + halfWidth);

         // The rectangle spans from the play start to the play end relative to the center line,
         // shifted left by the line width. Vertically it runs from 2*radius below the bottom edge
         // to the top, with corners of playFrameRadius.
         BigDecimal startX = this.getPlayFrameX()[0].subtract(this.scrolledX);
         float left = startX.floatValue() - this.frameLineWidth;
         float top = this.playFrameRadius * 2.0F;
         BigDecimal endX = this.getPlayFrameX()[1].subtract(this.scrolledX);
         float right = endX.floatValue() - this.frameLineWidth;
         float bottom = -(float)this.getMeasuredHeight();
         float radius = this.playFrameRadius;
         canvas.drawRoundRect(left, top, right, bottom, radius, radius, this.playFrameAreaPaint);
         // The flag is cleared before snapping so a later draw does not snap again for the same
         // gesture.
         if (this.readyCheckCenter) {
            this.readyCheckCenter = false;
            this.snapToFrame();
         }
      }

   }

   /**
    * Taking the scroll lock (a pinch) records scrolledX and spacing as the mark that setZoomScale
    * scales from; releasing the lock leaves the mark unchanged.
    */
   public final void setLockScroll(boolean locked) {
      if (this.lockScroll != locked) {
         this.lockScroll = locked;
         if (locked) {
            this.markScrolledX = this.scrolledX;
            this.markFrameSpacing = this.currentFrameSpacing;
         }
      }

   }

   /**
    * Records the same mark as setLockScroll, taken when a drag starts.
    */
   public final void setLockZoom(boolean locked) {
      if (this.lockZoom != locked) {
         this.lockZoom = locked;
         if (locked) {
            this.markScrolledX = this.scrolledX;
            this.markFrameSpacing = this.currentFrameSpacing;
         }
      }

   }

   /**
    * Only setZoomScale calls this, switching numbers on above zoom 4.
    */
   private final void setDisplayFrameNumber(boolean display) {
      if (this.displayFrameNumber != display) {
         this.displayFrameNumber = display;
         this.invalidate();
      }

   }
}
