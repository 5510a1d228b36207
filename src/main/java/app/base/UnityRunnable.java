package app.base;

import com.renlefen.ai.ui.UnityActivity;

import app.command.CommandHolder;

/**
 * Runs the holder's callback with no message: type 0 in skip mode, any other type after its
 * command went out at once.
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
                holder.getCallback().invoke(null);
                break;
            default:
                holder.getCallback().invoke(null);
        }
    }
}
