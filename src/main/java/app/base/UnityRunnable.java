package app.base;

import com.renlefen.ai.ui.UnityActivity;

import app.unity.CommandHolder;

/**
 * Type 0 resets the holder's queued callback; any other type resets its pending callback.
 */
public final class UnityRunnable implements Runnable {
    public final int type;
    public final CommandHolder target;

    public UnityRunnable(CommandHolder holder, int type) {
        this.type = type;
        this.target = holder;
    }

    @Override
    public final void run() {
        int type = this.type;
        CommandHolder holder = this.target;
        switch (type) {
            case 0:
                UnityActivity.resetQueuedCallback(holder);
                break;
            default:
                UnityActivity.resetPendingCallback(holder);
        }
    }
}
