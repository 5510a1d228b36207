package app.colorpicker;

import android.content.Context;

import com.renlefen.ui.widget.ColorSeekbar;
import com.renlefen.ui.widget.HorizontalSeekBar;
import com.renlefen.ui.widget.SeekBarChangeListener;

/**
 * Pairs a seekbar with the context used to size its preview, and listens to that seekbar: a
 * progress change places the colour preview, a drag's start and end show and hide it.
 */
public final class SeekbarEvent implements SeekBarChangeListener {
    public final Context context;
    public final ColorSeekbar seekbar;

    public SeekbarEvent(ColorSeekbar seekbar, Context context) {
        this.seekbar = seekbar;
        this.context = context;
    }

    @Override
    public final void onProgressChanged(HorizontalSeekBar seekBar, float progress) {
        new SeekbarValueCallback(seekBar, 0).i(this);
    }

    @Override
    public final void onStartTrackingTouch() {
        SeekbarChangeHandler.TOP_INSTANCE.i(this);
    }

    @Override
    public final void onStopTrackingTouch() {
        SeekbarChangeHandler.BOTTOM_INSTANCE.i(this);
    }
}
