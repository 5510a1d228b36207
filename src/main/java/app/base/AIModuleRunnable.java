/*
 * Runs one of two UI actions on an AIModuleDetailActivity, chosen by kind when the runnable is
 * built. Kind 0 ends a transition by swapping the front and back image drawables and resetting the
 * transition view. Any other kind sets the transition view's touch blocking from the activity's
 * pending count.
 */
package app.base;

import android.graphics.drawable.Drawable;

import com.renlefen.ai.ui.AIModuleDetailActivity;
import app.databinding.AIModuleDetailBinding;
import app.util.view.ViewUtils;

public final class AIModuleRunnable implements Runnable{
    public final int kind;
    public final AIModuleDetailActivity activity;

    public AIModuleRunnable(AIModuleDetailActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run(){
        int kind = this.kind;
        AIModuleDetailActivity activity = this.activity;
        switch(kind){
            // Swapping the drawables makes the image that was behind become the front one. The
            // animator value is then reset to 0 and the view invalidated, so the transition view
            // redraws from its start state.
            case 0 :
                    int defaultState0 = AIModuleDetailActivity.DEFAULT_STATE;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    Drawable preview =
                        ((AIModuleDetailBinding)activity.getBinding()).frontImage.getDrawable();
                    ((AIModuleDetailBinding)activity.getBinding()).frontImage.setImageDrawable(
                        ((AIModuleDetailBinding)activity.getBinding()).backImage.getDrawable());
                    ((AIModuleDetailBinding)activity.getBinding()).backImage.setImageDrawable(preview);
                    ((AIModuleDetailBinding)activity.getBinding()).transitionView.setMAnimatorValue(0.0F);
                    ((AIModuleDetailBinding)activity.getBinding()).transitionView.invalidate();
                    return;
            default :
                    int defaultState = AIModuleDetailActivity.DEFAULT_STATE;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    // Touch is blocked while anything is pending: pendingCount 2 gives true, and 0
                    // gives false.
                    boolean blockTouch = activity.pendingCount != 0;
                    ((AIModuleDetailBinding)activity.getBinding()).transitionView.setBlockTouch(blockTouch);
        }
    }
}
