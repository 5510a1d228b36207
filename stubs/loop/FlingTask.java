// Stand-in for Android-LoopView (com.weigan:loopview): the fling step that LoopView's gesture listener schedules.
package loop;

import com.weigan.loopview.LoopView;

/**
 * Run every 10 ms: moves the wheel by the current speed (px per second, at most 2000), slowing
 * by 20 each step; once the speed is 20 or less it stops and snaps the wheel to an item.
 */
public final class FlingTask implements Runnable {
    private final LoopView loopView;
    private final float velocityY;
    private float speed = Float.MAX_VALUE;

    public FlingTask(LoopView loopView, float velocityY) {
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {
        if (speed == Float.MAX_VALUE) {
            speed = Math.abs(velocityY) > 2000f ? Math.signum(velocityY) * 2000f : velocityY;
        }
        if (Math.abs(speed) <= 20f) {
            loopView.smoothScroll();
            return;
        }
        // A downward fling (positive velocity) shows earlier items.
        loopView.scrollByPixels(-speed * 10f / 1000f);
        speed += speed < 0 ? 20f : -20f;
    }
}
