/*
 * Subscribes a mode-0 PreviewGidController, built from the fragment and the callback, to the
 * events of the current UnityActivityHolder instance through UnityUiHelper, then returns Unit.
 */
package app.ui.home;

import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;

import kotlin.Unit;
public final class MagicBottleLaunchAction extends l8.h_2 implements app.callback.ContentProvider {

    public MagicBottleLaunchAction(MagicResultFragment fragment, CameraPromptRequest callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object k() {
        UnityUiHelper.subscribeEvents(UnityActivityHolder.getInstance(), new PreviewGidController(fragment, this.callback, 0));
        return Unit.INSTANCE;
    }

    public final MagicResultFragment fragment;
    /**
     * Run by that mode-0 controller when it receives true.
     */
    public final kotlin.jvm.functions.Function0 callback;
}
