package app.colorpicker;

import android.content.Context;
import android.view.View;

import com.renlefen.ui.widget.UnitySeekbarValueLayout;

/**
 * Key-frame buttons of a seekbar value row: index 0 toggles the previous-frame button, 1 the next-frame
 * button and 2 the key-frame mark.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final UnitySeekbarValueLayout layout;
    public final Context context;
    public final int index;

    public FrameClickListener(UnitySeekbarValueLayout layout, Context context, int index) {
        this.layout = layout;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                UnitySeekbarValueLayout.onPrevFrameClick(layout, context);
                break;
            case 1:
                UnitySeekbarValueLayout.onNextFrameClick(layout, context);
                break;
            default:
                UnitySeekbarValueLayout.onIFrameClick(layout, context);
                break;
        }
    }
}
