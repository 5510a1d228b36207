/*
 * Callback contract taking a ViewParent plus a popup's x, y, width and rectangle.
 */
package app.colorpicker;

import android.graphics.Rect;
import android.view.ViewParent;

public interface PopupPositionListener {
    void onPositionChanged(ViewParent sourceView, int popupX, int popupY, int popupWidth, Rect popupRect);
}
