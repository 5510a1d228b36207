// Stands in for Glide's GifFrameLoader.FrameLoaderCallback (package-private in the library):
// message 1 delivers a decoded frame, message 2 releases a frame no longer shown.
package gif.frame;

import android.os.Handler;
import android.os.Message;

public final class FrameLoaderCallback implements Handler.Callback {
    public final GifFrameLoader loader;
    public final int kind;

    public FrameLoaderCallback(GifFrameLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            this.loader.onFrameReady((DelayTarget) msg.obj);
            return true;
        }
        if (msg.what == 2) {
            this.loader.requestManager.clear((DelayTarget) msg.obj);
        }
        return false;
    }
}
