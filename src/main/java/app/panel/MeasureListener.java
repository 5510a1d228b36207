/*
 * Each layout pass stores the measured height of the sheet's content root in contentViewHeight,
 * which the slide-up animation then uses as its starting offset.
 */
package app.panel;

import android.view.ViewTreeObserver;

import app.gesture.SlideDialog;

public final class MeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SlideSheetLayout panel;

    public MeasureListener(SlideDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void onGlobalLayout() {
        SlideSheetLayout panel = this.panel;
        panel.contentViewHeight = panel.getContentBinding().getRoot().getMeasuredHeight();
    }
}
