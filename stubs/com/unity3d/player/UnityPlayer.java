// Stand-in for com.unity3d.player.UnityPlayer of the Unity-built player library (not served by any
// registry). A plain view in front of StandInEngine: the members the app calls, no Unity runtime.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The engine's view. Like Unity's player it holds a SurfaceView and forwards touches to
 * injectEvent; the stand-in engine draws its scene over it.
 */
public class UnityPlayer extends FrameLayout {
    private final StandInEngine engine;

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        engine = new StandInEngine(this);
        engine.start();
    }

    /** Stops the player loop; commands wait until resume. */
    public void pause() {
        engine.setPaused(true);
    }

    /** Runs the player loop; the first resume reports InitComplete. */
    public void resume() {
        engine.setPaused(false);
    }

    public void destroy() {
        engine.stop();
    }

    public void lowMemory() {
        engine.unloadUnusedAssets();
    }

    public void windowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            engine.cancelDrag();
        }
    }

    public void configurationChanged(Configuration newConfig) {
        requestLayout();
        invalidate();
    }

    /** Hands the event to the engine; true when the engine used it. */
    public boolean injectEvent(InputEvent event) {
        boolean handled = engine.onInput(event, getWidth(), getHeight());
        if (handled) {
            invalidate();
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        engine.draw(canvas, getWidth(), getHeight());
    }
}
