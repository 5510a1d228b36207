/*
 * Fills the share dialog's usage panel from a UserUseCountBean reply: the draw count, the mold and
 * style names, their use counts and their share images. Every value has a fallback, so a reply
 * with no data still sets every view. Counts become 0, and names and image URLs become empty
 * strings.
 */
package app.account;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserUseCountBean;

import java.util.Arrays;

import api.BaseCallback;
import app.ui2.AppUtils;
import app.databinding.ShareDialogBinding;

import kotlin.jvm.internal.Intrinsics;
public final class UseCountCallback extends BaseCallback {
    public final ShareDialog page;

    public UseCountCallback(ShareDialog shareDialog) {
        super(UserUseCountBean.class);
        this.page = shareDialog;
    }

    @Override // api.BaseCallback
    public void onResponse(GlobalBean bean) {
        UserUseCountBean.UserUseCountData data = ((UserUseCountBean) bean).getData();
        TextView textView = ((ShareDialogBinding) this.page.getBinding()).drawCountText;
        // Starts at 0 and is replaced only by a non-null aiDrawNum, so a null data block or a null
        // field shows "0".
        int aiDrawNum = 0;
        Integer aiDrawNum2 = data != null ? data.getAiDrawNum() : null;
        if (aiDrawNum2 != null) {
            aiDrawNum = aiDrawNum2;
        }
        textView.setText(String.valueOf(aiDrawNum));
        TextView textView2 = ((ShareDialogBinding) this.page.getBinding()).moldNameText;
        String moldName;
        // Null data or a null name both show an empty string, which clears any earlier text.
        if (data == null || (moldName = data.getMoldName()) == null) {
            moldName = "";
        }
        textView2.setText(moldName);
        TextView textView3 = ((ShareDialogBinding) this.page.getBinding()).styleNameText;
        String aiStyleName;
        if (data == null || (aiStyleName = data.getAiStyleName()) == null) {
            aiStyleName = "";
        }
        textView3.setText(aiStyleName);
        TextView textView4 = ((ShareDialogBinding) this.page.getBinding()).moldUseCountText;
        Integer useMoldNum = data != null ? data.getUseMoldNum() : null;
        // The localized pattern gets one argument, the use count or 0. For example, useMoldNum 12
        // puts 12 at the pattern's placeholder, and a null count puts 0 there.
        String str = String.format(AppUtils.getLocalizedString(R.string.all_use_count_append), Arrays.copyOf(new Object[]{Integer.valueOf(useMoldNum != null ? useMoldNum : 0)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        textView4.setText(str);
        TextView textView5 = ((ShareDialogBinding) this.page.getBinding()).styleUseCountText;
        Integer useAiStyleNum = data != null ? data.getUseAiStyleNum() : null;
        // Same pattern as the mold count, filled with the style's use count.
        String str2 = String.format(AppUtils.getLocalizedString(R.string.all_use_count_append), Arrays.copyOf(new Object[]{Integer.valueOf(useAiStyleNum != null ? useAiStyleNum : 0)}, 1));
        Intrinsics.checkNotNullExpressionValue(str2, "format(format, *args)");
        textView5.setText(str2);
        RequestManager requestManager = Glide.with(this.page.getContext());
        String moldShareImg;
        if (data == null || (moldShareImg = data.getMoldShareImg()) == null) {
            moldShareImg = "";
        }
        // A missing image URL is loaded as the empty string rather than skipped, so Glide still
        // gets a request for this view.
        requestManager.load(moldShareImg).into(((ShareDialogBinding) this.page.getBinding()).moldShareImage);
        RequestManager requestManager2 = Glide.with(this.page.getContext());
        String aiStyleShareImg;
        if (data == null || (aiStyleShareImg = data.getAiStyleShareImg()) == null) {
            aiStyleShareImg = "";
        }
        requestManager2.load(aiStyleShareImg).into(((ShareDialogBinding) this.page.getBinding()).styleShareImage);
    }
}
