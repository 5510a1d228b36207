/*
 * Updates the tint of the move and rotate control icons according to the activity's current Unity
 * control mode. The icons are looked up by the tags "move" and "rotate" inside the control layout,
 * and either may be absent, so every access is null-checked. k performs the update and returns
 * Unit.INSTANCE.
 */
package app.editor;

import android.widget.ImageView;

import com.renlefen.ai.ui.UnityActivity;

import app.util.drawable.DrawableUtils;

import app.databinding.ActivityLayoutBinding;

import api.ApiClient;

import dalledor.Common;

import kotlin.Unit;
public final class UnityControlHighlightTask extends l8.h_2 implements k8.a_2 {
    public final UnityActivity activity;

    public UnityControlHighlightTask(UnityActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object k() {
        // The tint colour is built from -1, which is opaque white as an ARGB int, with 0.1f passed
        // as the alpha argument.
        int dimColor = ApiClient.withAlpha(-1, 0.1f);
        UnityActivity activity = this.activity;
        ImageView moveView = (ImageView) ((ActivityLayoutBinding) activity.getBinding()).controlLayout.findViewWithTag("move");
        ImageView rotateView = (ImageView) ((ActivityLayoutBinding) activity.getBinding()).controlLayout.findViewWithTag("rotate");
        Common.SublineOptMode unityControlType = activity.getUnityControlType();
        // Move mode touches only the rotate icon, Rotate mode only the move icon, and Scale mode
        // both; any other mode changes nothing. In each touched icon the tint is applied and the
        // colour filter is then cleared.
        switch (unityControlType) {
            case Move:
                if (rotateView != null) {
                    DrawableUtils.applyTint(rotateView, dimColor);
                }
                if (rotateView != null) {
                    rotateView.setColorFilter(null);
                }
                break;
            case Rotate:
                if (moveView != null) {
                    DrawableUtils.applyTint(moveView, dimColor);
                }
                if (moveView != null) {
                    moveView.setColorFilter(null);
                }
                break;
            case Scale:
                if (rotateView != null) {
                    DrawableUtils.applyTint(rotateView, dimColor);
                }
                if (moveView != null) {
                    DrawableUtils.applyTint(moveView, dimColor);
                }
                if (rotateView != null) {
                    rotateView.setColorFilter(null);
                }
                if (moveView != null) {
                    moveView.setColorFilter(null);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
