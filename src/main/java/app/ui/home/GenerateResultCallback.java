/*
 * Network callback tied to one AIGenerateResult, with replies parsed as GlobalBean. On success it
 * removes that result from the activity holder's list of this time's generate results and
 * dismisses the fragments shown on that activity. On error it shows the message as a toast. The
 * mode field only picks a switch branch, and every branch in both methods does the same work.
 */
package app.ui.home;

import api.BaseCallback;
import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;
import app.ui2.ToastHelper;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.GlobalBean;
import app.core.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;
// Removes the result from this session's results once the request succeeds
public final class GenerateResultCallback extends BaseCallback {
    public final int mode;
    /**
     * The entry taken out of the session list when the server accepts the request.
     */
    public final AIGenerateResult result;

    public GenerateResultCallback(AIGenerateResult r, int type) {
        super(GlobalBean.class);
        this.mode = type;
        this.result = r;
    }

    @Override
    public void onError(String str) {
        switch (mode) {
            case 0:
                // Throws before any toast is shown if the message is null.
                Intrinsics.checkNotNullParameter(str, "msg");
                app.lazyinit.LazyValue toastHelper = ToastHelper.lazyInstance;
                AppContextHolder.getToast().show(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                toastHelper = ToastHelper.lazyInstance;
                AppContextHolder.getToast().show(str);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(str, "msg");
                toastHelper = ToastHelper.lazyInstance;
                AppContextHolder.getToast().show(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                toastHelper = ToastHelper.lazyInstance;
                AppContextHolder.getToast().show(str);
                break;
        }
    }

    @Override
    public void onResponse(GlobalBean globalBean) {
        switch (mode) {
            case 0:
                // Removal comes before the dismissal, so the list no longer holds the result by
                // the time the fragments close.
                UnityActivityHolder.getInstance().getThisTimeGenerateResult().remove(result);
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
            case 1:
                UnityActivityHolder.getInstance().getThisTimeGenerateResult().remove(result);
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
            case 2:
                UnityActivityHolder.getInstance().getThisTimeGenerateResult().remove(result);
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
            default:
                UnityActivityHolder.getInstance().getThisTimeGenerateResult().remove(result);
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
        }
    }
}
