/*
 * Reads the user's VIP list and stores whether a funcType 1 subscription is active in the
 * activity's animating flag, while onFinish calls loadModuleInfo. Entries with no funcType or
 * another funcType are skipped, and errors change nothing.
 */
package app.base;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import api.BaseCallback;

public final class VipStatusCallback extends BaseCallback {
    public final AIModuleDetailActivity activity;

    public VipStatusCallback(AIModuleDetailActivity activity) {
        super(UserSelfBean.class);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.loadModuleInfo();
    }

    @Override
    public void onResponse(GlobalBean globalBean) {
        UserSelfBean.UserSelfData userSelfData = ((UserSelfBean) globalBean).getData();
        if (userSelfData != null) {
            Iterable<UserSelfBean.UserVipData> vips = userSelfData.getVips();
            if (vips != null) {
                for (UserSelfBean.UserVipData vip : vips) {
                    Integer funcType = vip.getFuncType();
                    if (funcType == null) {
                        continue;
                    }
                    // Each qualifying entry overwrites the flag, so with several funcType 1
                    // entries the last one with a non-zero end time decides.
                    boolean active = true;
                    if (funcType.intValue() == 1) {
                        Long endTime = vip.getEndTime();
                        long endTimeValue = endTime != null ? endTime.longValue() : 0L;
                        // A non-zero end time marks a subscription that is active until that moment
                        if (endTimeValue != 0L) {
                            // For example, an end time 1000 ms after now leaves the flag true, and
                            // one at or before now sets it false. A null or 0 end time leaves the
                            // flag untouched.
                            if (endTimeValue <= System.currentTimeMillis()) {
                                active = false;
                            }
                            this.activity.animating = active;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(String str) {
    }
}
