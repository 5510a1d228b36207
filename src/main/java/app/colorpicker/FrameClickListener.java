/*
 * Routes a key-frame button click to the static handler for the layout's type and the button's
 * index.
 */
package app.colorpicker;

import android.content.Context;
import android.view.View;

import com.renlefen.ui.widget.UnityPropsFrameLayout;
import com.renlefen.ui.widget.UnitySeekbarValueLayout;

/**
 * Key-frame buttons of a props row (UnityPropsFrameLayout) or a seekbar value row
 * (UnitySeekbarValueLayout): index 0 toggles the previous-frame button, 1 the next-frame button
 * and 2 the key-frame mark.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final View layout;
    public final Context context;
    public final int index;

    public FrameClickListener(View layout, Context context, int index) {
        this.layout = layout;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Any layout that is not a UnityPropsFrameLayout is cast to UnitySeekbarValueLayout, so a
        // view of a third type throws ClassCastException on click.
        if (layout instanceof UnityPropsFrameLayout) {
            UnityPropsFrameLayout props = (UnityPropsFrameLayout) layout;
            // Any index other than 0 or 1, including negatives and values above 2, reaches the
            // key-frame mark handler. The stored context is passed on unchanged.
            switch (index) {
                case 0:
                    UnityPropsFrameLayout.onPrevFrameClick(props, context);
                    break;
                case 1:
                    UnityPropsFrameLayout.onNextFrameClick(props, context);
                    break;
                default:
                    UnityPropsFrameLayout.onIFrameClick(props, context);
                    break;
            }
            return;
        }
        UnitySeekbarValueLayout row = (UnitySeekbarValueLayout) layout;
        switch (index) {
            case 0:
                UnitySeekbarValueLayout.onPrevFrameClick(row, context);
                break;
            case 1:
                UnitySeekbarValueLayout.onNextFrameClick(row, context);
                break;
            default:
                UnitySeekbarValueLayout.onIFrameClick(row, context);
                break;
        }
    }
}
