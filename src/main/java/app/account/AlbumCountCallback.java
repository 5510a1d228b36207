/*
 * Puts an album total from an AIAlbumBean response into the subtitle of the RateUsSlideView,
 * formatted into a localized string. A missing data block or a missing total is shown as 0.
 */
package app.account;

import android.widget.TextView;

import app.databinding.RateUsSlideBinding;
import app.ui2.AppUtils;
import api.BaseCallback;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIAlbumBean;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.Arrays;

public final class AlbumCountCallback extends BaseCallback {
    public final RateUsSlideView rateUsView;
    public AlbumCountCallback(RateUsSlideView rateUsView) {
        super(AIAlbumBean.class);
        this.rateUsView = rateUsView;
    }
    @Override
    public final void onResponse(GlobalBean bean) {
        // The cast matches the AIAlbumBean.class handed to super in the constructor.
        AIAlbumBean albumBean = (AIAlbumBean) bean;
        TextView textView = ((RateUsSlideBinding) rateUsView.getBinding()).subtitle;
        String localizedString = AppUtils.getLocalizedString(R.string.rate_us_view_subtitle);
        Object[] objArr = new Object[1];
        Integer valueOf;
        AIAlbumBean.AIAlbumDataBean data = albumBean.getData();
        // A null data block and a null total both fall back to 0, so a response with data but no
        // total still formats as 0. A total of 12 is formatted as 12.
        if (data == null || (valueOf = data.getTotal()) == null) {
            valueOf = 0;
        }
        objArr[0] = valueOf;
        String format = String.format(localizedString, Arrays.copyOf(objArr, 1));
        textView.setText(format);
    }
    @Override
    public final void onFinish() {
    }
}
