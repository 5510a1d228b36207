/*
 * A SwipeObserver whose kind decides what view is: a PofiValueEditText for kind 0 and a
 * UnitySeekbarValueLayout for other kinds. For kind 0, applyStatus shows or hides the edit text's
 * start and end symbols and value display, and refresh copies the swipe control's value and hint
 * into the display. For other kinds, refresh(true) moves the swipe value into the seekbar, and
 * applyStatus only passes the status to j5.c_2.n.
 */
package app.colorpicker;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.anim.AnimUtils;
import com.renlefen.ui.widget.PofiValueEditText;
import com.renlefen.ui.widget.UnitySeekbarValueLayout;

import kotlin.jvm.internal.Intrinsics;
public final class ValueLayoutUpdater implements SwipeObserver {
    public final int kind;
    /**
     * Cast to PofiValueEditText or UnitySeekbarValueLayout depending on kind, so a view of another
     * type throws ClassCastException.
     */
    public final FrameLayout view;

    public ValueLayoutUpdater(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.view = frameLayout;
    }

    @Override
    public final void applyStatus(int i) {
        switch (this.kind) {
            case 0:
                j5.c_2.n(i, "status");
                // Status 0 is rejected after the check above: throw null raises a
                // NullPointerException.
                if (i == 0) {
                    throw null;
                }
                // Statuses are 1-based: status 1 shows all three views, status 2 hides them, and
                // any other status, such as 3, does nothing.
                switch (i - 1) {
                    case 0:
                        PofiValueEditText this_apply2 = (PofiValueEditText) this.view;
                        TextView startSymbol2 = PofiValueEditText.bindingOf(this_apply2).startSymbol;
                        Intrinsics.checkNotNullExpressionValue(startSymbol2, "binding.startSymbol");
                        AnimUtils.animateVisible(startSymbol2, 0L, 15);
                        TextView endSymbol2 = PofiValueEditText.bindingOf(this_apply2).endSymbol;
                        Intrinsics.checkNotNullExpressionValue(endSymbol2, "binding.endSymbol");
                        AnimUtils.animateVisible(endSymbol2, 0L, 15);
                        TextView valueDisplay2 = PofiValueEditText.bindingOf(this_apply2).valueDisplay;
                        Intrinsics.checkNotNullExpressionValue(valueDisplay2, "binding.valueDisplay");
                        AnimUtils.animateVisible(valueDisplay2, 0L, 15);
                        return;
                    case 1:
                        PofiValueEditText this_apply = (PofiValueEditText) this.view;
                        TextView startSymbol = PofiValueEditText.bindingOf(this_apply).startSymbol;
                        Intrinsics.checkNotNullExpressionValue(startSymbol, "binding.startSymbol");
                        AnimUtils.animateGone(startSymbol, 0L, 7);
                        TextView endSymbol = PofiValueEditText.bindingOf(this_apply).endSymbol;
                        Intrinsics.checkNotNullExpressionValue(endSymbol, "binding.endSymbol");
                        AnimUtils.animateGone(endSymbol, 0L, 7);
                        TextView valueDisplay = PofiValueEditText.bindingOf(this_apply).valueDisplay;
                        Intrinsics.checkNotNullExpressionValue(valueDisplay, "binding.valueDisplay");
                        // The display uses animateInvisible, while both symbols use animateGone.
                        AnimUtils.animateInvisible(valueDisplay, 0L, 7);
                        return;
                    default:
                        return;
                }
            default:
                j5.c_2.n(i, "status");
                return;
        }
    }

    @Override
    public final void refresh(boolean z) {
        switch (this.kind) {
            case 0:
                PofiValueEditText this_apply = (PofiValueEditText) this.view;
                // The flag z is ignored for kind 0; the display text and hint are rebuilt from the
                // swipe control on each call.
                PofiValueEditText.bindingOf(this_apply).valueDisplay.setText(String.valueOf(PofiValueEditText.bindingOf(this_apply).valueSwipe.getDisplayValue()));
                PofiValueEditText.bindingOf(this_apply).valueDisplay.setHint(String.valueOf(PofiValueEditText.bindingOf(this_apply).valueSwipe.getHint()));
                return;
            default:
                // Only a true flag syncs the seekbar; false leaves its progress as it is.
                if (z) {
                    UnitySeekbarValueLayout this_apply2 = (UnitySeekbarValueLayout) this.view;
                    // The seekbar takes the swipe edit's display value as a float.
                    this_apply2.getSeekbarValueFrameLayoutBinding().seekbar.setProgress(this_apply2.getSeekbarValueFrameLayoutBinding().valueEditText.getSwipeEdt().getDisplayValue().floatValue());
                    return;
                }
                return;
        }
    }
}
