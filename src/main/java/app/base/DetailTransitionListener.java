/*
 * Bridges the detail activity's enter transition to its entrance setup. On start it copies the
 * transition set's duration into the slide layout. On end it posts a DetailEntranceRunnable,
 * carrying the duration given at construction, to the activity's mainHandler. Cancel, pause and
 * resume do nothing.
 */
package app.base;

import android.transition.Transition;
import android.transition.TransitionSet;

import com.renlefen.ai.ui.AIModuleDetailActivity;
import app.databinding.AIModuleDetailBinding;

public final class DetailTransitionListener implements Transition.TransitionListener {
    public final AIModuleDetailActivity activity;
    /**
     * Can differ from transitionSet.getDuration(): the start callback uses the set's value, while
     * the entrance runnable uses this one.
     */
    public final long duration;
    public final TransitionSet transitionSet;

    public DetailTransitionListener(AIModuleDetailActivity aIModuleDetailActivity, long j, TransitionSet transitionSet) {
        this.activity = aIModuleDetailActivity;
        this.duration = j;
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        AIModuleDetailActivity aIModuleDetailActivity = this.activity;
        // Posting defers the entrance work to a later message on the handler's queue instead of
        // running it inside the transition callback.
        aIModuleDetailActivity.mainHandler.post(new DetailEntranceRunnable(aIModuleDetailActivity, duration));
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        ((AIModuleDetailBinding) this.activity.getBinding()).slideLayout.setDefaultDuration(this.transitionSet.getDuration());
    }
}
