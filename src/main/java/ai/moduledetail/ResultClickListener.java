package ai.moduledetail;

import android.view.View;

import app.account.ImageFeedbackResultDialog;
import app.account.TipSlideView;
import app.base.BaseActivity;
import app.ui2.AppUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;

/**
 * Tap on one image row of AiGalleryAdapter; kind is the row's state as onBindViewHolder sorts it:
 * 0 failed too often (the mistake tip offering delete), 1 and 4 finished (archive detail opens
 * through the adapter's loader), 2 still generating (the tap is taken and nothing opens), 3 failed
 * after feedback (the feedback result sheet offering delete).
 */
public final class ResultClickListener implements View.OnClickListener {
    public final AiGalleryAdapter adapter;
    public final AIGenerateResult item;
    public final int kind;

    public ResultClickListener(AiGalleryAdapter adapter, AIGenerateResult item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new TipSlideView((BaseActivity) this.adapter.context, -14737633, new SlideContentHandler(1, this.adapter, this.item), 4).show();
                return;
            case 2:
                return;
            case 3: {
                ImageFeedbackResultDialog dialog = new ImageFeedbackResultDialog((BaseActivity) this.adapter.context);
                dialog.getBinding().content.setText(AppUtils.getLocalizedString(R.string.ai_generate_mistake_subtitle));
                dialog.getBinding().leftButton.setText(AppUtils.getLocalizedString(R.string.delete_this_generate_take));
                dialog.getBinding().leftButton.setOnClickListener(new AdapterClickListener(this.item, this.adapter, dialog, 6));
                dialog.show();
                return;
            }
            default:
                this.adapter.loader.invoke(this.item);
        }
    }
}
