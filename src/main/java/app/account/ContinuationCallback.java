/*
 * Receives the outcome of a later step as an error string, where null means success. On success it
 * announces the login change on the default EventBus and closes both the input view and the verify
 * dialog. Otherwise it leaves both open and shows the message in the verify dialog.
 */
package app.account;

import app.event.LinkedRespEvent;
import app.event.LoginEvent;

import kotlin.Unit;
/**
 * One-argument callback. i() casts its argument to String, forwards it to onDone and returns
 * Unit.INSTANCE.
 */
public final class ContinuationCallback extends l8.h_2 implements k8.l_2 {
    public final int action;
    public final InputSlideView activity;
    public final VerifyCodeDialog owner;

    public ContinuationCallback(InputSlideView inputSlideView, VerifyCodeDialog verifyCodeDialog, int i) {
        super(1);
        this.action = i;
        this.activity = inputSlideView;
        this.owner = verifyCodeDialog;
    }

    @Override
    public final Object i(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                onDone((String) p0);
                return unit;
            default:
                onDone((String) p0);
                return unit;
        }
    }

    public final void onDone(String errMessage) {
        int i = this.action;
        InputSlideView inputSlideView = this.activity;
        VerifyCodeDialog verifyCodeDialog = this.owner;
        // Both branches do the same thing, so any action value gives the same result.
        switch (i) {
            case 0:
                // Null is the success signal: LoginEvent is posted before LinkedRespEvent, and
                // then the input view is dismissed before the verify dialog.
                if (errMessage == null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LinkedRespEvent());
                    inputSlideView.dismiss();
                    verifyCodeDialog.dismiss();
                } else {
                    // Any non-null string, an empty one included, is treated as a failure and
                    // shown as given.
                    verifyCodeDialog.showError(errMessage);
                }
                break;
            default:
                if (errMessage == null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LinkedRespEvent());
                    inputSlideView.dismiss();
                    verifyCodeDialog.dismiss();
                } else {
                    verifyCodeDialog.showError(errMessage);
                }
                break;
        }
    }
}
