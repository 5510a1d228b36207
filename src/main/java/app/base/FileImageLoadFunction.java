package app.base;

import android.graphics.drawable.Drawable;

import callbacks.ActionCallback;
import com.renlefen.ai.ui.UnityActivity;
import common.AppHelpers;
import databinding.ActivityLayoutBinding;
import effects.ColorTint;
import engine.CachePolicy;
import lambdas.LambdaBase;
import load.CombinedTransformation;
import request.ImageOptions;
import results.UnitValue;

import java.io.File;

/**
 * Loads the file into previewImage with a black tint at 0.3 alpha; GlideImageLoadListener fades
 * the view in and shows the result fragment.
 */
public final class FileImageLoadFunction extends LambdaBase implements ActionCallback {
    public final UnityActivity activity;
    public final File imageFile;

    public FileImageLoadFunction(UnityActivity unityActivity, File file) {
        super(1);
        this.activity = unityActivity;
        this.imageFile = file;
    }

    @Override
    public final Object invoke(Object command) {
        UnityActivity unityActivity = this.activity;
        // The request is bound to this activity, and CachePolicy.NONE applies to this load only;
        // the tint is added through a combined transformation.
        com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b_2.b(unityActivity).c(unityActivity);
        ((com.bumptech.glide.n) ((com.bumptech.glide.n) new com.bumptech.glide.n(requestManager.a, requestManager, Drawable.class, requestManager.b)
                .D(this.imageFile).p(true)).d(CachePolicy.NONE)).w(ImageOptions.forTransformation(new CombinedTransformation(new ColorTint(AppHelpers.colorWithAlpha(-16777216, 0.3f)))))
                .B(new GlideImageLoadListener(this.activity)).z(((ActivityLayoutBinding) this.activity.getBinding()).previewImage);
        return UnitValue.INSTANCE;
    }
}
