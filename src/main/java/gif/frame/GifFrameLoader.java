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

import d3.o_2;
import d3.p_2;

import java.util.ArrayList;

import t3.m_2;

import t8.x_2;

/**
 * Drives GIF playback by decoding one frame at a time through Glide and handing each finished
 * frame to the registered drawables on the main thread.
 */
public final class GifFrameLoader {
    public final a3.a_2 decoder;
    public final Handler handler;
    public final RequestManager requestManager;
    public boolean running;
    public int width;
    public final ArrayList callbacks;
    public DelayTarget currentFrame;
    public boolean loadPending;
    public final e3.d_2 bitmapPool;
    public RequestBuilder requestBuilder;
    public boolean cleared;
    public DelayTarget nextFrame;
    public int size;
    public DelayTarget pendingTarget;
    public int height;
    public Bitmap firstFrame;

    public GifFrameLoader(Glide glide, a3.e_2 gifDecoder, int width, int height, j3.c_2 transformation, Bitmap firstFrame) {
        e3.d_2 bitmapPool = glide.a;
        ContextWrapper context = glide.c;
        RequestManager requestManager = Glide.e(context.getBaseContext());
        RequestBuilder requestBuilder1 = Glide.e(context.getBaseContext()).d();
        o_2 strategy = p_2.a;
        p3.g_2 requestOptions = (p3.g_2) ((p3.g_2) ((p3.g_2) new p3.g_2().d(strategy)).u()).p(true);
        RequestBuilder requestBuilder = requestBuilder1.w(requestOptions.i(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // Bound to the main looper, so the handler's messages, including message 2, are handled on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.decoder = gifDecoder;
        this.setFrameTransformation(transformation, firstFrame);
    }


    /**
     * Does nothing while stopped or while a load is in flight. A frame that arrived while stopped
     * is delivered first, instead of decoding a new one.
     */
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
        a3.a_2 gifDecoder;
        gifDecoder = this.decoder;
        long targetTime = SystemClock.uptimeMillis();
        a3.e_2 standardDecoder = (a3.e_2) gifDecoder;
        a3.c_2 header = standardDecoder.l;
        int frameCount = header.c;
        int delay;
        // Uses the current frame's delay when the pointer is in range and -1 when it is out of
        // range. Uses 0 when there are no frames or the pointer is still negative.
        if (frameCount > 0 && standardDecoder.k >= 0) {
            int framePointer = standardDecoder.k;
            if (framePointer >= 0 && framePointer < frameCount) {
                delay = ((a3.b_2) header.e.get(framePointer)).i;
            } else {
                delay = -1;
            }
        } else {
            delay = 0;
        }

        // The next frame is due at now plus that delay, for example uptime 1000 with delay 100
        // gives 1100.
        targetTime += delay;
        standardDecoder = (a3.e_2) this.decoder;
        // Advances with wrap-around, so with 5 frames and k = 4 the next index is 0. The frame
        // count must be non-zero here, because a modulo by zero throws ArithmeticException.
        int frameIndex = (standardDecoder.k + 1) % standardDecoder.l.c;
        standardDecoder.k = frameIndex;
        this.nextFrame = new DelayTarget(this.handler, frameIndex, targetTime);
        RequestBuilder builder = this.requestBuilder;
        // A random signature gives every frame request a distinct cache key, so a cached result
        // from an earlier frame is not reused.
        s3.d_2 signature = new s3.d_2(Math.random());
        builder = builder.w((p3.g_2) new p3.g_2().o(signature));
        builder = builder.D(gifDecoder);
        builder.A(this.nextFrame, null, builder, c2.b_2.e);
    }

    /**
     * Clears loadPending first so that loadNextFrame can proceed. After a clear the frame is
     * handed straight back through message 2, and while stopped it is parked in pendingTarget.
     */
    public final void onFrameReady(DelayTarget frame) {
        this.loadPending = false;
        if (this.cleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.running) {
            this.pendingTarget = frame;
        } else {
            // A frame with no resource is not shown, but the next load is still scheduled.
            if (frame.resource != null) {
                // The initial bitmap goes back to the pool as soon as a decoded frame replaces it.
                if (this.firstFrame != null) {
                    this.bitmapPool.b(this.firstFrame);
                    this.firstFrame = null;
                }

                DelayTarget previousFrame = this.currentFrame;
                this.currentFrame = frame;
                ArrayList callbacks = this.callbacks;

                // Iterates from the end, so removing the current entry during the loop does not
                // skip another.
                for (int i = callbacks.size() - 1; i >= 0; --i) {
                    DrawableHolder holder = (DrawableHolder) callbacks.get(i);
                    GifDrawable drawable = (GifDrawable) holder;

                    // Walk up to the outermost drawable callback
                    Drawable.Callback callback;
                    for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                    }

                    // With nothing at the top of the callback chain, nothing can redraw the
                    // drawable, so it stops.
                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        GifFrameLoader loader = drawable.state.frameLoader;
                        int currentIndex = loader.currentFrame != null ? loader.currentFrame.index : -1;
                        a3.a_2 loaderDecoder = loader.decoder;
                        // A loop is counted each time the shown frame is the last one.
                        if (currentIndex == ((a3.e_2) loaderDecoder).l.c - 1) {
                            ++drawable.loopCount;
                        }

                        int maxLoopCount = drawable.maxLoopCount;
                        // A maximum of -1 means loop forever. Otherwise listeners are notified and
                        // playback stops once the count is reached.
                        if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                            ArrayList animationCallbacks = drawable.animationCallbacks;
                            if (animationCallbacks != null) {
                                int count = animationCallbacks.size();

                                for (int j = 0; j < count; ++j) {
                                    ((g1.b_2) drawable.animationCallbacks.get(j)).a(drawable);
                                }
                            }

                            drawable.stop();
                        }
                    }
                }

                // The previous frame is released only after every callback has moved to the new
                // one.
                if (previousFrame != null) {
                    this.handler.obtainMessage(2, previousFrame).sendToTarget();
                }
            }

            this.loadNextFrame();
        }
    }

    /**
     * Keeps the frame as the initial bitmap and applies the transformation to all later frame
     * requests. Size, width and height are all taken from this frame.
     */
    public final void setFrameTransformation(b3.p_2 transformation, Bitmap frame) {
        x_2.m(transformation);
        x_2.m(frame);
        this.firstFrame = frame;
        this.requestBuilder = this.requestBuilder.w(new p3.g_2().r(transformation, true));
        this.size = m_2.c(frame);
        this.width = frame.getWidth();
        this.height = frame.getHeight();
    }
}
