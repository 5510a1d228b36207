package app.base;

import android.view.View;

/**
 * A host with a view that one of its animators fades (AnimatorDispatchListener case 0).
 */
public interface ActionCallback {
    View getFadeView();
}
