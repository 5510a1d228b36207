/*
 * Click handler for the invite screen, with two behaviours chosen by mode. Mode 0 opens a
 * TipSlideView with invite tips on the host BaseActivity, and does nothing if the fragment has no
 * such host. Any other mode shows the quota toast when the remaining count reads "0". Otherwise it
 * posts a create-invite request, and InviteCodeCallback updates the screen from the reply.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.R;

import api.ApiClient;
import app.account.TipSlideView;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.ui2.ToastHelper;
import app.core.AppContextHolder;
import app.databinding.InviteBinding;

import kotlin.jvm.internal.Intrinsics;
// Mode 0 shows the invite tips; other modes request a new invite code
public final class InviteClickListener implements View.OnClickListener {
    public final int mode;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int defaultCount = InviteFragment.DEFAULT_COUNT;
                InviteFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseActivity base = this$0.getHostActivity();
                if (base != null) {
                    new TipSlideView(base, -10197916, new InviteTipsLambda(base, 0), 4).show();
                }
                break;
            default:
                int defaultValue = InviteFragment.DEFAULT_COUNT;
                InviteFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // When the displayed remaining count equals "0", only the toast is shown and no
                // request is sent.
                if (Intrinsics.areEqual(((InviteBinding) this$02.getBinding2()).remainingCount.getText(), "0")) {
                    app.lazyinit.LazyValue toastHelper = ToastHelper.lazyInstance;
                    AppContextHolder.getToast().show(AppUtils.getLocalizedString(R.string.invite_quota_limit));
                } else if (!this$02.loadedFlag) {
                    String str = ApiClient.baseUrl;
                    ApiClient apiClient = ApiClient.getClient();
                    InviteCodeCallback callback = new InviteCodeCallback(this$02);
                    // Cleared by the callback's onFinish, so one request runs at a time.
                    this$02.loadedFlag = true;
                    apiClient.post("/api/invite/create", ApiClient.buildParams(true), callback);
                }
                break;
        }
    }
}
