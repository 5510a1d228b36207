package app.account;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renlefen.ai.net.data.DefaultConfigBean;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;

import api.ApiClient;
import api.BaseCallback;
import app.base.BaseActivity;
import app.gesture.ActionHolder;
import app.gesture.SlideDialog;
import app.listeners.AppContextStore;
import app.ui2.ToastHelper;
import app.util.anim.AnimUtils;

/**
 * Full-height sheet showing one rich-content page of the app (user agreement, privacy policy and
 * the like), loaded from the server's single config of that name. The title and the rich text
 * (links and images) come from the config. Every holder in closeListeners runs when the sheet is
 * dismissed.
 */
public final class LegalPageDialog extends SlideDialog {
    public final String configName;
    public final ArrayList<ActionHolder> closeListeners;

    /**
     * needMask dims the screen behind the sheet; defaults holds SlideDialog's default bits (4 lets
     * a tap outside the sheet close it).
     */
    public LegalPageDialog(BaseActivity activity, String configName, boolean needMask, int defaults) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, false, needMask, defaults);
        this.configName = configName;
        this.closeListeners = actionQueue;
    }

    /** Built in code: a header with the title and a close button over a scrolling text. */
    @Override
    public ViewBinding getViewBinding() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setTag("card");
        int padding = AnimUtils.dpToPxRounded(context, 20.0f);

        FrameLayout header = new FrameLayout(context);
        header.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setTag("title");
        title.setTextColor(0xFF000000);
        title.setTextSize(2, 17.0f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setTag("close");
        close.setText("\u2715");
        close.setTextColor(0xFF000000);
        close.setTextSize(2, 18.0f);
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(context);
        scrollView.setTag("scroll");
        TextView content = new TextView(context);
        content.setTag("content");
        content.setTextColor(0xFF333333);
        content.setTextSize(2, 14.0f);
        content.setPadding(padding, 0, padding, padding);
        scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return () -> root;
    }

    @Override
    public final void onStateChanged() {
        super.onStateChanged();
        View root = getBinding().getRoot();
        float corner = AnimUtils.dpToPx(getContext(), 24.0f);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadii(new float[]{corner, corner, corner, corner, 0.0f, 0.0f, 0.0f, 0.0f});
        root.setBackground(background);
        root.findViewWithTag("close").setOnClickListener(view -> dismiss());
        TextView title = (TextView) root.findViewWithTag("title");
        TextView content = (TextView) root.findViewWithTag("content");
        ApiClient.getInstance().getSingleConfig(configName, new BaseCallback(DefaultConfigBean.class) {
            @Override
            public void onResponse(GlobalBean bean) {
                DefaultConfigBean.ConfigDataBean data = ((DefaultConfigBean) bean).getConfigData();
                if (data == null) {
                    return;
                }
                title.setText(data.getTitle());
                String html = data.getValue();
                AppContextStore.setRichText(content, html != null ? html : "");
            }

            @Override
            public void onError(String msg) {
                if (msg != null && !msg.isEmpty()) {
                    ToastHelper.getInstance().show(msg);
                }
            }
        });
    }
}
