package app.account;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.databinding.MagicPaintingSlideViewBinding;
import com.renlefen.ai.ui.widget.StreamerTextView;

/**
 * Self info for the upscale sheet: the streamer band over "scale up now" keeps running only for a
 * member (an unexpired VIP entry of funcType 1); for others it stops and the text stays plain.
 */
public final class VipPriceHighlighter extends BaseCallback {
    public final AiGenerateSlideView page;

    public VipPriceHighlighter(AiGenerateSlideView page) {
        super(UserSelfBean.class);
        this.page = page;
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        UserSelfBean.UserSelfData data = ((UserSelfBean) globalBean).getData();
        boolean vip = false;
        if (data != null && data.getVips() != null) {
            for (UserSelfBean.UserVipData item : data.getVips()) {
                Integer funcType = item.getFuncType();
                Long endTime = item.getEndTime();
                if (funcType != null && funcType.intValue() == 1 && endTime != null && endTime > System.currentTimeMillis()) {
                    vip = true;
                }
            }
        }
        StreamerTextView scaleUpNow = ((MagicPaintingSlideViewBinding) page.getBinding()).f;
        scaleUpNow.animating = vip;
        scaleUpNow.postInvalidate();
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onFinish() {
    }
}
