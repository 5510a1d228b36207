/*
 * Touch listener with two modes that follow one pattern. On press it starts a reveal effect at the
 * finger and posts a delayed action 300 ms later; on release, on cancel or on input that rules the
 * press out, it removes that pending action. Mode 0 serves style list items and also scales the
 * item. The other mode serves the archive detail fragment and checks finger movement against a
 * threshold.
 */
package ai.moduledetail;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.ui2.ScaleAnimator;

import app.ui.home.ArchiveDetailFragment;

import app.lazyinit.LazyValue;

import kotlin.jvm.internal.Ref;

import app.tasks2.DispatchRunnable;

import com.renlefen.ai.databinding.ProgressBinding;
import app.databinding.RevealBinding;

public final class PressTouchListener implements View.OnTouchListener {
    // Selects which of the two touch handlers this instance runs.
    public final int kind;
    /**
     * These three arguments mean different things per kind: the scale animator, holder and adapter
     * for mode 0, or the x reference, fragment and y reference otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public PressTouchListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ScaleAnimator scaleAnimator = (ScaleAnimator) this.first;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.second;
                StyleListAdapter based = (StyleListAdapter) this.third;
                int action = motionEvent.getAction();
                Handler handler = based.mainHandler;
                ViewBinding bind = bindingViewHolder.binding;
                // Mode 0 consumes every event by returning true; move and other actions leave the
                // press running.
                if (action != 0) {
                    if (action == 1) {
                        scaleAnimator.animateOut(true);
                    } else if (action != 3) {
                        return true;
                    } else {
                        scaleAnimator.reset();
                    }
                    // Posted runnables carry message code 0, so this also cancels the delayed
                    // runnable queued on press.
                    handler.removeMessages(0);
                    ((ProgressBinding) bind).revealLayout.release(0.0f);
                    return true;
                }
                scaleAnimator.animateIn();
                ((ProgressBinding) bind).revealLayout.pressAt(motionEvent.getX(), motionEvent.getY());
                handler.postDelayed(new DispatchRunnable(5, based, bindingViewHolder), 300);
                return true;
            default:
                Ref.FloatRef tX = (Ref.FloatRef) this.first;
                ArchiveDetailFragment fragment = (ArchiveDetailFragment) this.second;
                Ref.FloatRef tY = (Ref.FloatRef) this.third;
                int action2 = motionEvent.getAction();
                Handler handler2 = fragment.mainHandler;
                if (action2 != 0) {
                    if (action2 != 2) {
                        fragment.dirty = true;
                        RevealTouchLayout revealTouchLayout = ((RevealBinding) fragment.getBinding2()).revealLayout;
                        revealTouchLayout.release(0.0f);
                    } else {
                        // Movement counts only when it goes beyond the viewHelper threshold on
                        // either axis. With a threshold of 8, a drift of 5 and 3 returns early and
                        // keeps the pending action, while a drift of 10 on x marks the gesture
                        // dirty and cancels the action.
                        float abs = Math.abs(motionEvent.getX() - tX.element);
                        LazyValue lazyValue = fragment.viewHelper;
                        if (!(abs > ((Number) lazyValue.getValue()).intValue())
                                && !(Math.abs(motionEvent.getY() - tY.element) > ((Number) lazyValue.getValue()).intValue())) {
                            return false;
                        }
                        fragment.dirty = true;
                    }
                } else {
                    tX.element = motionEvent.getX();
                    tY.element = motionEvent.getY();
                    // A second finger marks the gesture dirty and cancels it instead of starting a
                    // press.
                    if (motionEvent.getPointerCount() == 1) {
                        fragment.dirty = false;
                        RevealTouchLayout revealTouchLayout2 = ((RevealBinding) fragment.getBinding2()).revealLayout;
                        revealTouchLayout2.pressAt(motionEvent.getX(), motionEvent.getY());
                        handler2.postDelayed(new androidx.activity.PostedActionRunnable(fragment, 11), 300);
                        return false;
                    }
                    fragment.dirty = true;
                }
                handler2.removeMessages(0);
                // This mode always returns false, so the event goes on to the view's own handling.
                return false;
        }
    }
}
