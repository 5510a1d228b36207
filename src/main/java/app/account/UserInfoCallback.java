/*
 * Fills the share dialog's owner line from a UserSelfBean reply. It stores the nickname and the
 * number of whole days since registration on the dialog and formats them into regDayText. It then
 * posts a ShareLayoutRunnable to the dialog's handler 300 ms later. Errors and the finish signal
 * are ignored.
 */
package app.account;

import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import api.BaseCallback;
import app.ui2.AppUtils;
import app.databinding.ShareDialogBinding;
import app.gesture.ShareLayoutRunnable;

import kotlin.jvm.internal.Intrinsics;
public final class UserInfoCallback extends BaseCallback {
    public final ShareDialog page;

    public UserInfoCallback(ShareDialog shareDialog) {
        super(UserSelfBean.class);
        this.page = shareDialog;
    }

    @Override // api.BaseCallback
    public void onFinish() {
    }

    @Override // api.BaseCallback
    public void onResponse(GlobalBean bean) {
        UserSelfBean userSelfBean = (UserSelfBean) bean;
        String nickName;
        long regTime;
        UserSelfBean.UserSelfData data = userSelfBean.getData();
        UserSelfBean.UserInfoSelf user = data != null ? data.getUser() : null;
        ShareDialog shareDialog = this.page;
        if (user == null || (nickName = user.getNickName()) == null) {
            nickName = "";
        }
        shareDialog.setNickName(nickName);
        UserSelfBean.UserSelfData data2 = userSelfBean.getData();
        UserSelfBean.UserInfoSelf user2 = data2 != null ? data2.getUser() : null;
        if (user2 != null) {
            regTime = user2.getRegTime();
        } else {
            regTime = 0;
        }
        ShareDialog shareDialog2 = this.page;
        // regTime is treated as epoch milliseconds, and 0, which also stands for a missing user,
        // gives 0 days. Otherwise the elapsed time is truncated to whole days, so 3 days and 20
        // hours gives 3.
        shareDialog2.setRegDay(regTime == 0 ? 0 : Integer.valueOf((int) TimeUnit.DAYS.convert(System.currentTimeMillis() - regTime, TimeUnit.MILLISECONDS)));
        TextView textView = ((ShareDialogBinding) this.page.getBinding()).regDayText;
        // Reads the nickname and day count back from the dialog, so the text uses the values just
        // stored.
        String str = String.format(AppUtils.getLocalizedString(R.string.user_reg_day_append), Arrays.copyOf(new Object[]{this.page.getNickName(), this.page.getRegDay()}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        textView.setText(str);
        this.page.handler.postDelayed(new ShareLayoutRunnable(this.page, 1), 300);
    }

    @Override // api.BaseCallback
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
