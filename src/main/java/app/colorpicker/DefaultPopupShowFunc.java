package app.colorpicker;

import com.renlefen.ui.widget.SwipeControlEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The value field's default way to show its swipe popup: true shows it just above the field,
 * false closes it.
 */
public final class DefaultPopupShowFunc implements Function2<Object, Object, Unit> {
    public final SwipeControlEditText editText;

    public DefaultPopupShowFunc(SwipeControlEditText editText) {
        this.editText = editText;
    }

    @Override
    public final Unit invoke(Object popup, Object show) {
        SwipePopup swipePopup = (SwipePopup) popup;
        if ((Boolean) show) {
            swipePopup.showAt(editText, 0, 0);
        } else {
            swipePopup.dismiss();
        }
        return Unit.INSTANCE;
    }
}
