package playback;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.ui.MainActivity;

/**
 * Watches the splash animation of MainActivity, which plays once: when it ends, the splash screen
 * fades out over 200 ms and is removed from layout, uncovering the home content.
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
        final View splash = ((ActivityMainBinding) this.activity.getBinding()).splashScreen;
        splash.animate().alpha(0.0f).setDuration(200L).withEndAction(() -> splash.setVisibility(View.GONE)).start();
    }
}
