/*
 * A Glide listener for an AIModuleDetailAdapter row that reacts when the row's image has loaded.
 * It cuts a strip from the image and starts a second Glide load of that strip, darkened and
 * center-cropped, into a DrawableTarget that sets the holder's background view. Failed loads are
 * ignored. Both callbacks return false, so Glide still gives the first image to its own target.
 */
package ai.moduledetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.ui.scroll.RecyclerHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import api.ApiClient;
import app.util.bitmap.BitmapUtils;
import imaging.effect.PreviewTransforms;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import com.bumptech.glide.request.RequestListener;

public final class BlurLoadListener implements RequestListener<Drawable> {
    public final AIModuleDetailAdapter host;
    public final RecyclerHolder holder;

    public BlurLoadListener(final AIModuleDetailAdapter host, final RecyclerHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(final GlideException exception, final Object model, final Target target, final boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling, and no background is set.
        return false;
    }

    @Override
    public final boolean onResourceReady(final Drawable resource, final Object model, final Target target, final DataSource source, final boolean isFirstResource) {
        // Example: for a 1000x2000 image the strip starts at x=100, y=1200. It is 300 wide and
        // min(100, 2000-1200)=100 tall, so its height is capped by a tenth of the width and by
        // what lies below 60% of the height.
        final Bitmap full = BitmapUtils.toBitmap((Drawable)resource, 0, 0, 7);
        // A strip of the loaded image, tinted and transformed, becomes the holder's background.
        final Bitmap bitmap = Bitmap.createBitmap(full, (int)(full.getWidth() * 0.1f), (int)(full.getHeight() * 0.6f), (int)(full.getWidth() * 0.3f), Math.min((int)(full.getWidth() * 0.1f), full.getHeight() - (int)(full.getHeight() * 0.6f)));
        // Both branches use AUTOMATIC disk caching for the strip load.
        final DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        final int sdkInt = Build.VERSION.SDK_INT;
        final AIModuleDetailAdapter host = this.host;
        final RecyclerHolder holder = this.holder;
        RequestBuilder<Drawable> request;
        DrawableTarget drawableTarget;
        // From API level 31 the tint is black with a 0.3 alpha factor and PreviewTransforms' blur
        // transform is added. Below that a 0.8 tint is used without it. Both DrawableTarget kinds
        // act alike.
        if (sdkInt >= 31) {
            // The transformations run in order: tint, then the PreviewTransforms transform, then
            // CenterCrop.
            request = Glide.with(host.context).load(bitmap).apply(RequestOptions.diskCacheStrategyOf(cacheStrategy)).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new ColorFilterTransformation(ApiClient.withAlpha(-16777216, 0.3f)), PreviewTransforms.create(), new CenterCrop())));
            drawableTarget = new DrawableTarget(holder, 0);
        }
        else {
            request = Glide.with(host.context).load(bitmap).apply(RequestOptions.diskCacheStrategyOf(cacheStrategy)).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new ColorFilterTransformation(ApiClient.withAlpha(-16777216, 0.8f)), new CenterCrop())));
            drawableTarget = new DrawableTarget(holder, 1);
        }
        // The load runs asynchronously. The background changes only when
        // DrawableTarget.onResourceReady is called.
        request.into(drawableTarget);
        return false;
    }
}
