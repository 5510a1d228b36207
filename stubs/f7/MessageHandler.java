// Stand-in for the analytics SDK (Umeng): a receiver of its numbered work messages.
package f7;

public interface MessageHandler {
    void handleMessage(int msg, Object obj);
}
