/*
 * Reacts to the start and end of a seekbar drag through the seekbar's ColorPreviewGroup parent.
 * SeekbarEvent sends TOP_INSTANCE on touch start and BOTTOM_INSTANCE on touch stop through
 * i(Object), which casts to SeekbarEvent and returns Unit. Kind 0 marks the group as animating;
 * every other kind, MIDDLE_INSTANCE included, clears that flag and hides the preview.
 */
package app.colorpicker;

import android.view.ViewParent;

import com.renlefen.ui.widget.ColorPreviewGroup;

import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class SeekbarChangeHandler extends l8.h_2 implements k8.l_2 {
    public static final SeekbarChangeHandler TOP_INSTANCE = new SeekbarChangeHandler(0);
    public static final SeekbarChangeHandler MIDDLE_INSTANCE = new SeekbarChangeHandler(1);
    public static final SeekbarChangeHandler BOTTOM_INSTANCE = new SeekbarChangeHandler(2);
    public final int kind;

    public SeekbarChangeHandler(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        onSeekbarChanged((SeekbarEvent) obj);
        return Unit.INSTANCE;
    }

    public final void onSeekbarChanged(SeekbarEvent event) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "it");
                ViewParent parent = event.seekbar.getParent();
                // Throws if the seekbar has no parent, so a detached seekbar fails here instead of
                // being skipped; a parent of any other type is left untouched.
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                if (parent instanceof ColorPreviewGroup) {
                    ((ColorPreviewGroup) parent).animating = true;
                }
                return;
            }
            case 1:
            default: {
                Intrinsics.checkNotNullParameter(event, "it");
                ViewParent parent = event.seekbar.getParent();
                Intrinsics.checkNotNullExpressionValue(parent, "this@ColorSeekbar.parent");
                if (parent instanceof ColorPreviewGroup) {
                    ColorPreviewGroup group = (ColorPreviewGroup) parent;
                    group.animating = false;
                    AnimUtils.animateGone(group.getColorPreviewView(), 0L, 7);
                    // Collapses the preview's bounds to an empty rect at the origin after hiding
                    // it, so it occupies no area until something lays it out again.
                    group.getColorPreviewView().layout(0, 0, 0, 0);
                }
                return;
            }
        }
    }
}
