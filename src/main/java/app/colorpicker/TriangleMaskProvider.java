/*
 * Builds the two shading gradients for ColorPickerTriangleView, chosen by the constructor's mode,
 * from the view's measured size and margin field at the moment invoke runs. Every mode goes
 * through createGradient, so the mode only chooses between the vertical black mask (0) and the
 * horizontal light mask (anything else).
 */
package app.colorpicker;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.renlefen.ui.widget.ColorPickerTriangleView;

import app.callback.ContentProvider;
import app.lambda.LambdaBase;

public final class TriangleMaskProvider extends LambdaBase implements ContentProvider {
    public final int mode;
    public final ColorPickerTriangleView triangle ;

    // 0: black mask gradient, otherwise: light mask gradient
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 2:
                return createGradient();
            default:
                return createGradient();
        }
    }

    public TriangleMaskProvider(final ColorPickerTriangleView triangle, int mode) {
        super(0);
        this.mode = mode;
        this.triangle = triangle;
    }

    public final LinearGradient createGradient() {
        switch (this.mode) {
            // Mode 0 is black at the bottom margin and transparent at the top margin; other modes
            // go from -1 at the left margin to transparent at the right. CLAMP extends each end
            // color beyond that span.
            case 0: {
                return new LinearGradient((float) this.triangle.getMeasuredWidth() / 2.0F, (float) this.triangle.getMeasuredHeight() - this.triangle.margin, (float) this.triangle.getMeasuredWidth() / 2.0F, this.triangle.margin, -16777216, 0, Shader.TileMode.CLAMP);
            }
            case 2:
            default: {
                return new LinearGradient(this.triangle.margin, (float) this.triangle.getMeasuredHeight() / 2.0F, (float) this.triangle.getMeasuredWidth() - this.triangle.margin, (float) this.triangle.getMeasuredHeight() / 2.0F, -1, 0, Shader.TileMode.CLAMP);
            }
        }
    }
}
