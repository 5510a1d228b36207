/*
 * Click handler shared by three manipulation buttons. It sets the Unity control type to Move for
 * mode 0, Rotate for mode 1 and Scale otherwise, then invokes the shared callback with this
 * button's icon. Only the mode number given at construction tells the buttons apart.
 */
package app.editor;

import com.renlefen.ai.ui.UnityActivity;

import app.datastore.HookLambda;
import dalledor.Common;

public final class ControlModeClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final UnityActivity activity;
    public final HookLambda callback;
    public final android.widget.ImageView icon;

    public ControlModeClickListener(UnityActivity activity, HookLambda callback, android.widget.ImageView icon, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
        this.icon = icon;
    }

    @Override
    public final void onClick(android.view.View p1) {
        switch (this.mode) {
            case 0:
                this.activity.setUnityControlType(Common.SublineOptMode.Move);
                this.callback.invoke(this.icon);
                return;
            case 1:
                this.activity.setUnityControlType(Common.SublineOptMode.Rotate);
                this.callback.invoke(this.icon);
                return;
            // Any mode other than 0 or 1, not only 2, falls through to Scale.
            default:
                this.activity.setUnityControlType(Common.SublineOptMode.Scale);
                this.callback.invoke(this.icon);
                return;
        }
    }
}
