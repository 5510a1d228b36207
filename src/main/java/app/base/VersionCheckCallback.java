/*
 * Handles the version check reply during startup and decides how MainActivity continues. A forced
 * update shows a dialog that cannot be dismissed. Otherwise the API host from the reply is
 * applied, and startup moves on to the IMEI step and then the privacy check. A failed check shows
 * the error as a toast and closes the activity two seconds later.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.VersionCheckBean;
import com.renlefen.ai.ui.MainActivity;
import api.ApiClient;
import api.BaseCallback;
import app.gesture.PromptDialog;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;
import app.ui2.ToastHelper;
import app.lazyinit.LazyValue;
import databinding.TipsDialogViewBinding;
import common.RequestParams;
import app.core.AppContextHolder;
import app.util.view.ViewUtils;

public final class VersionCheckCallback extends BaseCallback{
    public final MainActivity activity;

    @Override
    public final void onError(@NonNull String msg){
        ViewUtils.checkParameterNotNull(msg, "msg");
        LazyValue toastHolder = ToastHelper.lazyInstance;
        ToastHelper.getInstance().showMessage(msg);
        Handler handler = new Handler(Looper.getMainLooper());
        // The two-second delay lets the toast be read before MainRunnable kind 4 finishes the
        // activity.
        handler.postDelayed(new MainRunnable(activity, 4), 2000L);
    }

    @Override
    public final void onResponse(@NonNull GlobalBean response){
        VersionCheckBean bean = (VersionCheckBean)response;
        VersionCheckBean.VersionCheckData data = bean.getData();
        boolean forced = false;
        if(data != null){
            Integer isForced = data.getIsForced();
            // Only isForced equal to 1 forces an update. Null data, a null flag or any other value
            // falls through to the normal path.
            if(isForced != null && isForced == 1){
                forced = true;
            }
        }

        MainActivity tick = activity;
        if(forced){
            // a forced update blocks the app until the user updates
            PromptDialog dialog =
                new PromptDialog(tick, AppUtils.getLocalizedString(R.string.update_notify),
                    AppUtils.getLocalizedString(R.string.update_desc),
                    AppUtils.getLocalizedString(R.string.go_update));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((TipsDialogViewBinding)dialog.binding).submit.setOnClickListener(new DialogClickListener(dialog, 0));
            dialog.show();
        }else{
            String baseUrl = ApiClient.baseUrl;
            VersionCheckBean.VersionCheckData hostData = bean.getData();
            String host;
            // A missing data object or missing host keeps the current ApiClient.baseUrl, so the
            // assignment below leaves it unchanged. The host is updated before the IMEI request is
            // issued.
            if(hostData == null || (host = hostData.getHost()) == null){
                host = ApiClient.baseUrl;
            }
            ViewUtils.checkParameterNotNull(host, "<set-?>");
            ApiClient.baseUrl = host;
            int state = MainActivity.defaultState;
            CharSequence imei = (CharSequence)PrefsKt.readPref(tick, "pofi_ai_imei", "");
            // An empty stored IMEI means none has been fetched yet, so one is requested and
            // ImeiRequestCallback continues to the privacy check. Otherwise the check runs
            // directly. On success, both paths reach checkPrivacyAgreement exactly once.
            if(imei.length() == 0){
                ApiClient service = ApiClient.getInstance();
                RequestParams params = ApiClient.createParams(false);
                ImeiRequestCallback callback = new ImeiRequestCallback(tick);
                service.post("/api/support/getImei", params, callback);
            }else{
                tick.checkPrivacyAgreement();
            }
        }
    }

    public VersionCheckCallback(MainActivity activity){
        super(VersionCheckBean.class);
        this.activity = activity;
    }
}
