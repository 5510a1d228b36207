// Stand-in for the analytics SDK (Umeng): routes work messages to the session event handler.
package i7;

import analytics.dispatch.SessionEventHandler;
import f7.MessageHandler;

public final class EventRouter implements MessageHandler {
    public static final EventRouter instance = new EventRouter();

    private final SessionEventHandler handler = new SessionEventHandler();

    private EventRouter() {
    }

    @Override
    public void handleMessage(int msg, Object obj) {
        handler.handleMessage(msg, obj);
    }
}
