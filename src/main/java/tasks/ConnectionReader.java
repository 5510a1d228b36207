package tasks;

import app.event.LoginEvent;
import app.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Announces a finished WeChat payment: posts WxPayEvent(code), then a LoginEvent, on which the
 * screens that sell goods refresh the user's state (as after a Play purchase). WXPayEntryActivity
 * posts it with a delay, giving the server time to record the payment.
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
        EventBus.getDefault().post(new LoginEvent());
    }
}
