/*
 * Loads an image file into the Unity activity's preview image through Glide when invoked, ignoring
 * the command argument. The load skips the memory cache and tints the bitmap with a color filter
 * made by ApiClient.colorWithAlpha at 0.3 alpha. A GlideImageLoadListener fades the image in and
 * shows the result fragment once the image is ready.
 */
package app.base;

import android.graphics.drawable.Drawable;

import app.callback.ActionCallback;
import com.renlefen.ai.ui.UnityActivity;
import api.ApiClient;
import app.databinding.ActivityLayoutBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import app.lambda.LambdaBase;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;

import java.io.File;

public final class FileImageLoadFunction extends LambdaBase implements ActionCallback {
    public final UnityActivity activity;
    public final File imageFile;

    public FileImageLoadFunction(UnityActivity unityActivity, File file) {
        super(1);
        this.activity = unityActivity;
        this.imageFile = file;
    }

    /**
     * With both caches skipped, a file rewritten at the same path is decoded from disk again on
     * every call, not served from a cached copy.
     */
    @Override
    public final Object invoke(Object command) {
        UnityActivity unityActivity = this.activity;
        // The request is bound to this activity, and DiskCacheStrategy.NONE applies to this load only;
        // the tint is added through a combined transformation.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(unityActivity);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.asDrawable()
                .load(this.imageFile).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).apply(RequestOptions.bitmapTransform(new MultiTransformation(new ColorFilterTransformation(ApiClient.colorWithAlpha(-16777216, 0.3f)))))
                .listener(new GlideImageLoadListener(this.activity)).into(((ActivityLayoutBinding) this.activity.getBinding()).previewImage);
        // Glide's into() starts the request asynchronously, so Unit is returned before the image
        // has loaded.
        return Unit.INSTANCE;
    }
}
