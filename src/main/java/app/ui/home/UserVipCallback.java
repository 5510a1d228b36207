/*
 * Callback for the user-self response that sets up the AI coin center's fast-mode switch and
 * stores the VIP state in the fragment's viewState. viewState is 2 for an active function-type-1
 * VIP, 3 for an expired one and 1 when none is found. GoodsPurchaseAction reads it. When no
 * matching entry exists, the switch and its description are hidden and purchase prompt texts are
 * shown.
 */
package app.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.listeners.ClickListener;
import app.panel.ClickHandler;
import app.switcher.FastModeSwitchListener;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.databinding.AiCoinCenterBinding;

import java.util.concurrent.TimeUnit;

public final class UserVipCallback extends BaseCallback {
    public final AiCoinCenterFragment fragment;

    public UserVipCallback(AiCoinCenterFragment fragment) {
        super(UserSelfBean.class);
        this.fragment = fragment;
    }

    /**
     * Errors and completion leave the view and viewState unchanged.
     */
    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        UserSelfBean.UserSelfData data = userSelfBean.getData();
        boolean found = false;
        if (data != null) {
            Iterable vips = data.getVips();
            if (vips != null) {
                // The loop does not stop at the first match: each function-type-1 entry with a
                // non-zero end time repeats the whole setup, so the last one decides viewState.
                for (UserSelfBean.UserVipData vip : (Iterable<UserSelfBean.UserVipData>) vips) {
                    Integer funcType = vip.getFuncType();
                    if (funcType == null || funcType.intValue() != 1) {
                        continue;
                    }
                    Long endTime = vip.getEndTime();
                    long end = endTime != null ? endTime.longValue() : 0L;
                    // An end time of 0, or a missing one, is skipped as if the entry were absent.
                    if (end != 0L) {
                        AiCoinCenterFragment aiCoinCenterFragment = this.fragment;
                        // endTime is compared with System.currentTimeMillis(), so it is read in
                        // epoch milliseconds; an end equal to the current time counts as expired
                        // (3).
                        int state = end > System.currentTimeMillis() ? 2 : 3;
                        aiCoinCenterFragment.viewState = state;
                        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode.setAnimatorDuration(0L);
                        Switcher switcher = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode;
                        boolean checked = false;
                        // The switch is checked only for an active VIP whose purse reports
                        // isFastMode == 1. An expired VIP or a missing purse shows it unchecked.
                        if (this.fragment.viewState == 2) {
                            UserSelfBean.PurseBean userPurse = userSelfBean.getData().getUserPurse();
                            int fastModeValue = 0;
                            if (userPurse != null) {
                                Integer isFastMode = userPurse.getIsFastMode();
                                fastModeValue = isFastMode != null ? isFastMode.intValue() : 0;
                            }
                            checked = fastModeValue == 1;
                        }
                        switcher.setChecked(checked);
                        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode.setAnimatorDuration(200L);
                        Switcher switcher2 = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode;
                        AnimUtils.animateVisible(switcher2, 0L, 15);
                        LinearLayout linearLayout = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastModeDescLayout;
                        AnimUtils.animateVisible(linearLayout, 0L, 15);
                        // An active VIP gets ClickListener(switcher, 4) on the switch, and an
                        // expired one gets ClickHandler(2).
                        if (this.fragment.viewState == 2) {
                            View switcher3 = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode;
                            switcher3.setOnClickListener(new ClickListener(switcher3, 4));
                        } else {
                            ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode.setOnClickListener(new ClickHandler(2));
                        }
                        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode.setOnSwitcherListener(new FastModeSwitchListener());
                        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastModeTitle.setText(AppUtils.getLocalizedString(R.string.generate_image_fast_time));
                        UserSelfBean.UserSelfData data2 = userSelfBean.getData();
                        int fastTimesValue = 0;
                        if (data2 != null) {
                            UserSelfBean.PurseBean userPurse2 = data2.getUserPurse();
                            if (userPurse2 != null) {
                                Integer fastTimes = userPurse2.getFastTimes();
                                if (fastTimes != null) {
                                    fastTimesValue = fastTimes.intValue();
                                }
                            }
                        }
                        // fastTimes is converted with TimeUnit.SECONDS, so it is in seconds.
                        // Values from 1 to 59 show "< 1", 150 shows "2" because the division
                        // truncates, and 0 shows "0".
                        if (1 <= fastTimesValue && fastTimesValue < 60) {
                            AiCoinCenterFragment.applyColoredSubtitle(this.fragment, AppUtils.getLocalizedString(R.string.count_remaining_mins_append), "< 1");
                        } else {
                            AiCoinCenterFragment aiCoinCenterFragment2 = this.fragment;
                            String localizedString = AppUtils.getLocalizedString(R.string.count_remaining_mins_append);
                            String valueOf = String.valueOf((int) TimeUnit.SECONDS.toMinutes(fastTimesValue));
                            AiCoinCenterFragment.applyColoredSubtitle(aiCoinCenterFragment2, localizedString, valueOf);
                        }
                        found = true;
                    }
                }
            }
        }
        if (found) {
            return;
        }
        // Reached only when no entry matched. The fast-mode controls are hidden, purchase prompt
        // texts are shown and viewState becomes 1.
        Switcher switcher4 = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastMode;
        AnimUtils.animateGone(switcher4, 0L, 7);
        LinearLayout linearLayout2 = ((AiCoinCenterBinding) this.fragment.getBinding2()).fastModeDescLayout;
        AnimUtils.animateGone(linearLayout2, 0L, 7);
        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastModeTitle.setText(AppUtils.getLocalizedString(R.string.became_ai_club_enable_purchase));
        ((AiCoinCenterBinding) this.fragment.getBinding2()).fastModeDesc.setText(AppUtils.getLocalizedString(R.string.became_ai_club_enable_purchase_desc));
        this.fragment.viewState = 1;
    }
}
