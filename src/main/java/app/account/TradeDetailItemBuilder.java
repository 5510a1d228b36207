/*
 * Fills a LinearLayout for one trade record with four labels made by
 * SubscriptManagerSlideView.createLabel: open time, expiry time, order id and recharge days. Each
 * label comes from a localized template filled in with String.format. The method i receives the
 * layout, appends the labels in that fixed order and returns Unit.INSTANCE. Only the record and
 * holder from the constructor are kept, so each call appends another four labels.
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
public final class TradeDetailItemBuilder extends l8.h_2 implements k8.l_2 {

    public final TradeRecordBean.TradeRecordData record;
    public final SubscriptManagerSlideView holder;

    public TradeDetailItemBuilder(SubscriptManagerSlideView accountFragment, TradeRecordBean.TradeRecordData tradeRecordData) {
        super(1);
        this.holder = accountFragment;
        this.record = tradeRecordData;
    }

    @Override
    public final Object i(Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        String localizedString = AppUtils.getLocalizedString(R.string.open_time_append);
        Object[] objArr = new Object[1];
        SimpleDateFormat openFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        TradeRecordBean.TradeRecordData tradeRecordData = this.record;
        Long createTime = tradeRecordData.getCreateTime();
        // A null create time becomes 0, so the label shows the start of the epoch in the device's
        // time zone instead of being left out; the expiry label below uses the same fallback and
        // the same date-time pattern.
        objArr[0] = openFormat.format(Long.valueOf(createTime != null ? createTime.longValue() : 0L));
        String format = String.format(localizedString, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        SubscriptManagerSlideView accountFragment = this.holder;
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format));
        String localizedString2 = AppUtils.getLocalizedString(R.string.exp_time_to_append);
        Object[] objArr2 = new Object[1];
        SimpleDateFormat expFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Long expTime = tradeRecordData.getExpTime();
        objArr2[0] = expFormat.format(Long.valueOf(expTime != null ? expTime.longValue() : 0L));
        String format2 = String.format(localizedString2, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format2));
        String localizedString3 = AppUtils.getLocalizedString(R.string.order_id_append);
        Object[] objArr3 = new Object[1];
        String orderId = tradeRecordData.getOrderId();
        // A null order id is shown as an empty string, so the label still appears with only the
        // template text.
        objArr3[0] = orderId == null ? "" : orderId;
        String format3 = String.format(localizedString3, Arrays.copyOf(objArr3, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format3));
        String localizedString4 = AppUtils.getLocalizedString(R.string.recharge_days_append);
        Object[] objArr4 = new Object[1];
        Integer day = tradeRecordData.getDay();
        // A null day count is shown as "0"; the count is turned into a String before it is passed
        // to the template.
        objArr4[0] = String.valueOf(day != null ? day.intValue() : 0);
        String format4 = String.format(localizedString4, Arrays.copyOf(objArr4, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
        linearLayout.addView(SubscriptManagerSlideView.createLabel(accountFragment, format4));
        return Unit.INSTANCE;
    }
}
