/*
 * Drives a press-and-hold button on the generation result screen. On ACTION_DOWN it starts the
 * view model's in-animation, starts the hold button at the touch point and posts a SceneRunnable
 * to the Unity activity's handler with a 300 ms delay. On ACTION_UP or ACTION_CANCEL it removes
 * that pending runnable and sets the button progress to 0. Before that, it animates out on up or
 * resets the state on cancel. pendingScene links a press to its release, and the three modes
 * differ only in the number passed to SceneRunnable.
 */
package app.ui.home;

import android.view.MotionEvent;
import android.view.View;


import app.base.UnityActivityHolder;
import app.util.view.ViewUtils;
import app.databinding.GenerateBinding;

public final class HoldTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MagicResultFragment fragment;
    /**
     * Holds the runnable posted by the latest ACTION_DOWN. It is replaced on each press, so two
     * downs without a release leave only the newer one removable.
     */
    private Runnable pendingScene;

    public HoldTouchListener(MagicResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                int flag = MagicResultFragment.DEFAULT_FLAG;
                ViewUtils.checkParameterNotNull(fragment, "this$0");

                // Events other than down, up and cancel, such as moves, pass through this switch
                // untouched.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        fragment.getViewModelState().animateIn();

                        ((GenerateBinding) fragment.getBinding()).holdButton.startAt(event.getX(), event.getY());

                        this.pendingScene = new SceneRunnable(fragment, 0);
                        // A release within 300 ms removes this before it runs. A longer hold lets
                        // SceneRunnable run, created with 0 in this branch.
                        UnityActivityHolder.getInstance().getHandler().postDelayed(this.pendingScene, 300L);
                        break;
                    // Cancel falls through into the release handling, so cleanup runs for both;
                    // animateOut(true) runs only for a real ACTION_UP.
                    case MotionEvent.ACTION_CANCEL:
                        fragment.getViewModelState().reset();
                        // fallthrough
                    case MotionEvent.ACTION_UP:
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            fragment.getViewModelState().animateOut(true);
                        }

                        // Drops a SceneRunnable still waiting from a short press, and nothing else
                        // posted on the activity's handler.
                        UnityActivityHolder.getInstance().getHandler().removeCallbacks(this.pendingScene);

                        ((GenerateBinding) fragment.getBinding()).holdButton.setProgress(0.0f);
                }

                // Returning true consumes every event, so after ACTION_DOWN this view keeps
                // receiving the rest of the gesture, including the release that cancels the
                // runnable.
                return true;
            }

            case 1: {
                ViewUtils.checkParameterNotNull(fragment, "this$0");

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int flag = MagicResultFragment.DEFAULT_FLAG;
                        fragment.getViewModelState().animateIn();

                        ((GenerateBinding) fragment.getBinding()).holdButton.startAt(event.getX(), event.getY());

                        this.pendingScene = new SceneRunnable(fragment, 1);
                        UnityActivityHolder.getInstance().getHandler().postDelayed(this.pendingScene, 300L);
                        break;
                    // Cancel handling matches mode 0: reset first, then the shared release steps
                    // below without animateOut.
                    case MotionEvent.ACTION_CANCEL:
                        flag = MagicResultFragment.DEFAULT_FLAG;
                        fragment.getViewModelState().reset();
                        // fallthrough
                    case MotionEvent.ACTION_UP:
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            flag = MagicResultFragment.DEFAULT_FLAG;
                            fragment.getViewModelState().animateOut(true);
                        }

                        // The release steps remove the runnable from the latest press and clear
                        // the button progress, whether the gesture ended by up or cancel.
                        UnityActivityHolder.getInstance().getHandler().removeCallbacks(this.pendingScene);

                        ((GenerateBinding) fragment.getBinding()).holdButton.setProgress(0.0f);
                }

                return true;
            }

            default: {
                ViewUtils.checkParameterNotNull(fragment, "this$0");

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int flag = MagicResultFragment.DEFAULT_FLAG;
                        fragment.getViewModelState().animateIn();

                        ((GenerateBinding) fragment.getBinding()).holdButton.startAt(event.getX(), event.getY());

                        // Any mode other than 0 or 1 creates SceneRunnable with 2, not with its
                        // own mode value.
                        this.pendingScene = new SceneRunnable(fragment, 2);
                        UnityActivityHolder.getInstance().getHandler().postDelayed(this.pendingScene, 300L);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        flag = MagicResultFragment.DEFAULT_FLAG;
                        fragment.getViewModelState().reset();
                        // fallthrough
                    case MotionEvent.ACTION_UP:
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            flag = MagicResultFragment.DEFAULT_FLAG;
                            fragment.getViewModelState().animateOut(true);
                        }

                        UnityActivityHolder.getInstance().getHandler().removeCallbacks(this.pendingScene);

                        ((GenerateBinding) fragment.getBinding()).holdButton.setProgress(0.0f);
                }

                return true;
            }
        }
    }
}
