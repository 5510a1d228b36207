/*
 * Fills the header of a SubscriptManagerSlideView from a user-self response: the nickname, a
 * formatted id line and the VIP line. Each field is read through a chain of nullable getters and
 * falls back to an empty string. Each VIP entry with funcType 1 and a non-zero end time reveals
 * vipLayout. It then writes either the expiry date, if that is still ahead, or how many whole days
 * ago the VIP expired. onError and onFinish do nothing, so a failed request leaves the header as
 * it was.
 */
package app.account;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import databinding.BlurBinding;
import app.ui.home.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
public final class UserSelfCallback extends BaseCallback {

    public final SubscriptManagerSlideView fragment;

    public UserSelfCallback(SubscriptManagerSlideView accountFragment) {
        super(UserSelfBean.class);
        this.fragment = accountFragment;
    }

    @Override // api.BaseCallback
    public final void onResponse(GlobalBean globalBean) {
        UserSelfBean resp = (UserSelfBean) globalBean;
        UserSelfBean.UserSelfData data = resp.getData();
        String nickId = "";
        UserSelfBean.UserInfoSelf user;
        String nickName;
        // A null data, user or nickname gives an empty nickname instead of an exception.
        if (data == null || (user = data.getUser()) == null || (nickName = user.getNickName()) == null) {
            nickName = "";
        }
        SubscriptManagerSlideView host = this.fragment;
        ((BlurBinding) host.getBinding()).nickNameText.setText(nickName);
        TextView idText = ((BlurBinding) host.getBinding()).idText;
        String localizedString = AppUtils.getLocalizedString(R.string.user_center_subtitle_append_id);
        Object[] objArr = new Object[1];
        UserSelfBean.UserSelfData data1 = resp.getData();
        // The id goes through the same null chain as the nickname, so a missing id formats the
        // template with an empty string.
        if (data1 != null) {
            UserSelfBean.UserInfoSelf user2 = data1.getUser();
            if (user2 != null) {
                String id = user2.getNickId();
                if (id != null) {
                    nickId = id;
                }
            }
        }
        objArr[0] = nickId;
        String format = String.format(localizedString, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        idText.setText(format);
        UserSelfBean.UserSelfData data2 = resp.getData();
        if (data2 != null) {
            Iterable vips = data2.getVips();
            if (vips != null) {
                // The loop does not stop at the first match: if there are several funcType 1
                // entries, each one overwrites vipText, so the last qualifying entry decides what
                // is shown.
                for (UserSelfBean.UserVipData next : (Iterable<UserSelfBean.UserVipData>) vips) {
                    Integer funcType = next.getFuncType();
                    if (funcType == null || funcType.intValue() != 1) {
                        continue;
                    }
                    Long endTime = next.getEndTime();
                    long expTime;
                    if (endTime != null) {
                        expTime = endTime;
                    } else {
                        expTime = 0L;
                    }
                    // An end time that is 0 or missing is skipped, so that entry does not reveal
                    // vipLayout, which keeps its current state.
                    if (expTime != 0L) {
                        LinearLayout linearLayout = ((BlurBinding) host.getBinding()).vipLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.vipLayout");
                        AnimUtils.animateVisible(linearLayout, 0L, 15);
                        // The end time is compared with the clock in milliseconds; an end time
                        // exactly equal to now goes to the expired branch and shows 0 days.
                        if (expTime > System.currentTimeMillis()) {
                            TextView textView = ((BlurBinding) host.getBinding()).vipText;
                            String format2 = String.format(AppUtils.getLocalizedString(R.string.vip_expire_date_append),
                                    Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    .format(Long.valueOf(expTime))}, 1));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                            textView.setText(format2);
                            continue;
                        }
                        // TimeUnit.DAYS.convert truncates: 36 hours past expiry is 129,600,000 ms,
                        // which is shown as 1 day.
                        long expiredFor = System.currentTimeMillis() - expTime;
                        TextView textView2 = ((BlurBinding) host.getBinding()).vipText;
                        String format3 = String.format(AppUtils.getLocalizedString(R.string.vip_expired_days_append),
                                Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.DAYS.convert(expiredFor, TimeUnit.MILLISECONDS))},
                                1));
                        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                        textView2.setText(format3);
                    }
                }
            }
        }
    }

    @Override // api.BaseCallback
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override // api.BaseCallback
    public final void onFinish() {
    }
}
