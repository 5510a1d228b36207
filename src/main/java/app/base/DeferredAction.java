package app.base;

import android.view.KeyEvent;

import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.ui.MainActivity;

import track.TrackFragment;

/**
 * A Runnable whose target depends on classId. When classId is 0, callback must be a MainActivity;
 * for any other value it must be a TrackFragment. A mismatch throws ClassCastException.
 */
public final class DeferredAction implements Runnable {
    public final int classId;
    public final KeyEvent.Callback callback;
    public final float value;

    public DeferredAction(KeyEvent.Callback callback, float f, int i) {
        this.classId = i;
        this.callback = callback;
        this.value = f;
    }

    @Override
    public final void run() {
        int i = this.classId;
        Object obj = this.callback;
        float f = this.value;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                int i2 = MainActivity.defaultState;
                ((ActivityMainBinding) mainActivity.getBinding()).scrollView.setOnScrollChangeListener(new HeaderScrollListener(mainActivity, f));
                return;
            default:
                TrackFragment controlPanel = (TrackFragment) obj;
                int i3 = TrackFragment.defaultState;
                controlPanel.updateValue(f);
                return;
        }
    }
}
