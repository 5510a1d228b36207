/*
 * Decides for a SlideDialog whether a touch event should be intercepted for sliding, and sets the
 * dialog's hook-scroll flag whenever the answer is yes.
 */
package app.gesture;

import android.view.MotionEvent;

import app.callback.ActionCallback;
import app.lambda.LambdaBase;

public final class TouchInterceptAction extends LambdaBase implements ActionCallback {

    // 0 intercepts only once a move passes the touch slop, any other value always intercepts
    public final int mode;
    public final SlideDialog slideDialog;

    public TouchInterceptAction(SlideDialog slideDialog, int mode) {
        super(1);
        this.mode = mode;
        this.slideDialog = slideDialog;
    }

    public final Boolean shouldIntercept(MotionEvent event) {
        switch (mode) {
            case 0:
                // With a slop of 16 and a start Y of 500, a move to 510 is let through. A move to
                // 520 is intercepted and resets the start to 520, so later checks measure from
                // there.
                if (event.getAction() == MotionEvent.ACTION_MOVE
                        && Math.abs(slideDialog.getInterceptStartY() - event.getY()) >= slideDialog.getTouchSlop()) {
                    // 处于可以滑动的位置，拦截
                    slideDialog.setHookScroll(true);
                    slideDialog.setInterceptStartY(event.getY());
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                slideDialog.setHookScroll(true);
                return Boolean.TRUE;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Its argument must be a MotionEvent, or this cast fails.
        return shouldIntercept((MotionEvent) o);
    }
}
