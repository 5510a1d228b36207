package playback;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.listeners.AnimatorDispatchListener;
import app.panel.DispatchAnimatorListener;
import com.renlefen.ai.ui.MainActivity;

/**
 * Watches the splash animation of MainActivity, which plays once: when it ends, the splash fades
 * out, the home content is shown as the fade starts and the cover is removed when it ends.
 */
public final class PlaybackCallback extends Animatable2Compat.AnimationCallback {
    public final MainActivity activity;
    public final int kind;

    public PlaybackCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(300L);
        animator.addUpdateListener(new AnimatorDispatchListener(this.activity, 4));
        animator.addListener(new DispatchAnimatorListener(this.activity));
        animator.start();
    }
}
