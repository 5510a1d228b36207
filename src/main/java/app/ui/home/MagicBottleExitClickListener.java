/*
 * Click listener that runs exitCallback. In every mode other than 0, it first removes the
 * "preview_magic_bottle" listener from the Unity timer checker, so that removal always happens
 * before the exit runs.
 */
package app.ui.home;

import android.view.View;

import app.base.UnityActivityHolder;
import kotlin.jvm.functions.Function0;

public final class MagicBottleExitClickListener implements View.OnClickListener {
    public final Function0 exitCallback;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.exitCallback.invoke();
                return;
            default:
                UnityActivityHolder.getInstance().getUnityTimerChecker().removeListener("preview_magic_bottle");
                this.exitCallback.invoke();
                return;
        }
    }

    public MagicBottleExitClickListener(Function0 contentProvider, int mode) {
        this.mode = mode;
        this.exitCallback = contentProvider;
    }
}
