/*
 * One network callback serves seven unrelated requests, picked by type. target and extra are
 * untyped slots whose meaning depends on that type, and each branch casts them. So a constructor
 * call must pass exactly the objects its type's branch expects, or the cast fails. Types 0 to 6
 * each have their own response handling, and every other value is treated as a completed purchase.
 * onError follows the same type split, with type 1 and all types above 6 ignoring errors; onFinish
 * does nothing.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGenerateResultKt;
import com.renlefen.ai.net.data.AIImageInfoBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.ImageExtraBean;
import com.renlefen.ai.net.data.TKBean;
import com.renlefen.ai.ui.UnityActivity;

import api.ApiClient;
import api.BaseCallback;
import app.account.AiGenerateSlideView;
import app.account.ArchiveDetailSheet;
import app.account.DeleteAccountConfirmSheet;
import app.account.ImageExtraData;
import app.account.ImageFeedbackResultDialog;
import app.account.PurchaseTipsView;
import app.account.VerifyCodeDialog;
import app.ui2.ToastHelper;
import app.databinding.MagicPaintingSlideViewBinding;
import app.databinding.RegisterBinding;
import app.databinding.RevealBinding;
import app.databinding.SingleInputBinding;
import app.event.LoginEvent;
import app.event.RefreshGalleryEvent;
import app.callback.ContentProvider;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui.home.ArchiveDetailFragment;
import app.ui.home.RegisterFragment;
import app.ui.home.ResultClickListener;
import app.ui.home.ResultImageClickListener;
import app.ui2.AppUtils;
import app.ui2.BillingManager;
import app.util.anim.AnimUtils;

public final class ResultCallback2 extends BaseCallback {
    public final int type;
    /**
     * Holds the object acted on, such as a fragment, dialog, request path or billing manager,
     * depending on type.
     */
    public final Object target;
    /**
     * Holds the second object a branch needs, such as a dialog to close, a view, a String, a
     * function or a Purchase, depending on type.
     */
    public final Object extra;

    public ResultCallback2(Object viewHolder, Object activity, Class clazz, int type) {
        super(clazz);
        this.type = type;
        this.target = viewHolder;
        this.extra = activity;
    }

    @Override
    public final void onResponse(GlobalBean output) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            // Type 0 runs the ContentProvider in target and then closes the PurchaseTipsView in
            // extra.
            case 0:
                ((ContentProvider) target).invoke();
                ((PurchaseTipsView) extra).close();
                break;
            // Type 1 binds an archive detail result into the fragment's reveal layout; a null
            // result leaves the layout untouched.
            case 1:
                AIGenerateResult result = ((AIImageInfoBean) output).getData();
                if (result != null) {
                    ArchiveDetailFragment archiveDetailFragment = (ArchiveDetailFragment) target;
                    View view = (View) extra;
                    String resultImage = result.getResultImageUrl();
                    // A missing image URL becomes an empty string, so the save and share listeners
                    // never receive null.
                    if (resultImage == null) {
                        resultImage = "";
                    }
                    // A result that reached the error limit stops here, before any image is loaded
                    // or any listener is set.
                    if (AIGenerateResultKt.isErrorLimitReached(result)) {
                        break;
                    }
                    Integer upscalingResize = result.getUpscalingResize();
                    RequestManager requestManager;
                    String imageUrl;
                    // A null upscale factor counts as 1. A factor of 2 shows the magic painting
                    // view and loads the bone image, while 1 or null loads the pose image.
                    if ((upscalingResize != null ? upscalingResize.intValue() : 1) > 1) {
                        ImageView magicPainting = ((RevealBinding) archiveDetailFragment.getBinding2()).magicPainting;
                        AnimUtils.showWithAnimation(magicPainting, 0L, 7);
                        Context context = archiveDetailFragment.requireContext();
                        requestManager = Glide.with(context);
                        imageUrl = result.getBoneImage();
                    } else {
                        Context context = archiveDetailFragment.requireContext();
                        requestManager = Glide.with(context);
                        imageUrl = result.getPoseImg();
                    }
                    requestManager.load(imageUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(((RevealBinding) archiveDetailFragment.getBinding2()).resultImage);
                    ((RevealBinding) archiveDetailFragment.getBinding2())
                            .saveView.setOnClickListener(new ResultImageClickListener(archiveDetailFragment, resultImage, 1));
                    ((RevealBinding) archiveDetailFragment.getBinding2())
                            .magicPainting.setOnClickListener(new ResultClickListener(archiveDetailFragment, result, 0));
                    ((RevealBinding) archiveDetailFragment.getBinding2())
                            .editView.setOnClickListener(new ResultClickListener(archiveDetailFragment, result, 1));
                    ((RevealBinding) archiveDetailFragment.getBinding2())
                            .shareView.setOnClickListener(new ResultImageClickListener(archiveDetailFragment, resultImage, 0));
                    // extra may carry a view that is clicked once everything is bound; null skips
                    // that click.
                    if (view != null) {
                        view.callOnClick();
                    }
                }
                break;
            case 2:
                RegisterFragment registerFragment = (RegisterFragment) target;
                FragmentActivity fragmentActivity = registerFragment.getActivity();
                // Type 2 opens the verification dialog only when the fragment is attached to a
                // BaseActivity; otherwise the response is ignored.
                if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) fragmentActivity;
                    AnimUtils.hideKeyboardForWindow(fragmentActivity, baseActivity.getWindow());
                    VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(baseActivity, (String) extra, registerFragment.inputText, 1);
                    ((SingleInputBinding) verifyCodeDialog.getBinding()).titleText.setText(AppUtils.getLocalizedString(R.string.register));
                    // The title is switched to the register string before display, and extra is
                    // the String given to the dialog.
                    verifyCodeDialog.display();
                }
                break;
            case 3:
                // Type 3 posts a gallery refresh event with code 2 and the sheet's result, then
                // closes the feedback dialog held in extra.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshGalleryEvent(2, ((ArchiveDetailSheet) target).result));
                ((ImageFeedbackResultDialog) extra).close();
                break;
            case 4:
                ApiClient apiClient = ApiClient.getInstance();
                String str = (String) target;
                // The same function in extra also receives the error message in onError, so it
                // sees both outcomes of the first request.
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) extra;
                // For type 4, target is the request path. Its result reaches the same
                // callback through app.ui.home.ResultCallback2 mode 1.
                app.ui.home.ResultCallback2 resultCallback = new app.ui.home.ResultCallback2(action::invoke, GlobalBean.class, 1);
                apiClient.bindAccount(str, false, resultCallback);
                break;
            case 5:
                TKBean tkBean = (TKBean) output;
                ((VerifyCodeDialog) target).close();
                // Type 5 closes the verification dialog in target before the delete-account
                // confirmation opens on the BaseActivity in extra.
                new DeleteAccountConfirmSheet((BaseActivity) extra).display();
                break;
            case 6:
                // Type 6 shows the server message, closes the slide view and publishes the copied
                // result as a gallery refresh event with code 1.
                ImageExtraBean extraBean = (ImageExtraBean) output;
                ToastHelper.getInstance().show(extraBean.getMsg());
                AiGenerateSlideView aiGenerateSlideView = (AiGenerateSlideView) this.target;
                aiGenerateSlideView.close();

                // The copy keeps the slide view's result and image URL, takes the id from the
                // response and the upscale factor from ImageExtraData, and stamps the current time in
                // milliseconds.
                AIGenerateResult copy = AIGenerateResult.copyWith(aiGenerateSlideView.getResult(), extraBean.getId(), ((ImageExtraData) this.extra).upscale, aiGenerateSlideView.getResult().getResultImageUrl(), 0, System.currentTimeMillis());
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshGalleryEvent(1, copy));
                // The slide view's activity is finished unless it is a UnityActivity, which stays
                // open.
                if (!(aiGenerateSlideView.getActivity() instanceof UnityActivity)) {
                    aiGenerateSlideView.getActivity().finish();
                }
                break;
            default:
                // Any type above 6 lands here: target is the BillingManager and extra is the
                // Purchase. The purchase is acknowledged before a LoginEvent is posted and the
                // success toast is shown.
                BillingManager.acknowledgePurchase((BillingManager) target, (Purchase) extra);
                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
                ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.recharge_success));
        }
    }

    @Override
    public final void onError(String msg) {
        int type = this.type;
        Object target = this.target;
        Object extra = this.extra;
        switch (type) {
            case 0:
            case 3:
                ToastHelper.getInstance().show(msg);
                return;
            // Type 2 shows the message in the register form's error text instead of a toast.
            case 2:
                ((RegisterBinding) ((RegisterFragment) target).getBinding2()).errorText.setText(msg);
                return;
            case 4:
                ((kotlin.jvm.functions.Function1) extra).invoke(msg);
                return;
            // Type 5 shows the message inside the still-open verification dialog.
            case 5:
                ((VerifyCodeDialog) target).showError(msg);
                return;
            // Type 6 resets the slide view's progress bar to 0 before showing the toast.
            case 6:
                ((MagicPaintingSlideViewBinding) ((AiGenerateSlideView) target).getBinding()).progressBar.setProgress(0);
                ToastHelper.getInstance().show(msg);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFinish() {
    }
}
