/*
 * Plays a GIF frame by frame by chaining Glide bitmap requests. loadNextFrame advances the decoder
 * and loads the next frame into a DelayTarget stamped with its display time. onFrameReady then
 * makes that frame current, invalidates each registered GifDrawable, counts loops and calls
 * loadNextFrame again, so each frame triggers the next. Frames no longer needed go to the
 * main-thread handler as message 2, and FrameLoaderCallback handles them. The running, cleared and
 * loadPending flags decide whether a result is shown, held or handed off.
 */
package gif.frame;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.util.Preconditions;

public final class GifFrameLoader {
    public final com.bumptech.glide.gifdecoder.GifDecoder decoder;
    public final Handler handler;
    public final RequestManager requestManager;
    /**
     * loadNextFrame does nothing unless this is true, and a frame that arrives while it is false
     * is kept in pendingTarget.
     */
    public boolean running;
    public int width;
    public final ArrayList callbacks;
    public DelayTarget currentFrame;
    /**
     * True from the start of a request until onFrameReady, so at most one frame request is in
     * flight.
     */
    public boolean loadPending;
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public RequestBuilder requestBuilder;
    public boolean cleared;
    public DelayTarget nextFrame;
    public int size;
    /**
     * Frame that finished while playback was paused. The next loadNextFrame shows it instead of
     * decoding a new one.
     */
    public DelayTarget pendingTarget;
    public int height;
    /**
     * Placeholder bitmap from construction. It is returned to the bitmap pool when the first
     * decoded frame is shown.
     */
    public Bitmap firstFrame;

