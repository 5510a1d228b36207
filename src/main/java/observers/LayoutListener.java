package observers;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.fenredex.ui.widget.Switcher;

/**
 * Global-layout listener picked by kind. Kind 4 takes the thumb travel of a Switcher from its laid
 * out size: unchecked sits at the left edge, checked at the right, and the thumb is put where the
 * current state says. It runs once, on the first layout that gives both a width.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (kind != 4) {
            return;
        }
        Switcher switcher = (Switcher) target;
        ImageView thumb = switcher.getThumbView();
        if (switcher.getWidth() == 0 || thumb.getWidth() == 0) {
            return;
        }
        switcher.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        switcher.setUncheckedOffset(0);
        switcher.setCheckedOffset(switcher.getWidth() - thumb.getWidth());
        thumb.setTranslationX(switcher.isOn() ? switcher.getCheckedOffset() - switcher.getUncheckedOffset() : 0);
    }
}
