/*
 * Fills a tip slide for an account on the delete list, once given its binding and the
 * TipSlideView. Title, description and both button labels come from localized strings. The cancel
 * button gets a dark rounded background with a 1dp outline and dismisses the slide through
 * SlideClickListener. The confirm button gets a white rounded background and hands the slide,
 * login fragment, activity and account to ActionClickListener.
 */
package app.ui.home;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.ai.R;

import ai.moduledetail.SlideClickListener;
import app.account.TipSlideView;
import app.databinding.SlideViewBinding;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.function.BiCallback;
import app.util.drawable.DrawableUtils;
import app.lambda.LambdaBase;
import kotlin.Unit;
import app.ui2.AppUtils;
import app.util.view.ViewUtils;
import app.util.anim.AnimUtils;

public final class DeleteTipsSlideBinder extends LambdaBase implements BiCallback {
    /**
     * Host activity, used for the dp-to-pixel conversions and passed on to the confirm listener.
     */
    public final /* synthetic */ FragmentActivity fragment;
    /**
     * Login fragment passed to the confirm button's ActionClickListener.
     */
    public final /* synthetic */ LoginFragment onConfirm;
    /**
     * Account value forwarded unchanged to the confirm listener.
     */
    public final /* synthetic */ String account;
    public DeleteTipsSlideBinder(FragmentActivity activity, LoginFragment loginFragment, String str) {
        // The 2 is the arity of invoke, which takes the binding and the slide view.
        super(2);
        this.fragment = activity;
        this.onConfirm = loginFragment;
        this.account = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlideViewBinding slideViewBinding = (SlideViewBinding) obj;
        TipSlideView tipSlideView = (TipSlideView) obj2;
        ViewUtils.checkParameterNotNull(slideViewBinding, "tipsSlideViewBinding");
        ViewUtils.checkParameterNotNull(tipSlideView, "slideView");
        slideViewBinding.titleText.setText(AppUtils.getLocalizedString(R.string.account_in_delete_list_title));
        slideViewBinding.descText.setText(AppUtils.getLocalizedString(R.string.account_delete_list_desc));
        slideViewBinding.cancelButton.setText(AppUtils.getLocalizedString(R.string.cancel_login));
        TextView cancelButton = slideViewBinding.cancelButton;
        FragmentActivity activity = this.fragment;
        // Rounded fill with a 34dp corner radius and one 1dp stroke style, both sizes converted to
        // pixels for this activity.
        cancelButton.setBackground(new RoundBackground(-14737633, AnimUtils.dpToPx(activity, 34.0f), new BackgroundStyle[]{new BackgroundStyle(-10066330, AnimUtils.dpToPx(activity, 1.0f))}));
        // -1 is opaque white as an ARGB int.
        cancelButton.setTextColor(-1);
        cancelButton.setOnClickListener(new SlideClickListener(tipSlideView, 4));
        slideViewBinding.confirmButton.setText(AppUtils.getLocalizedString(R.string.confirm_login));
        // Confirm button gets the same 34dp radius with a white fill, in contrast to the outlined
        // cancel button.
        DrawableUtils.setRoundBackground(slideViewBinding.confirmButton, -1, AnimUtils.dpToPx(activity, 34.0f));
        // The listener gets the slide too, so confirming can act on the same slide that cancel
        // dismisses.
        slideViewBinding.confirmButton.setOnClickListener(new ActionClickListener(tipSlideView, this.onConfirm, activity, this.account));
        return Unit.INSTANCE;
    }
}
