/*
 * Handles the reply to the IMEI request that VersionCheckCallback issues during startup. A
 * successful reply stores the returned IMEI in preferences and continues to the privacy check. An
 * error closes MainActivity.
 */
package app.base;

import androidx.annotation.NonNull;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UUIDBean;
import com.renlefen.ai.ui.MainActivity;
import api.BaseCallback;
import app.ui2.PrefsKt;
import app.util.view.ViewUtils;

public final class ImeiRequestCallback extends BaseCallback{
    public final MainActivity activity;

    @Override
    public final void onError(@NonNull String msg){
        ViewUtils.checkParameterNotNull(msg, "msg");
        activity.finish();
    }

    @Override
    public final void onResponse(@NonNull GlobalBean response){
        // The cast matches UUIDBean.class, which was given to the superclass constructor.
        UUIDBean bean = (UUIDBean)response;
        String code = bean.getData().getImei();
        PrefsKt.writePref(activity, "pofi_ai_imei", code);
        int state = MainActivity.defaultState;
        activity.checkPrivacyAgreement();
    }

    public ImeiRequestCallback(MainActivity activity){
        super(UUIDBean.class);
        this.activity = activity;
    }
}
