/*
 * Parses the create-invite reply as GenerateInviteCodeBean. If the fragment still has a context,
 * it lowers the remaining count and tells countListener, appends the new code to the code list,
 * and builds a share text from the returned url and code. It copies that text to the clipboard and
 * hands a prepared tip view to CallbackLambda. onFinish clears loadedFlag, which
 * InviteClickListener sets before posting, so another request can then be sent. Errors are shown
 * as a toast.
 */
package app.ui.home;

import android.content.Context;

import ai.moduledetail.InvitedCodeAdapter;
import ai.moduledetail.SlideContentHandler;
import api.BaseCallback;
import app.account.TipSlideView;
import app.base.BaseActivity;
import app.ui2.ToastHelper;
import app.util.anim.AnimUtils;
import com.renlefen.ai.net.data.GenerateInviteCodeBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.InvitedRecordBean;
import app.core.AppContextHolder;
import app.databinding.InviteBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
// Handles the response of creating an invite code
public final class InviteCodeCallback extends BaseCallback {
    public final InviteFragment fragment;

    public InviteCodeCallback(InviteFragment fragment) {
        super(GenerateInviteCodeBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.loadedFlag = false;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        app.lazyinit.LazyValue toastHelper = ToastHelper.lazyInstance;
        AppContextHolder.getToast().show(str);
    }

    @Override
    public void onResponse(GlobalBean globalBean) {
        GenerateInviteCodeBean bean = (GenerateInviteCodeBean) globalBean;
        InviteFragment fr = this.fragment;
        Context ct = fr.getContext();
        // Without a context, for example after the fragment is detached, the reply is dropped and
        // the screen is not touched.
        if (ct != null) {
            // Decrease the remaining invite count shown on screen
            Integer splitCount = StringsKt.toIntOrNull(((InviteBinding) fr.getBinding2()).remainingCount.getText().toString());
            int y = splitCount != null ? splitCount.intValue() : 0;
            // Text that is not a number, or a count below 1, is left unchanged and the listener is
            // not called. For example, "3" becomes "2" and countListener receives 2.
            if (splitCount != null && y >= 1) {
                ((InviteBinding) fr.getBinding2()).remainingCount.setText(String.valueOf((splitCount == null ? 0 : splitCount.intValue()) - 1));
                kotlin.jvm.functions.Function1 actionCallback = fr.countListener;
                if (actionCallback != null) {
                    actionCallback.invoke(Integer.valueOf((splitCount == null ? 0 : splitCount.intValue()) - 1));
                }
            }
            androidx.recyclerview.widget.RecyclerView.Adapter adapt = ((InviteBinding) fr.getBinding2()).codeList.getAdapter();
            // Only an InvitedCodeAdapter gets the new row; any other adapter, or none, is skipped.
            if (adapt != null && (adapt instanceof InvitedCodeAdapter)) {
                InvitedCodeAdapter codeAdapter = (InvitedCodeAdapter) adapt;
                // One record is built from the reply's id and code, with 0L as the middle value;
                // both are null when the reply has no data.
                InvitedRecordBean.InvitedItem[] items = new InvitedRecordBean.InvitedItem[]{new InvitedRecordBean.InvitedItem(bean.getData() != null ? bean.getData().getId() : null, 0L, bean.getData() != null ? bean.getData().getCode() : null)};
                // The row is appended after the current rows, so the insert notice starts at the
                // old count. With 4 codes, the new one is inserted at position 4.
                int start = codeAdapter.getItemCount();
                CollectionsKt.addAll(codeAdapter.data, items);
                codeAdapter.notifyItemRangeInserted(start, 1);
            }
            BaseActivity act2 = fr.getHostActivity();
            if (act2 != null) {
                // The share text is the url followed by the code, with a missing part taken as
                // empty. For example, url "u/" and code "AB12" give "u/AB12", and a reply with no
                // data gives an empty string.
                String p1 = bean.getData() != null ? bean.getData().getUrl() : null;
                if (p1 == null) {
                    p1 = "";
                }
                if (bean.getData() != null) {
                    p1 = p1.concat(bean.getData().getCode() != null ? bean.getData().getCode() : "");
                }
                // The tip is wrapped in an ObjectRef and passed with the fragment to
                // CallbackLambda; it is not shown here.
                kotlin.jvm.internal.Ref.ObjectRef tip = new kotlin.jvm.internal.Ref.ObjectRef();
                tip.element = new TipSlideView(act2, -10197916, new SlideContentHandler(2, ct, p1), 4);
                AnimUtils.copyToClipboard(act2, p1, new CallbackLambda(0, fr, tip));
            }
        }
    }
}
