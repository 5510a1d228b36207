/*
 * Reacts to Glide load outcomes for the Unity activity's preview image. A ready resource makes the
 * preview transparent, fades it to full opacity over 250 ms and shows a new MagicResultFragment. A
 * failure adds nothing of its own.
 */
package app.base;

import app.editor.UnityUiHelper;
import app.ui.home.MagicResultFragment;
import com.renlefen.ai.ui.UnityActivity;
import app.databinding.ActivityLayoutBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageLoadListener implements RequestListener<Object> {
    public final UnityActivity activity;

    public GlideImageLoadListener(UnityActivity unityActivity) {
        this.activity = unityActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Object> imageTarget, boolean isFirst) {
        // Returning false lets Glide continue its default failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target<Object> imageTarget, DataSource dataOrigin, boolean isFirst) {
        // Each ready callback creates and shows a fresh MagicResultFragment.
        UnityActivity unityActivity = this.activity;
        ((ActivityLayoutBinding) unityActivity.getBinding()).previewImage.setAlpha(0.0f);
        ((ActivityLayoutBinding) unityActivity.getBinding()).previewImage.animate().setDuration(250L).alpha(1.0f).start();
        UnityUiHelper.showFragment(unityActivity, new MagicResultFragment());
        // Returning false lets Glide set the resource on the target itself; alpha was reset to 0
        // first, so the fade starts from invisible.
        return false;
    }
}
