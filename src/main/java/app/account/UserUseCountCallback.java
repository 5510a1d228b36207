/*
 * Fills a GalleryShareDialog's UserUseCountBinding from a UserUseCountBean response: a draw count,
 * two names, two formatted use counts and two images loaded with Glide. Each value falls back when
 * data or the field is null, numbers to 0 and strings to an empty string, so even a null data
 * still writes every view.
 */
package app.account;

import android.widget.TextView;

import api.BaseCallback;

import app.ui2.AppUtils;
import app.databinding.UserUseCountBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserUseCountBean;

import java.util.Arrays;

public final class UserUseCountCallback
extends BaseCallback {
    /**
     * The dialog whose binding is written. page.getBinding() must return a UserUseCountBinding, or
     * each cast below throws ClassCastException.
     */
    public final GalleryShareDialog page;

    @Override
    public final void onResponse(GlobalBean globalBean) {
        // The cast matches the UserUseCountBean class passed to super in the constructor. getData
        // may return null, and every read below checks for that.
        UserUseCountBean.UserUseCountData data = ((UserUseCountBean)globalBean).getData();
        TextView textView = ((UserUseCountBinding)this.page.getBinding()).f;
        Integer aiDrawNum;
        int n = 0;
        // The null check comes before unboxing, so a missing count shows "0" instead of throwing
        // NullPointerException.
        if (data != null && (aiDrawNum = data.getAiDrawNum()) != null) {
            n = aiDrawNum;
        }
        textView.setText(String.valueOf(n));
        TextView moldNameView = ((UserUseCountBinding)this.page.getBinding()).c;
        String moldName;
        if (data == null || (moldName = data.getMoldName()) == null) {
            moldName = "";
        }
        moldNameView.setText(moldName);
        TextView styleNameView = ((UserUseCountBinding)this.page.getBinding()).e;
        String styleName;
        if (data == null || (styleName = data.getAiStyleName()) == null) {
            styleName = "";
        }
        styleNameView.setText(styleName);
        TextView moldCountView = ((UserUseCountBinding)this.page.getBinding()).m;
        String moldFormat = AppUtils.getLocalizedString(R.string.all_use_count_append);
        Object[] moldArgs = new Object[1];
        Integer useMoldNum;
        int moldCount = 0;
        if (data != null && (useMoldNum = data.getUseMoldNum()) != null) {
            moldCount = useMoldNum;
        }
        moldArgs[0] = moldCount;
        // Example: useMoldNum 12 formats all_use_count_append with 12, and a null value formats it
        // with 0. copyOf only copies the one-element array.
        moldCountView.setText(String.format(moldFormat, Arrays.copyOf(moldArgs, 1)));
        TextView styleCountView = ((UserUseCountBinding)this.page.getBinding()).n;
        String styleFormat = AppUtils.getLocalizedString(R.string.all_use_count_append);
        Object[] styleArgs = new Object[1];
        Integer useAiStyleNum;
        int styleCount = 0;
        if (data != null && (useAiStyleNum = data.getUseAiStyleNum()) != null) {
            styleCount = useAiStyleNum;
        }
        styleArgs[0] = styleCount;
        styleCountView.setText(String.format(styleFormat, Arrays.copyOf(styleArgs, 1)));
        // Glide.with(context) ties each load to that context's lifecycle. A null image URL becomes
        // "" and is still passed to load and into g.
        RequestManager moldRequests = Glide.with(this.page.getContext());
        String moldShareImg;
        if (data == null || (moldShareImg = data.getMoldShareImg()) == null) {
            moldShareImg = "";
        }
        moldRequests.load(moldShareImg).into(((UserUseCountBinding)this.page.getBinding()).g);
        RequestManager styleRequests = Glide.with(this.page.getContext());
        // The same fallback as the other fields, written as nested ifs; the result is the same.
        String styleShareImg = "";
        if (data != null) {
            String shareImg = data.getAiStyleShareImg();
            if (shareImg != null) {
                styleShareImg = shareImg;
            }
        }
        styleRequests.load(styleShareImg).into(((UserUseCountBinding)this.page.getBinding()).l);
    }

    public UserUseCountCallback(GalleryShareDialog useCountPage) {
        super(UserUseCountBean.class);
        this.page = useCountPage;
    }
}
