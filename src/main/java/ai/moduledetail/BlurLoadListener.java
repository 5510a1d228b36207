package ai.moduledetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.tasks2.CallbackExecutor;
import app.ui.scroll.RecyclerHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import core.ApiClient;
import engine.CachePolicy;
import engine.LoadException;
import engine.StandardCachePolicy;
import graphics.BitmapUtils;
import graphics.LoadExecutors;
import imaging.TransformFactory;
import load.CombinedTransform;
import load.ImageSource;
import load.ImageTransform;
import overlay.ColorOverlayTransform;
import request.ImageLoadListener;
import request.LoadOptions;
import target.ImageTarget;
import transform.CropTransform;

/**
 * Once the source image loads, builds a tinted background for the holder from a strip of it. A
 * failed load leaves the background unchanged.
 */
public final class BlurLoadListener implements ImageLoadListener {
    public final AIModuleDetailAdapter host;
    public final RecyclerHolder holder;

    public BlurLoadListener(final AIModuleDetailAdapter host, final RecyclerHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed(final LoadException exception) {
    }

    @Override
    public final void onResourceReady(final Object resource, final Object model, final ImageTarget target, final ImageSource source, final boolean isFirstResource) {
        final Bitmap full = BitmapUtils.toBitmap((Drawable)resource, 0, 0, 7);
        // A strip of the loaded image, tinted and transformed, becomes the holder's background.
        final Bitmap bitmap = Bitmap.createBitmap(full, (int)(full.getWidth() * 0.1f), (int)(full.getHeight() * 0.6f), (int)(full.getWidth() * 0.3f), (int)(full.getWidth() * 0.1f));
        final CallbackExecutor executor = LoadExecutors.callback;
        final StandardCachePolicy cacheStrategy = CachePolicy.standard;
        final int sdkInt = Build.VERSION.SDK_INT;
        final AIModuleDetailAdapter host = this.host;
        final RecyclerHolder holder = this.holder;
        RequestBuilder request;
        DrawableTarget drawableTarget;
        // From API level 31 the tint is black with a 0.3 alpha factor and TransformFactory's
        // transform is added. Below that a 0.8 tint is used without it. Both DrawableTarget kinds
        // act alike.
        if (sdkInt >= 31) {
            final RequestManager requestManager = Glide.with(host.context);
            requestManager.getClass();
            // The cropped bitmap is the model and loads with the standard cache policy. The
            // overlay comes first in the transform list and the crop comes last.
            request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).D(bitmap).w((LoadOptions)new LoadOptions().cacheStrategy(cacheStrategy)).w(LoadOptions.forTransform(new CombinedTransform(new ImageTransform[] { new ColorOverlayTransform(ApiClient.withAlpha(-16777216, 0.3f)), TransformFactory.create(), new CropTransform() })));
            drawableTarget = new DrawableTarget(holder, 0);
        }
        else {
            final RequestManager requestManager = Glide.with(host.context);
            requestManager.getClass();
            request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).D(bitmap).w((LoadOptions)new LoadOptions().cacheStrategy(cacheStrategy)).w(LoadOptions.forTransform(new CombinedTransform(new ImageTransform[] { new ColorOverlayTransform(ApiClient.withAlpha(-16777216, 0.8f)), new CropTransform() })));
            drawableTarget = new DrawableTarget(holder, 1);
        }
        request.A(drawableTarget, null, request, executor);
    }
}
