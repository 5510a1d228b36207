/*
 * Handles touches on an AiGalleryAdapter item to drive a press animation. On ACTION_DOWN (0) it
 * scales the view in, starts the press effect at the touch point and posts a delayed action on the
 * adapter's mainHandler. On ACTION_UP (1) or ACTION_CANCEL (3) it scales back, withdraws that
 * pending action and sets the effect progress to 0. The mode branches differ only in the runnable
 * they post. Every event returns true, so the listener consumes the whole gesture.
 */
package ai.moduledetail;

import android.view.MotionEvent;
import android.view.View;

import androidx.activity.PostedActionRunnable;
import app.tasks2.DispatchRunnable;
import app.ui.scroll.RecyclerHolder;
import app.ui2.ScaleAnimator;
import app.util.view.ViewUtils;

public final class ElasticTouchListener implements View.OnTouchListener {
    /**
     * mode 0 posts a DispatchRunnable on press; any other value posts a PostedActionRunnable.
     */
    public final int mode;
    public final ScaleAnimator elasticityUtil;
    public final RecyclerHolder holder;
    public final AiGalleryAdapter owner;

    public ElasticTouchListener(final ScaleAnimator elasticityUtil, final RecyclerHolder holder, final AiGalleryAdapter owner, final int mode) {
        this.mode = mode;
        this.elasticityUtil = elasticityUtil;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.mode) {
            default:
                final ScaleAnimator $elasticityUtil = this.elasticityUtil;
                final RecyclerHolder $holder = this.holder;
                final AiGalleryAdapter adapter = this.owner;
                ViewUtils.checkParameterNotNull($elasticityUtil, "$elasticityUtil");
                ViewUtils.checkParameterNotNull($holder, "$holder");
                ViewUtils.checkParameterNotNull(adapter, "this$0");
                // The codes are MotionEvent constants: 0 down, 1 up, 3 cancel. Moves and other
                // actions fall to default and only return true.
                switch (motionEvent.getAction()) {
                    default: {
                        return true;
                    }
                    case 3: {
                        $elasticityUtil.reset();
                        // Handler.postDelayed gives its message what 0, so removeMessages(0)
                        // withdraws the pending 300 ms action if the gesture ends before it fires.
                        // It also removes any other what-0 message on that handler.
                        adapter.mainHandler.removeMessages(0);
                        ((PillHolder)$holder).binding.pressEffect.setProgress(0.0f);
                        return true;
                    }
                    case 1: {
                        $elasticityUtil.animateOut(true);
                        adapter.mainHandler.removeMessages(0);
                        ((PillHolder)$holder).binding.pressEffect.setProgress(0.0f);
                        return true;
                    }
                    case 0: {
                        $elasticityUtil.animateIn();
                        ((PillHolder)$holder).binding.pressEffect.pressAt(motionEvent.getX(), motionEvent.getY());
                        // The action fires only if the finger stays down for 300 ms without an up
                        // or cancel.
                        adapter.mainHandler.postDelayed(new PostedActionRunnable($holder, 9), 300L);
                        return true;
                    }
                }
            case 0:
                final ScaleAnimator elasticityUtil = this.elasticityUtil;
                final RecyclerHolder holder = this.holder;
                final AiGalleryAdapter owner = this.owner;
                ViewUtils.checkParameterNotNull(elasticityUtil, "$elasticityUtil");
                ViewUtils.checkParameterNotNull(holder, "$holder");
                ViewUtils.checkParameterNotNull(owner, "this$0");
                switch (motionEvent.getAction()) {
                    default: {
                        // Consuming every event keeps the up and cancel events coming to this
                        // listener after the down.
                        return true;
                    }
                    case 3: {
                        elasticityUtil.reset();
                        owner.mainHandler.removeMessages(0);
                        ((PillHolder)holder).binding.pressEffect.setProgress(0.0f);
                        return true;
                    }
                    case 1: {
                        elasticityUtil.animateOut(true);
                        owner.mainHandler.removeMessages(0);
                        ((PillHolder)holder).binding.pressEffect.setProgress(0.0f);
                        return true;
                    }
                    case 0: {
                        elasticityUtil.animateIn();
                        ((PillHolder)holder).binding.pressEffect.pressAt(motionEvent.getX(), motionEvent.getY());
                        // This matches the other branch's 300 ms delay, but owner is also passed
                        // along with the holder.
                        owner.mainHandler.postDelayed(new DispatchRunnable(6, owner, holder), 300L);
                        return true;
                    }
                }
        }
    }
}
