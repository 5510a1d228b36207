/*
 * Keeps a gesture inside this frame by telling the parent not to intercept on down. It hands
 * control back once the finger moves beyond touch slop more vertically than horizontally.
 */
package com.renlefen.ai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public final class ViewPager2HContainer extends FrameLayout {
    public float downY;
    public float downX;
    public int touchSlop;

    public ViewPager2HContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Movement within this many scaled pixels on both axes is not yet treated as a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == 1) {
        } else if (action == 2) {
            float x = motionEvent.getX() - this.downX;
            float y = motionEvent.getY() - this.downY;
            // Give the gesture back to the parent once it moves mostly vertically.
            if (Math.abs(x) > ((float) this.touchSlop) || Math.abs(y) > ((float) this.touchSlop)) {
                // With a slop of 16, a move of 5 across and 20 down releases the parent, while 20
                // across and 5 down keeps it blocked; equal distances also keep it blocked.
                if (Math.abs(x) < Math.abs(y)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
