/*
 * Routes touch input between a RecyclerView of timeline tracks and an attached PofiTimeline.
 * dispatchTouchEvent records where each gesture starts. Once movement passes the touch slop, a
 * vertical drag is left to the list, while a horizontal drag or a second finger is given to the
 * timeline. The flags skipTouchEvent and timelineEventAttached hold that choice until up or cancel
 * resets them. setAttachTimelineEvent keeps long-press on the timeline's track views switched off
 * while the timeline owns the gesture.
 */
package com.renlefen.ui.timeline;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.R;

import app.util.drawable.DrawableUtils;

import java.util.Iterator;

import track.TrackFragment;

public final class PofiTimelineTrackRecyclerView extends RecyclerView {
   /**
    * Timeline that receives forwarded events; when null, events are handled by the list alone.
    */
   public PofiTimeline attachedPofiTimeline ;
   /**
    * Set once a vertical drag passes the slop; while true, every event goes straight to the
    * RecyclerView until up or cancel.
    */
   public boolean skipTouchEvent ;
   /**
    * Raw screen coordinates of the last ACTION_DOWN, used to measure how far the finger has moved.
    */
   public PointF startPosition = new PointF();
   /**
    * True while the timeline owns the current gesture; change it through setAttachTimelineEvent so
    * long-press stays in step.
    */
   public boolean timelineEventAttached ;


   public PofiTimelineTrackRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.recyclerViewStyle);
   }

   /**
    * The slop is scaled for screen density and is looked up again on each call.
    */
   public int getTouchSlop() {
      return ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
   }

   public PofiTimeline getAttachPofiTimeline() {
      return this.attachedPofiTimeline;
   }

   public PointF getStartPosition() {
      return this.startPosition;
   }

   public void setAttachPofiTimeline(PofiTimeline timeline) {
      this.attachedPofiTimeline = timeline;
   }

   public void setAttachTimelineEvent(boolean attached) {
      // Acts only on a real change, so repeated calls with the same value do not walk the track
      // views again.
      if (this.timelineEventAttached != attached) {
         this.timelineEventAttached = attached;
         if (this.getAttachPofiTimeline() != null) {
            PofiTimeline timeline = this.getAttachPofiTimeline();
            Iterator trackIterator = timeline.getAttachTrackView().iterator();

            while(trackIterator.hasNext()) {
               // Long press is only allowed while the timeline does not own the gesture
               ((TimelineTrackView)trackIterator.next()).setLongPressingEnable(this.timelineEventAttached ^ true);
            }
         }
      }

   }

   public void setSkipTouchEvent(boolean skip) {
      this.skipTouchEvent = skip;
   }

   public void setStartPosition(PointF position) {
      this.startPosition = position;
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; every other action goes through the routing
      // below.
      if (ev.getActionMasked() != 1 && ev.getActionMasked() != 3) {
         if (this.skipTouchEvent) {
            return super.dispatchTouchEvent(ev);
         } else if (this.timelineEventAttached && this.attachedPofiTimeline != null) {
            PofiTimeline timeline = this.attachedPofiTimeline;
            timeline.onTouchEvent(ev);
            return true;
         } else {
            switch(ev.getActionMasked()) {
            case 0:
               // ACTION_DOWN: store raw coordinates so that list scrolling does not shift the
               // reference point.
               PointF start = this.startPosition;
               float rawX = ev.getRawX();
               float rawY = ev.getRawY();
               start.set(rawX, rawY);
               break;
            case 2:
               // Vertical drag: let the list scroll and stop forwarding to the timeline
               if (Math.abs(ev.getRawY() - this.startPosition.y) > (float)this.getTouchSlop()) {
                  // With a slop of 24 px, a move from y=500 to y=530 sets this flag, and later
                  // moves take the skip branch above.
                  this.skipTouchEvent = true;
                  return super.dispatchTouchEvent(ev);
               }

               // Horizontal drag: hand the gesture over to the timeline
               if (this.attachedPofiTimeline != null && Math.abs(ev.getRawX() - this.startPosition.x) > (float)this.getTouchSlop()) {
                  Iterator trackIterator = this.attachedPofiTimeline.getAttachTrackView().iterator();

                  while(trackIterator.hasNext()) {
                     TimelineTrackView track = (TimelineTrackView)trackIterator.next();
                     Iterator childIterator = DrawableUtils.getChildren(track).iterator();

                     while(childIterator.hasNext()) {
                        View child = (View)childIterator.next();
                        if (child instanceof TrackFragment) {
                           ((TrackFragment)child).getClass();
                        }
                     }
                  }

                  PofiTimeline timeline = this.attachedPofiTimeline;
                  TimelineTrackView activeTrack = timeline.getCurrActiveTrack();

                  TrackFragment trackFragment;
                  if (activeTrack != null) {
                     trackFragment = activeTrack.getCurrTrackFragment();
                  } else {
                     trackFragment = null;
                  }

                  if (trackFragment != null) {
                     trackFragment.getClass();
                     trackFragment.getClass();
                  }

                  timeline = this.attachedPofiTimeline;
                  if (!timeline.getLockZoom()) {
                     this.attachedPofiTimeline.getLockScroll();
                  }

                  // Setting the flag first turns off long-press on the tracks before the timeline
                  // receives the move that took over the gesture.
                  this.setAttachTimelineEvent(true);
                  timeline = this.attachedPofiTimeline;
                  timeline.onTouchEvent(ev);
                  return true;
               }
               break;
            // ACTION_POINTER_DOWN with two or more pointers gives the gesture to the timeline, for
            // example for a pinch, even before the slop is crossed.
            case 5:
               if (ev.getPointerCount() > 1 && this.attachedPofiTimeline != null) {
                  this.setAttachTimelineEvent(true);
                  PofiTimeline pinchTimeline = this.attachedPofiTimeline;
                  pinchTimeline.onTouchEvent(ev);
                  return true;
               }
            }

            // Until the gesture is given to one side, the timeline sees every event, including the
            // down, while the list receives it too.
            PofiTimeline current = this.attachedPofiTimeline;
            if (current != null) {
               current.onTouchEvent(ev);
            }

            return super.dispatchTouchEvent(ev);
         }
      } else {
         // Read before clearing, because setAttachTimelineEvent(false) resets the flag; the last
         // up or cancel goes to whichever side owned the gesture.
         boolean wasAttached = this.timelineEventAttached;
         // Clearing both flags here makes each new gesture start undecided.
         this.skipTouchEvent = false;
         this.setAttachTimelineEvent(false);
         if (wasAttached) {
            PofiTimeline timeline = this.attachedPofiTimeline;
            timeline.onTouchEvent(ev);
            return true;
         }
         return super.dispatchTouchEvent(ev);
      }
   }

}
