/*
 * Runs when i is handed a LinearLayout for one trade record, appending labels in a fixed order.
 * First the numeric way code is mapped to a display name. Then the create and expiry times are
 * formatted with SimpleDateFormat in the default locale. Missing values fall back to -1 for the
 * way and to 0 for the times. Only the constructor arguments are kept, so calling i twice on one
 * layout appends a second set of labels.
 */
package app.account;

import android.widget.LinearLayout;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.TradeRecordBean;

import app.ui2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
/**
 * Adds three labels to a trade record's layout: payment way, submit time and next debit date. Each
 * runs through the template and SubscriptManagerSlideView.createLabel.
 */
public final class PayWayItemBuilder extends l8.h_2 implements k8.l_2 {

    public final TradeRecordBean.TradeRecordData record;
    public final SubscriptManagerSlideView holder;

    public PayWayItemBuilder(SubscriptManagerSlideView accountFragment, TradeRecordBean.TradeRecordData tradeRecordData) {
        super(1);
        this.holder = accountFragment;
        this.record = tradeRecordData;
    }

    @Override
    public final Object i(Object obj) {
        String payWayName;
        LinearLayout linearLayout = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        String localizedString = AppUtils.getLocalizedString(R.string.pay_way_append);
        Object[] objArr = new Object[1];
        TradeRecordBean.TradeRecordData tradeRecordData = this.record;
        Integer way = tradeRecordData.getWay();
        // A null way becomes -1, which matches no named case and is therefore shown as the text
        // "-1".
        int payWay = way != null ? way.intValue() : -1;
        int state = SubscriptManagerSlideView.INITIAL_STATE;
        SubscriptManagerSlideView accountFragment = this.holder;
        accountFragment.getClass();
        // Mapping: 0 gives the localized wechat string, 1 alipay, 3 or 4 "Apple Store", and 5 or 6
        // "Google Play"; any other code, such as 2, is shown as its digits through String.valueOf.
        if (payWay != 0) {
            if (payWay != 1) {
                if (payWay == 3 || payWay == 4) {
                    payWayName = "Apple Store";
                } else if (payWay == 5 || payWay == 6) {
                    payWayName = "Google Play";
                } else {
                    payWayName = String.valueOf(payWay);
                }
            } else {
                payWayName = AppUtils.getLocalizedString(R.string.alipay);
            }
        } else {
            payWayName = AppUtils.getLocalizedString(R.string.wechat);
        }
        objArr[0] = payWayName;
        String format = String.format(localizedString, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format));
        String localizedString2 = AppUtils.getLocalizedString(R.string.sub_time_append);
        Object[] objArr2 = new Object[1];
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Long createTime = tradeRecordData.getCreateTime();
        // A null create time is formatted as epoch 0, so the label shows the start of the epoch in
        // the device's time zone instead of being left out.
        objArr2[0] = dateTimeFormat.format(Long.valueOf(createTime != null ? createTime.longValue() : 0L));
        String format2 = String.format(localizedString2, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format2));
        String localizedString3 = AppUtils.getLocalizedString(R.string.next_debit_time_append);
        Object[] objArr3 = new Object[1];
        // The next-debit label uses a date-only pattern, unlike the date-time pattern used for the
        // submit time above.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Long expTime = tradeRecordData.getExpTime();
        objArr3[0] = dateFormat.format(Long.valueOf(expTime != null ? expTime.longValue() : 0L));
        String format3 = String.format(localizedString3, Arrays.copyOf(objArr3, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format3));
        return Unit.INSTANCE;
    }
}
