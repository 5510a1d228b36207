/*
 * Shrinks the user-centre header as the page scrolls, setting both of its scales from the vertical
 * scroll position.
 */
package app.account;

import android.content.Context;
import android.view.View;

import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.databinding.BlurRootBinding;

import kotlin.jvm.internal.Intrinsics;
public final class ScrollScaleListener implements View.OnScrollChangeListener {
    public final UserCenterView page;

    public ScrollScaleListener(UserCenterView userCenterView) {
        this.page = userCenterView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        UserCenterView userCenterView = this.page;
        Intrinsics.checkNotNullParameter(userCenterView, "this$0");
        Context context = userCenterView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // i2 is the new scroll Y. The fraction reaches 1 at 50dp and is capped there: if 50dp is
        // 150px, scrollY 75 gives 0.5 and anything past 150 gives 1. The evaluator then maps the
        // fraction between 1.0 and 0.7.
        float fMin = Math.min(1.0f, i2 / AnimUtils.dpToPx(context, 50.0f));
        ((BlurRootBinding) userCenterView.getBinding()).headerView.setScaleX(AppUtils.FLOAT_EVALUATOR.evaluate(fMin, Float.valueOf(1.0f), Float.valueOf(0.7f)).floatValue());
        ((BlurRootBinding) userCenterView.getBinding()).headerView.setScaleY(((BlurRootBinding) userCenterView.getBinding()).headerView.getScaleX());
    }
}
