package app.colorpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import databinding.PopupBinding;

/**
 * Small popup that shows a value field's current value above the field while the value is
 * changed by swiping. It takes no touches.
 */
public final class SwipePopup extends PopupWindow {
    public final PopupBinding binding;

    public SwipePopup(Context context) {
        super(context);
        this.binding = PopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchable(false);
        setFocusable(false);
        setClippingEnabled(false);
    }

    /**
     * Places the popup above anchor, horizontally centred on it, moved by xOffset and yOffset
     * pixels. A popup already showing is moved to the new place.
     */
    public final void showAt(View anchor, int xOffset, int yOffset) {
        View content = binding.getRoot();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2 + xOffset;
        int y = location[1] - content.getMeasuredHeight() + yOffset;
        if (isShowing()) {
            update(x, y, -1, -1);
        } else if (anchor.getWindowToken() != null) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }
}
