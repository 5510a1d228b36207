package app.base;

import app.editor.UnityUiHelper;
import app.ui.home.MagicResultFragment;
import com.renlefen.ai.ui.UnityActivity;
import databinding.ActivityLayoutBinding;
import engine.LoadError;
import load.DataOrigin;
import request.ImageRequestListener;
import target.ImageTarget;

/**
 * When the image is ready, the preview fades from 0 to full alpha over 250 ms and the result
 * fragment is shown; a failed load does nothing.
 */
public final class GlideImageLoadListener implements ImageRequestListener {
    public final UnityActivity activity;

    public GlideImageLoadListener(UnityActivity unityActivity) {
        this.activity = unityActivity;
    }

    @Override
    public final void onFailed(LoadError loadError) {
    }

    @Override
    public final void onReady(Object obj, Object obj2, ImageTarget imageTarget, DataOrigin dataOrigin, boolean isFirst) {
        UnityActivity unityActivity = this.activity;
        ((ActivityLayoutBinding) unityActivity.getBinding()).previewImage.setAlpha(0.0f);
        ((ActivityLayoutBinding) unityActivity.getBinding()).previewImage.animate().setDuration(250L).alpha(1.0f).start();
        UnityUiHelper.show(unityActivity, new MagicResultFragment());
    }
}
