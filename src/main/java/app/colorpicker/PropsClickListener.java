package app.colorpicker;

import android.content.Context;
import android.view.View;

import com.renlefen.ui.widget.UnityPropsFrameLayout;

/**
 * Key-frame buttons of a props row: index 0 toggles the previous-frame button, 1 the next-frame
 * button and 2 the key-frame mark.
 */
public final class PropsClickListener implements View.OnClickListener {
    public final UnityPropsFrameLayout layout;
    public final Context context;
    public final int index;

    public PropsClickListener(UnityPropsFrameLayout layout, Context context, int index) {
        this.layout = layout;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                UnityPropsFrameLayout.onPrevFrameClick(layout, context);
                break;
            case 1:
                UnityPropsFrameLayout.onNextFrameClick(layout, context);
                break;
            default:
                UnityPropsFrameLayout.onIFrameClick(layout, context);
                break;
        }
    }
}
