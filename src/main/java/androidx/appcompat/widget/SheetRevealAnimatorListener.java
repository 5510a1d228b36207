package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.panel.SlideSheetLayout;

/**
 * Animator listener picked by kind. Kind 9 shows a SlideSheetLayout as its slide-in starts (alpha
 * 1, onSlide) and, once the slide-in ends, marks it expanded and hands it to its contentLayer
 * (which puts it on the activity's slide view stack, so that back closes it); kind 10 redraws a
 * RevealTouchLayout at the fraction its reveal animation ended on.
 */
public final class SheetRevealAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public SheetRevealAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.kind == 9) {
            // show() adds the sheet at alpha 0, so that it isn't seen before its content is moved
            // below the screen; it shows from here, as the content slides up.
            SlideSheetLayout sheet = (SlideSheetLayout) this.target;
            sheet.setAlpha(1f);
            sheet.onSlide();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 9: {
                SlideSheetLayout sheet = (SlideSheetLayout) this.target;
                sheet.setExpanded(true);
                if (sheet.contentLayer != null) {
                    sheet.contentLayer.invoke(sheet);
                }
                sheet.onExpand();
                return;
            }
            case 10:
                ((RevealTouchLayout) this.target).invalidate();
                return;
            default:
                return;
        }
    }
}
