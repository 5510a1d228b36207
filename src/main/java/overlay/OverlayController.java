package overlay;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Something drawn over an anchor view, placed once the anchor is laid out.
 */
public interface OverlayController {
    /** Places the overlay over anchor; container is the frame it is drawn in, or null for the anchor's overlay. */
    void attach(View anchor, FrameLayout container);
}
