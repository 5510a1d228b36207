package callbacks;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of a main-looper Handler: a message whose what equals kind and whose obj is a Runnable
 * runs it; every other message goes on to the handler's own handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == this.kind && message.obj instanceof Runnable) {
            ((Runnable) message.obj).run();
            return true;
        }
        return false;
    }
}
