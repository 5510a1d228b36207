package app.colorpicker;

import android.content.Context;

import com.renlefen.ui.widget.ColorSeekbar;

/**
 * Pairs a seekbar with the context used to size its preview.
 */
public final class SeekbarEvent {
    public final Context context;
    public final ColorSeekbar seekbar;

    public SeekbarEvent(ColorSeekbar seekbar, Context context) {
        this.seekbar = seekbar;
        this.context = context;
    }
}
