/*
 * Supplies gradients and a centre point for ColorPickerBoardFullView, chosen by the constructor's
 * mode, as BoardMaskProvider does for AbstractColorPicker but with no margin mode. Values are
 * built from the board's measured size and ColorPickerBoardFullView.getMarginOf at the moment
 * invoke runs.
 */
package app.colorpicker;

import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

import com.renlefen.ui.widget.ColorPickerBoardFullView;

import app.callback.ContentProvider;
import app.lambda.LambdaBase;

public final class BoardMaskProvider2 extends LambdaBase implements ContentProvider {
    public final int mode;

    public final ColorPickerBoardFullView board ;

    // 0: black mask gradient, 1: centre point, otherwise: light mask gradient
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 2:
                return createGradient();
            case 1:
                return new Point(board.getMeasuredWidth() / 2, board.getMeasuredHeight() / 2);
            // Unlike BoardMaskProvider, a mode above 2 gives the light gradient rather than a
            // margin.
            default:
                return createGradient();
        }
    }

    public BoardMaskProvider2(final ColorPickerBoardFullView board, int mode) {
        super(0);
        this.mode = mode;
        this.board = board;
    }

    public final LinearGradient createGradient() {
        switch (this.mode) {
            // Mode 0 is vertical, from black at the bottom margin to transparent at the top
            // margin. Mode 2 and every other mode are horizontal, from -1 at the left margin to
            // transparent at the right.
            case 0: {
                return new LinearGradient((float) this.board.getMeasuredWidth() / 2.0F, (float) this.board.getMeasuredHeight() - ColorPickerBoardFullView.getMarginOf(this.board), (float) this.board.getMeasuredWidth() / 2.0F, (float) ColorPickerBoardFullView.getMarginOf(this.board), -16777216, 0, Shader.TileMode.CLAMP);
            }
            case 2:
            default: {
                return new LinearGradient((float) ColorPickerBoardFullView.getMarginOf(this.board), (float) this.board.getMeasuredHeight() / 2.0F, (float) this.board.getMeasuredWidth() - (float) ColorPickerBoardFullView.getMarginOf(this.board), (float) this.board.getMeasuredHeight() / 2.0F, -1, 0, Shader.TileMode.CLAMP);
            }
        }
    }
}
