/*
 * Runnable that drives a RevealTouchLayout toward its touchToFraction. Mode 0 only animates. Any
 * other mode first hides the status bar through the layout's context, then animates the same way.
 */
package app.gesture;

import android.content.Context;

import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.util.bitmap.BitmapUtils;

public final class RevealRunnable implements Runnable {

    public final int mode;
    public final RevealTouchLayout layout;

    public RevealRunnable(RevealTouchLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int msg = RevealTouchLayout.MSG_REVEAL;
                layout.animateToFraction(layout.touchToFraction);
                break;
            }
            default: {
                // Every mode other than 0 lands here, negative values included.
                int msg = RevealTouchLayout.MSG_REVEAL;
                Context context = layout.getContext();
                BitmapUtils.hideStatusBar(context);
                layout.animateToFraction(layout.touchToFraction);
            }
        }
    }
}
