package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

import app.editor.AspectRatio;

/**
 * Click listener of the editor's 1:1 ratio button: hands the square ratio and the button to the
 * ratio presenter.
 */
public final class SquareRatioClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function2 presenter;
    public final TextView button;

    public SquareRatioClickListener(kotlin.jvm.functions.Function2 presenter, TextView button) {
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.invoke(AspectRatio.BOX_1_1, this.button);
    }
}
