package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.databinding.GenerateBinding;
import app.ui.home.BaseFragment;

/**
 * Touch listener picked by kind. Kind 1 drives the result screen's reveal from its preview layout:
 * a press opens the reveal circle at the finger, a move follows it, and a release or cancel closes
 * it again. It never consumes the event, so the preview's click still fires.
 */
public final class RevealPreviewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public RevealPreviewTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.kind != 1) {
            return false;
        }
        RevealTouchLayout reveal = ((GenerateBinding) ((BaseFragment) this.target).getBinding2()).gestureView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reveal.getTouchPointF().set(event.getX(), event.getY());
                reveal.animateToFraction(reveal.getTouchToFraction());
                break;
            case MotionEvent.ACTION_MOVE:
                reveal.updateTouchPoint(event.getX(), event.getY());
                reveal.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reveal.animateToFraction(reveal.getInitFraction());
                break;
            default:
                break;
        }
        return false;
    }
}
