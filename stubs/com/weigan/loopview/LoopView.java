// Stand-in for Android-LoopView (com.weigan:loopview): a small wheel that scrolls a list of strings.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.PinchGestureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Draws its items one row each, the selected one in the middle, and scrolls them by drag and by
 * fling (PinchGestureListener schedules loop.FlingTask on mExecutor). Every scroll ends snapped
 * to the nearest item. totalScrollY is the scroll in px from the first item; it stays between
 * the first and the last item.
 */
public class LoopView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 1;
    public static final int SCROLL_STATE_DRAGGING = 2;
    public static final int SCROLL_STATE_SCROLLING = 3;
    private static final int VISIBLE_ITEMS = 7;

    public final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public volatile ScheduledFuture<?> mFuture;
    public volatile float totalScrollY;
    public volatile int scrollState = SCROLL_STATE_IDLE;

    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new PinchGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public final void setItems(List<String> items) {
        this.items = items != null ? items : new ArrayList<>();
        totalScrollY = 0;
        invalidate();
    }

    /** Height of one row in px. */
    public final float itemHeight() {
        return paint.getTextSize() * 2;
    }

    /** Cancels the running fling or snap, if any. */
    public void cancelFuture() {
        ScheduledFuture<?> future = mFuture;
        if (future != null && !future.isCancelled()) {
            future.cancel(false);
            mFuture = null;
        }
    }

    public final void changeScrollState(int state) {
        scrollState = state;
    }

    /** Moves the wheel by dy px (positive shows later items) within the list, from any thread. */
    public final void scrollByPixels(float dy) {
        float max = Math.max(0, items.size() - 1) * itemHeight();
        totalScrollY = Math.max(0, Math.min(max, totalScrollY + dy));
        postInvalidate();
    }

    /** Snaps to the nearest item in 10 ms steps on mExecutor, then goes idle. */
    public final void smoothScroll() {
        cancelFuture();
        changeScrollState(SCROLL_STATE_SETTLING);
        mFuture = mExecutor.scheduleWithFixedDelay(() -> {
            float target = Math.round(totalScrollY / itemHeight()) * itemHeight();
            float left = target - totalScrollY;
            if (Math.abs(left) <= 1f) {
                scrollByPixels(left);
                cancelFuture();
                changeScrollState(SCROLL_STATE_IDLE);
            } else {
                scrollByPixels(left * 0.3f);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                changeScrollState(SCROLL_STATE_SCROLLING);
                scrollByPixels(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    smoothScroll();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor(totalScrollY / rowHeight) - VISIBLE_ITEMS / 2;
        for (int i = first; i <= first + VISIBLE_ITEMS; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + i * rowHeight - totalScrollY;
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * (VISIBLE_ITEMS / 2f)));
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }
}
