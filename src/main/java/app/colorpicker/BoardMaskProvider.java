/*
 * Supplies the values that AbstractColorPicker wraps in LazyValue, chosen by the constructor's
 * mode: gradients for the two board masks, the pointer's starting point and the board margin. Each
 * value is built from the picker's measured size and margin at the moment invoke runs.
 */
package app.colorpicker;

import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

import app.callback.ContentProvider;
import app.lambda.LambdaBase;

public final class BoardMaskProvider extends LambdaBase implements ContentProvider {
    public final int mode;
    public final AbstractColorPicker picker;

    // 0: black mask gradient, 1: centre point, 2: light mask gradient, otherwise: board margin
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return createGradient();
            case 1:
                return new Point(picker.getMeasuredWidth() / 2, picker.getMeasuredHeight() / 2);
            case 2:
                return createGradient();
            default: {
                // Any mode other than 0, 1 and 2 returns the margin as a boxed Integer, which
                // getMargin reads back through Number.
                return (int) (picker.pointerRadius + picker.borderWidth + picker.arrowSize);
            }
        }
    }

    public BoardMaskProvider(final AbstractColorPicker picker, int mode) {
        super(0);
        this.mode = mode;
        this.picker = picker;
    }

    public final LinearGradient createGradient() {
        switch(this.mode) {
            // Mode 0 runs vertically at the horizontal centre, from black at the board's bottom
            // (height - margin) to transparent at its top (margin). Every other mode runs
            // horizontally from color -1 at the left margin to transparent at the right margin.
            case 0: {
                return new LinearGradient((float)this.picker.getMeasuredWidth() / 2.0F, (float)this.picker.getMeasuredHeight() - AbstractColorPicker.marginOf(this.picker), (float)this.picker.getMeasuredWidth() / 2.0F, (float)AbstractColorPicker.marginOf(this.picker), -16777216, 0, Shader.TileMode.CLAMP);
            }
            default: {
                return new LinearGradient((float)AbstractColorPicker.marginOf(this.picker), (float)this.picker.getMeasuredHeight() / 2.0F, (float)this.picker.getMeasuredWidth() - (float)AbstractColorPicker.marginOf(this.picker), (float)this.picker.getMeasuredHeight() / 2.0F, -1, 0, Shader.TileMode.CLAMP);
            }
        }
    }
}
