/*
 * Wraps UnityPlayer so that input injection can be switched off and observed. While
 * blockInjectTouchEvent is set, injectEvent drops every event and returns false without reaching
 * the Unity player. Otherwise the event goes to the parent, and the registered injectEventCallback
 * is notified only when the parent reports it handled. getSurfaceView finds the player's rendering
 * surface among its children.
 */
package app.gesture;

import android.content.Context;
import android.view.InputEvent;
import android.view.SurfaceView;
import android.view.View;

import com.unity3d.callback.UnityPlayerInjectEventCallback;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import tasks.ConnectionReader;

import app.util.drawable.DrawableUtils;

public final class PinchUnityPlayer extends UnityPlayer {
    /**
     * Checked on each injectEvent call; true makes the player ignore injected input.
     */
    public boolean blockInjectTouchEvent;
    public UnityPlayerInjectEventCallback injectEventCallback;

    public final boolean getBlockInjectTouchEvent() {
        return this.blockInjectTouchEvent;
    }

    public final void setBlockInjectTouchEvent(boolean blockInjectTouchEvent) {
        this.blockInjectTouchEvent = blockInjectTouchEvent;
    }

    public final UnityPlayerInjectEventCallback getInjectEventCallback() {
        return this.injectEventCallback;
    }

    public final void setInjectEventCallback(UnityPlayerInjectEventCallback injectEventCallback) {
        this.injectEventCallback = injectEventCallback;
    }

    public PinchUnityPlayer(Context context) {
        super(context);
    }

    public final ConnectionReader getPofiTouchEventCallback() {
        return null;
    }

    public final void setPofiTouchEventCallback(ConnectionReader callback) {
    }

    public final SurfaceView getSurfaceView() {
        // Returns the first SurfaceView child in iteration order, or null when there is none.
        Iterator iterator = DrawableUtils.getChildren(this).iterator();

        View view;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            view = (View) iterator.next();
        } while (!(view instanceof SurfaceView));

        return (SurfaceView) view;
    }

    @Override
    public final boolean injectEvent(InputEvent inputEvent) {
        if (this.blockInjectTouchEvent) {
            return false;
        } else {
            boolean result = super.injectEvent(inputEvent);
            // An event the parent rejects (false) never triggers the callback.
            if (result) {
                UnityPlayerInjectEventCallback injectEventCallBack = this.injectEventCallback;
                // The callback is optional; with none set, the result is still returned.
                if (injectEventCallBack != null) {
                    injectEventCallBack.playerInjectEvent();
                }
            }
            return result;
        }
    }
}