    public GifFrameLoader(Glide glide, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder, int width, int height, com.bumptech.glide.load.Transformation transformation, Bitmap firstFrame) {
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = glide.getBitmapPool();
        ContextWrapper context = new ContextWrapper(glide.getContext());
        RequestManager requestManager = Glide.with(context.getBaseContext());
        RequestBuilder requestBuilder1 = Glide.with(context.getBaseContext()).asBitmap();
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        // Frames skip both disk and memory caches and use the animation pool, and each request is
        // sized to the constructor's width and height.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(strategy).useAnimationPool(true).skipMemoryCache(true);
        RequestBuilder requestBuilder = requestBuilder1.apply(requestOptions.override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // The handler runs on the main looper, so FrameLoaderCallback handles messages on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.decoder = gifDecoder;
        this.setFrameTransformation(transformation, firstFrame);
    }


    public final void loadNextFrame() {
        if (!this.running || this.loadPending) {
            return;
        }
        if (this.pendingTarget != null) {
            DelayTarget fromTarget = this.pendingTarget;
            this.pendingTarget = null;
            this.onFrameReady(fromTarget);
            return;
        }
        this.loadPending = true;
        com.bumptech.glide.gifdecoder.GifDecoder gifDecoder;
        gifDecoder = this.decoder;
        long targetTime = SystemClock.uptimeMillis();
        com.bumptech.glide.gifdecoder.GifDecoder standardDecoder = gifDecoder;
        int frameCount = standardDecoder.getFrameCount();
        int delay;
        // The delay is read before advance(), so it belongs to the frame now showing. For example,
        // a current frame with a 100 ms delay makes the next frame due 100 ms after now. An index
        // outside the frame range gives -1, and an empty decoder or an index below 0 gives 0.
        if (frameCount > 0 && standardDecoder.getCurrentFrameIndex() >= 0) {
            int framePointer = standardDecoder.getCurrentFrameIndex();
            if (framePointer >= 0 && framePointer < frameCount) {
                delay = standardDecoder.getDelay(framePointer);
            } else {
                delay = -1;
            }
        } else {
            delay = 0;
        }

        targetTime += delay;
        standardDecoder = this.decoder;
        // Advances with wrap-around, so with 5 frames and index 4 the next index is 0. The frame
        // count must be non-zero here, because a modulo by zero throws ArithmeticException.
        int frameIndex = (standardDecoder.getCurrentFrameIndex() + 1) % standardDecoder.getFrameCount();
        standardDecoder.advance();
        this.nextFrame = new DelayTarget(this.handler, frameIndex, targetTime);
        RequestBuilder builder = this.requestBuilder;
        // A fresh random signature makes each request's cache key unique, so Glide does not reuse
        // the result of an earlier request for the same decoder object.
        com.bumptech.glide.signature.ObjectKey signature = new com.bumptech.glide.signature.ObjectKey(Math.random());
        builder = builder.apply(com.bumptech.glide.request.RequestOptions.signatureOf(signature));
        builder = builder.load(gifDecoder);
        builder.into(this.nextFrame);
    }

    public final void onFrameReady(DelayTarget frame) {
        this.loadPending = false;
        // After clearing, a finished frame is handed to the handler straight away and no further
        // frame is requested.
        if (this.cleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.running) {
            // While paused, the frame is held and the chain stops here; loadNextFrame resumes it.
            this.pendingTarget = frame;
        } else {
            // A request that produced no bitmap is not shown, but the chain still continues at
            // loadNextFrame below.
            if (frame.resource != null) {
                if (this.firstFrame != null) {
                    this.bitmapPool.put(this.firstFrame);
                    this.firstFrame = null;
                }

                DelayTarget previousFrame = this.currentFrame;
                this.currentFrame = frame;
                ArrayList callbacks = this.callbacks;

                for (int i = callbacks.size() - 1; i >= 0; --i) {
                    DrawableHolder holder = (DrawableHolder) callbacks.get(i);
                    GifDrawable drawable = (GifDrawable) holder;

                    // Walk up to the outermost drawable callback
                    Drawable.Callback callback;
                    // Follows getCallback() through nested drawables to the outermost callback.
                    // Null there means no host is drawing the drawable, so it is stopped.
                    for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                    }

                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        GifFrameLoader loader = drawable.state.frameLoader;
                        int currentIndex = loader.currentFrame != null ? loader.currentFrame.index : -1;
                        com.bumptech.glide.gifdecoder.GifDecoder loaderDecoder = loader.decoder;
                        // A loop is counted when the frame now current is the last one. With 5
                        // frames, index 4 adds one to loopCount.
                        if (currentIndex == loaderDecoder.getFrameCount() - 1) {
                            ++drawable.loopCount;
                        }

                        int maxLoopCount = drawable.maxLoopCount;
                        // A maxLoopCount of -1 means no limit. Otherwise, once the count is
                        // reached, each registered animation callback gets onAnimationEnd before
                        // the drawable stops.
                        if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                            ArrayList animationCallbacks = drawable.animationCallbacks;
                            if (animationCallbacks != null) {
                                int count = animationCallbacks.size();

                                for (int j = 0; j < count; ++j) {
                                    ((androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback) drawable.animationCallbacks.get(j)).onAnimationEnd(drawable);
                                }
                            }

                            drawable.stop();
                        }
                    }
                }

                // The previous frame is handed off only after currentFrame has moved to the new
                // one.
                if (previousFrame != null) {
                    this.handler.obtainMessage(2, previousFrame).sendToTarget();
                }
            }

            this.loadNextFrame();
        }
    }

    /**
     * Both arguments must be non-null; Preconditions.checkNotNull throws otherwise. The
     * transformation is added to the request builder used for later frames. size, width and height
     * are read from the given bitmap, not from the constructor's width and height.
     */
    public final void setFrameTransformation(com.bumptech.glide.load.Transformation transformation, Bitmap frame) {
        Preconditions.checkNotNull(transformation);
        Preconditions.checkNotNull(frame);
        this.firstFrame = frame;
        this.requestBuilder = this.requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().transform(transformation));
        this.size = Util.getBitmapByteSize(frame);
        this.width = frame.getWidth();
        this.height = frame.getHeight();
    }
}
