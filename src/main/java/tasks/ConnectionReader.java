package tasks;

import app.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Announces a finished WeChat payment: posts WxPayEvent(code) on the EventBus so the screens that
 * sell goods refresh the user's state. WXPayEntryActivity posts it with a delay, giving the
 * server time to record the payment.
 */
public final class ConnectionReader implements Runnable {
    public final Object owner;
    public final int code;
    public final int kind;

    public ConnectionReader(Object owner, int code, int kind) {
        this.owner = owner;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new WxPayEvent(this.code));
    }
}
