/*
 * Fills the user center screen from a UserSelfBean reply. The title and subtitle come from the
 * nickname and nick id, the remaining-count text from the draw-ticket balance, and the VIP section
 * from the vips list. Each nested field is null-checked and replaced by "" or 0, so a partial
 * reply still renders. An entry with func type 1 and a nonzero end time switches the screen to an
 * active state (expiry date and fast-generate minutes) or an expired state (days since expiry).
 * Errors and completion leave the screen unchanged.
 */
package app.account;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.databinding.BlurRootBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
public final class UserInfoCallback2 extends BaseCallback {

    public final UserCenterView page;

    public UserInfoCallback2(UserCenterView page) {
        super(UserSelfBean.class);
        this.page = page;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        UserSelfBean userSelfBean = (UserSelfBean) bean;
        UserSelfBean.UserSelfData userData = userSelfBean.getData();
        String nickId = "";
        UserSelfBean.UserInfoSelf userInfo;
        String name;
        // The assignments inside the condition run left to right, so name is read only when data
        // and user are both present; any null along the way gives "".
        if (userData == null || (userInfo = userData.getUser()) == null || (name = userInfo.getNickName()) == null) {
            name = "";
        }
        UserCenterView userCenterView = this.page;
        TextView titleView = ((BlurRootBinding) userCenterView.getBinding()).userTitle;
        String titleFormat = AppUtils.getLocalizedString(R.string.user_center_title_append_username);
        // Falls back to the user id when the nickname is blank
        if (StringsKt.isBlank(name)) {
            UserSelfBean.UserSelfData data1 = userSelfBean.getData();
            if (data1 != null) {
                UserSelfBean.UserInfoSelf user1 = data1.getUser();
                if (user1 != null) {
                    name = user1.getNickId();
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = "";
                }
            } else {
                name = "";
            }
        }
        // Arrays.copyOf of a one-element array just passes name as the single format argument.
        titleView.setText(String.format(titleFormat, Arrays.copyOf(new Object[]{name}, 1)));
        TextView textView = ((BlurRootBinding) userCenterView.getBinding()).userSubtitle;
        String subtitleFormat = AppUtils.getLocalizedString(R.string.user_center_subtitle_append_id);
        UserSelfBean.UserSelfData data1 = userSelfBean.getData();
        if (data1 != null) {
            UserSelfBean.UserInfoSelf user1 = data1.getUser();
            if (user1 != null) {
                String id = user1.getNickId();
                if (id != null) {
                    nickId = id;
                }
            }
        }
        String format = String.format(subtitleFormat, Arrays.copyOf(new Object[]{nickId}, 1));
        textView.setText(format);
        ((BlurRootBinding) userCenterView.getBinding()).card1Title.setText(AppUtils.getLocalizedString(R.string.join_premium));
        UserSelfBean.UserSelfData data2 = userSelfBean.getData();
        UserSelfBean.PurseBean userPurse;
        Integer drawTicket;
        int drawTickets;
        // A missing purse or a null ticket count is treated as 0.
        if (data2 != null && (userPurse = data2.getUserPurse()) != null && (drawTicket = userPurse.getDrawTicket()) != null) {
            drawTickets = drawTicket;
        } else {
            drawTickets = 0;
        }
        userCenterView.setRemainingText(AppUtils.getLocalizedString(R.string.count_append), String.valueOf(drawTickets));
        ImageView imageView = ((BlurRootBinding) userCenterView.getBinding()).functionInfo;
        // The info icon is shown only for a nonzero ticket count.
        AnimUtils.setVisibleAnimated(imageView, drawTickets != 0);
        userCenterView.loadDrawTickets(false);
        UserSelfBean.UserSelfData data3 = userSelfBean.getData();
        if (data3 != null) {
            Iterable<UserSelfBean.UserVipData> vips = data3.getVips();
            if (vips != null) {
                // The loop never breaks, so when several entries qualify, each one overwrites the
                // texts and listeners the previous one set, and the last one decides what is
                // shown.
                for (UserSelfBean.UserVipData userVipData : vips) {
                    Integer funcType = userVipData.getFuncType();
                    if (funcType == null || funcType.intValue() != 1) {
                        continue;
                    }
                    Long endTime = userVipData.getEndTime();
                    // A null end time becomes 0, and the entry is then skipped entirely. The
                    // screen keeps the ticket count and the join-premium title set above.
                    long longValue = endTime != null ? endTime : 0L;
                    if (longValue != 0L) {
                        LinearLayout linearLayout = ((BlurRootBinding) userCenterView.getBinding()).vipLayout;
                        AnimUtils.animateVisible(linearLayout, 0L, 15);
                        ((BlurRootBinding) userCenterView.getBinding()).card1Title.setOnClickListener(new MinePageClick(userCenterView, 8));
                        ((BlurRootBinding) userCenterView.getBinding()).card1TitleArrow.setOnClickListener(new MinePageClick(userCenterView, 9));
                        // The end time is compared against System.currentTimeMillis, so it is read
                        // as epoch milliseconds.
                        if (longValue > System.currentTimeMillis()) {
                            ImageView imageView2 = ((BlurRootBinding) userCenterView.getBinding()).card1TitleArrow;
                            AnimUtils.animateVisible(imageView2, 0L, 15);
                            ((BlurRootBinding) userCenterView.getBinding()).vipExpireText.setText(String.format(AppUtils.getLocalizedString(R.string.vip_expire_date_append), Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Long.valueOf(longValue))}, 1)));
                            ((BlurRootBinding) userCenterView.getBinding()).card1Title.setText(AppUtils.getLocalizedString(R.string.renew_ai_member));
                            ImageView imageView3 = ((BlurRootBinding) userCenterView.getBinding()).functionInfo;
                            AnimUtils.animateGone(imageView3, 0L, 7);
                            ((BlurRootBinding) userCenterView.getBinding()).functionIcon.setImageResource(R.mipmap.ic_fast_generate);
                            ((BlurRootBinding) userCenterView.getBinding()).functionText.setText(AppUtils.getLocalizedString(R.string.fast_generate_image));
                            // In the active state, the remaining text below replaces the
                            // draw-ticket count set earlier.
                            UserSelfBean.UserSelfData data5 = userSelfBean.getData();
                            UserSelfBean.PurseBean userPurse2;
                            Integer fastTimes;
                            int intValue;
                            if (data5 != null && (userPurse2 = data5.getUserPurse()) != null && (fastTimes = userPurse2.getFastTimes()) != null) {
                                intValue = fastTimes;
                            } else {
                                intValue = 0;
                            }
                            // fastTimes is converted as seconds. Values from 1 to 59 show "< 1".
                            // Anything else is truncated to whole minutes, for example 150 shows 2
                            // and 0 shows 0.
                            if (1 <= intValue && intValue < 60) {
                                userCenterView.setRemainingText(AppUtils.getLocalizedString(R.string.count_remaining_mins_append), "< 1");
                            } else {
                                userCenterView.setRemainingText(AppUtils.getLocalizedString(R.string.count_remaining_mins_append), String.valueOf((int) TimeUnit.SECONDS.toMinutes(intValue)));
                            }
                            ((BlurRootBinding) userCenterView.getBinding()).functionLayout.setOnClickListener(new MinePageClick(userCenterView, 10));
                        } else {
                            // The time elapsed since expiry is truncated to whole days; for
                            // example, 36 hours after expiry shows 1.
                            long currentTimeMillis = System.currentTimeMillis() - longValue;
                            TextView textView2 = ((BlurRootBinding) userCenterView.getBinding()).vipExpireText;
                            String format2 = String.format(AppUtils.getLocalizedString(R.string.vip_expired_days_append), Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.DAYS.convert(currentTimeMillis, TimeUnit.MILLISECONDS))}, 1));
                            textView2.setText(format2);
                            ((BlurRootBinding) userCenterView.getBinding()).functionLayout.setOnClickListener(null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onError(String msg) {
    }

}
