/*
 * Holds two slide-tip actions selected by an index given at construction. Index 0 fills an
 * invite-code tip slide with localised texts and an OK button. Any other index copies a fixed
 * feedback address to the clipboard through the host activity, with index 1 choosing a different
 * success notification from the rest. The host activity is used as the context for dp conversion
 * and clipboard access.
 */
package app.ui.home;

import android.view.View;
import android.widget.TextView;

import com.renlefen.ai.R;

import ai.moduledetail.SlideClickListener;
import app.account.TipSlideView;
import app.base.BaseActivity;
import app.databinding.SlideViewBinding;
import app.util.drawable.DrawableUtils;
import kotlin.jvm.functions.Function2;
import app.gesture.SlideDialog;
import app.lambda.LambdaBase;
import kotlin.Unit;
import app.settings2.GenerateResultHandler;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;

/**
 * The meaning of both invoke arguments depends on index: for 0 they must be a SlideViewBinding and
 * a TipSlideView, otherwise a View and a SlideDialog, or the casts fail.
 */
public final class InviteTipsLambda extends LambdaBase implements Function2<Object, Object, Object> {
    public final int index;
    public final BaseActivity host;

    /**
     * Ignores both arguments; only index picks the callback, with index 1 getting
     * notifyCopySuccessAlt and every other value getting notifyCopySuccess.
     */
    public final void onFeedbackClick(View view, SlideDialog slideDialog) {
        switch (index) {
            case 1:
                AnimUtils.copyToClipboard(host, "feedback@mail.example", GenerateResultHandler.notifyCopySuccessAlt);
                return;
            default:
                AnimUtils.copyToClipboard(host, "feedback@mail.example", GenerateResultHandler.notifyCopySuccess);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each branch returns Unit; callers receive no value from either action.
        switch (this.index) {
            case 0: {
                SlideViewBinding binding = (SlideViewBinding) obj;
                TipSlideView tipsSlideView = (TipSlideView) obj2;
                TextView textView = binding.rightButton;
                // The right button is hidden so the tip shows only the single OK button set up
                // below.
                AnimUtils.animateGone(textView, 0L, 7);
                String str = AppUtils.getLocalizedString(R.string.invite_code);
                binding.title.setText(str);
                TextView textView2 = binding.desc;
                // Description text is drawn in opaque white (-1).
                textView2.setTextColor(-1);
                textView2.setText(AppUtils.getLocalizedString(R.string.invite_code_description));
                TextView textView3 = binding.leftButton;
                DrawableUtils.setRoundBackground(textView3, -1, AnimUtils.dpToPx(host, 34.0f));
                textView3.setText(AppUtils.getLocalizedString(R.string.ok));
                // The OK button's listener receives the slide view with code 2.
                textView3.setOnClickListener(new SlideClickListener(tipsSlideView, 2));
                return unit;
            }
            // Case 1 and the default both route to onFeedbackClick, which makes the 1-versus-other
            // distinction itself.
            case 1:
                onFeedbackClick((View) obj, (SlideDialog) obj2);
                return unit;
            default:
                onFeedbackClick((View) obj, (SlideDialog) obj2);
                return unit;
        }
    }

    /**
     * The index must be fixed here because both invoke and onFeedbackClick switch on it for every
     * call.
     */
    public InviteTipsLambda(BaseActivity baseActivity, int i) {
        super(2);
        this.index = i;
        this.host = baseActivity;
    }
}
