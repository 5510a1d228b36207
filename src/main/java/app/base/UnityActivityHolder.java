/*
 * Returns UnityActivity's static instance when it is set; otherwise it calls throwUninitialized
 * with the name "instance" and returns null only if that call returns.
 */
package app.base;

import com.renlefen.ai.ui.UnityActivity;

import app.util.view.ViewUtils;

public final class UnityActivityHolder {
    public static UnityActivity getInstance() {
        UnityActivity instance = UnityActivity.instance;
        if (instance != null) {
            return instance;
        } else {
            ViewUtils.throwUninitialized("instance");
            return null;
        }
    }
}
