/*
 * One AnimatorListener implementation covers animations on unrelated views and screens. The
 * untyped target is cast to a different class for each kind, so a caller must pair each kind with
 * the matching target type or the cast throws ClassCastException. onAnimationEnd reacts to kinds 0
 * to 5, and any other kind treats the target as a SwipeConfirmView. onAnimationStart acts only for
 * kinds 1 and 2. Android calls onAnimationEnd after a cancel as well, so the end work also runs
 * when an animation is cancelled.
 */
package app.panel;

import android.animation.Animator;
import android.widget.FrameLayout;

import app.colorpicker.TimelineHeaderPresenter;
import app.databinding.ActivityLayoutBinding;
import com.renlefen.ai.databinding.ActivityMainBinding;
import app.databinding.RevealBinding;
import app.gesture.SlideDialog;
import app.timeline.TimelineChangedListener;
import app.ui.home.ArchiveDetailFragment;
import app.util.anim.AnimUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.MainActivity;
import com.renlefen.ai.ui.UnityActivity;
import com.renlefen.ai.ui.widget.RevealTouchLayout;
import com.renlefen.ui.timeline.PofiTimeline;
import com.renlefen.ui.widget.SwipeConfirmView;

// Shared animator listener; kind selects which target is updated.
public final class DispatchAnimatorListener implements Animator.AnimatorListener {

    public final Object target;
    public final int kind;

    public DispatchAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This shortcut fixes kind 1 for a MainActivity: on start the index content is faded in, and
     * on end the cover view is removed.
     */
    public DispatchAnimatorListener(MainActivity mainActivity) {
        this.kind = 1;
        target = mainActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SlideSheetLayout panel = (SlideSheetLayout) target;
                // Screen Y grows downward, so a larger translation means the sheet sits lower. For
                // example, with the middle at 400 and the current value at 600, the sheet is
                // dismissed and its touch state reset; at 300 it stays open.
                if (panel.getCurrTranslateY() > panel.getSlideMiddleTranslateY()) {
                    panel.dismiss();
                    panel.resetTouchState();
                }

                return;
            case 1:
                // Removing the cover view from the root layout when the animation ends uncovers
                // the content that was faded in on start.
                MainActivity mainActivity = (MainActivity) target;
                ((ActivityMainBinding) mainActivity.getBinding()).rootLayout.removeView(((ActivityMainBinding) mainActivity.getBinding()).coverView);
                return;
            case 2:
                // Kind 2 needs no end work; its setup happens in onAnimationStart.
                return;
            case 3:
                ArchiveDetailFragment fragment = (ArchiveDetailFragment) target;
                // The reveal layout is hidden only when the fragment's dirty flag is set;
                // otherwise it is left as it is.
                if (fragment.dirty) {
                    RevealTouchLayout reveal = ((RevealBinding) fragment.getBinding()).reveal;
                    AnimUtils.animateInvisible(reveal, 0L, 7);
                }

                return;
            // Kind 4 sets the dialog's translate-Y callback to null once the animation ends.
            case 4:
                ((SlideDialog) target).setCurrTranslateYCallback(null);
                return;
            case 5:
                PofiTimeline timeline = (PofiTimeline) target;
                // Zoom and scroll are unlocked before the header is told the final frame.
                timeline.setLockZoom(false);
                timeline.setLockScroll(false);
                TimelineChangedListener listener = timeline.getTimelineChangedListener();
                // The header is notified only when a listener is set, and that listener must be a
                // TimelineHeaderPresenter for the cast to work.
                if (listener != null) {
                    int currentFrame = timeline.getCurrentFrame();
                    boolean isMarked;
                    // The current frame counts as marked when the mark list contains it.
                    if (timeline.getIFrameMarkList().contains(timeline.getCurrentFrame())) {
                        isMarked = true;
                    } else {
                        isMarked = false;
                    }

                    boolean hasPrevious = timeline.hasMarkBeforeCurrentFrame();
                    boolean hasNext = timeline.hasMarkAfterCurrentFrame();
                    ((TimelineHeaderPresenter) listener).updateFrame(currentFrame, isMarked, hasPrevious, hasNext);
                }

                // Track heights are refreshed last, after the header update, whether or not a
                // listener was set.
                timeline.refreshTrackHeights();
                return;
            default:
                // Any kind without its own case ends up here, so the target must then be a
                // SwipeConfirmView.
                SwipeConfirmView swipeView = (SwipeConfirmView) target;
                // The view stops holding the finished animator, and its cancelled flag is reset
                // for the next swipe.
                swipeView.swipeAnimator = null;
                swipeView.animatorCancelled = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                FrameLayout indexContent = ((ActivityMainBinding) ((MainActivity) target).getBinding()).indexContent;
                AnimUtils.animateVisible(indexContent, 0L, 15);
                return;
            case 2:
                UnityActivity activity = (UnityActivity) target;
                // The magic-bottle GIF is loaded as the animation starts. The bottle layout is
                // then pivoted at its horizontal centre and 25 dp, converted to pixels, from its
                // top.
                com.bumptech.glide.Glide.with(activity).asGif().load(R.mipmap.ic_magic_bottle_gif).into(((ActivityLayoutBinding) activity.getBinding()).bottleImage);
                ((ActivityLayoutBinding) activity.getBinding()).bottleLayout.setPivotX(((ActivityLayoutBinding) activity.getBinding()).bottleLayout.getWidth() / 2.0F);
                ((ActivityLayoutBinding) activity.getBinding()).bottleLayout.setPivotY(AnimUtils.dpToPx(activity, 25.0F));
                return;
            default:
                return;
        }
    }
}
