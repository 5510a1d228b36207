/*
 * One click listener serves many unrelated views: the integer kind fixed at construction picks
 * which branch of onClick runs, and owner and payload carry the two objects that branch casts and
 * acts on. Each kind requires particular runtime types for owner and payload, and a mismatch
 * surfaces as a ClassCastException only when the view is tapped, not when the listener is built.
 * Branches range from toggling a checkbox flag and scrolling a list back to its top, to posting
 * requests through ApiClient, launching activities, and writing an image into the cache directory
 * so it can be shared through a FileProvider URI. Kinds 0 to 16 have their own case, and any other
 * value falls into the default branch, which opens the generate-ticket sheet.
 */
package ai.moduledetail;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import api.ApiClient;

import app.account.AiGenerateSlideView;
import app.account.ArchiveDetailSheet;
import app.account.DeleteAccountConfirmSheet;
import app.account.DeleteAccountDialog;
import app.account.GenerateTicketSlideView;
import app.account.ImageFeedbackResultDialog;
import app.account.PromptSheet;
import app.account.PurchaseTipsView;
import app.account.ShareDialog;
import app.account.SharePopup;
import app.account.TipSlideView;
import app.account.UserCenterView;
import app.base.BaseActivity;
import app.base.DetailSlideHandler;
import app.base.GiftStatusCallback;
import app.base.ModuleLaunchTask;
import app.base.ResultCallback2;
import app.callback.ContentProvider;
import app.collection.MapUtils;
import app.core.AppContextHolder;
import app.databinding.AICreatorImageGalleryBinding;
import app.databinding.ActivityLayoutBinding;
import app.databinding.ListBinding;
import app.databinding.RepaintingBinding;
import app.databinding.ShareDialogBinding;
import app.datastore.HookLambda;
import app.editor.UnityUiHelper;
import app.gesture.PromptDialog;
import app.gesture.SlideDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import app.lazyinit.LazyValue;
import kotlin.Pair;
import app.panel.SlideSheetLayout;
import kotlin.jvm.internal.Ref;
import app.settings2.SettingsTask;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import app.ui.home.BaseFragment;
import app.ui.home.CreatorArchiveFragment;
import app.ui.home.LoginFragment;
import app.ui2.AppUtils;
import app.ui2.ToastHelper;
import app.util.anim.AnimUtils;
import app.util.bitmap.BitmapUtils;
import androidx.core.view.ViewKt;
import app.util.view.ViewUtils;
import app.route.UrlRouter;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;
import com.renlefen.ai.net.data.AIModuleDetailBean;
import com.renlefen.ai.net.data.GenerateTicketInfoBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.InvitedRecordBean;
import com.renlefen.ai.net.data.SocialMediaBean;
import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import com.renlefen.ai.ui.MainActivity;
import com.renlefen.ai.ui.UnityActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.io.CloseableKt;
/**
 * Holds no state beyond its three constructor values, so a single instance can be attached to a
 * view and clicked any number of times; whatever changes between clicks lives in owner or payload.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 through 16 select a named case; every other value, including negatives, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type its kind expects; for most kinds it is the adapter,
     * activity, fragment or dialog whose state the click changes.
     */
    public final Object owner;
    /**
     * Cast inside onClick to the second type its kind expects, usually the data item, response or
     * helper view the branch works on.
     */
    public final Object payload;

    public ActionClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                AIGoodsAdapter goodsAdapter = (AIGoodsAdapter) this.owner;
                AIGoodsTypeBean.AIGoodsData data = (AIGoodsTypeBean.AIGoodsData) this.payload;
                ViewUtils.checkParameterNotNull(goodsAdapter, "this$0");
                ViewUtils.checkParameterNotNull(data, "$data");
                BitmapUtils.hapticFeedback(goodsAdapter.context);
                // Haptic feedback fires on every tap, but the callback runs only while enabled is
                // true; clearing the flag before the call makes any further tap a no-op until
                // other code sets it back.
                if (goodsAdapter.enabled) {
                    goodsAdapter.enabled = false;
                    goodsAdapter.callback.onItemClick(data);
                    return;
                }
                return;
            case 1:
                GoodsWrapperAdapter wrapperAdapter = (GoodsWrapperAdapter) this.owner;
                ClubGoodsWithGoogleProduct data2 = (ClubGoodsWithGoogleProduct) this.payload;
                ViewUtils.checkParameterNotNull(wrapperAdapter, "this$0");
                ViewUtils.checkParameterNotNull(data2, "$data");
                BitmapUtils.hapticFeedback(wrapperAdapter.context);
                // Same single-shot gate as kind 0, using this adapter's clickEnabled flag.
                if (wrapperAdapter.clickEnabled) {
                    wrapperAdapter.clickEnabled = false;
                    wrapperAdapter.callback.onItemClick(data2);
                    return;
                }
                return;
            case 2:
                InvitedCodeAdapter inviteAdapter = (InvitedCodeAdapter) this.owner;
                InvitedRecordBean.InvitedItem inviteItem = (InvitedRecordBean.InvitedItem) this.payload;
                ViewUtils.checkParameterNotNull(inviteAdapter, "this$0");
                ViewUtils.checkParameterNotNull(inviteItem, "$data");
                PofiApplication app = PofiApplication.instance;
                // The copy runs only when the current activity is a BaseActivity; with no
                // activity, or one of another type, the tap does nothing.
                Activity activity = AppContextHolder.getApp().currentActivity;
                if (activity != null && (activity instanceof BaseActivity)) {
                    // The copied link is the same string the row displays, for example base link
                    // "share/" plus code "K9" gives "share/K9".
                    String link = inviteAdapter.baseLink + inviteItem.getInviteCode();
                    // The slide view is built before the copy and kept in a Ref holder, which is
                    // passed with the copy call to HookLambda so the step that follows the copy
                    // can reach that same instance.
                    Ref.ObjectRef tipSlideHelper = new Ref.ObjectRef();
                    tipSlideHelper.element = new TipSlideView((BaseActivity) activity, -10197916, new SlideContentHandler(0, inviteAdapter, link), 4);
                    AnimUtils.copyToClipboard(activity, link, new HookLambda(tipSlideHelper, 2));
                    return;
                }
                return;
            case 3:
                AICreatorImageGalleryActivity galleryActivity = (AICreatorImageGalleryActivity) this.owner;
                Ref.IntRef scrollY = (Ref.IntRef) this.payload;
                int galleryFlag = AICreatorImageGalleryActivity.DEFAULT_FLAG;
                ViewUtils.checkParameterNotNull(galleryActivity, "this$0");
                // After these checks the list scrolls by the negative of the tracked offset, e.g.
                // 1200 becomes smoothScrollBy(0, -1200) back to the top, while the header's
                // translation is reset at once rather than following the scroll.
                ViewUtils.checkParameterNotNull(scrollY, "$scrollY");
                ((AICreatorImageGalleryBinding) galleryActivity.getBinding()).recyclerView.smoothScrollBy(0, -scrollY.element);
                ((AICreatorImageGalleryBinding) galleryActivity.getBinding()).galleryHeader.setTranslationY(0.0f);
                return;
            case 4:
                ContentProvider checkUserCostVerify = (ContentProvider) this.owner;
                PurchaseTipsView purchaseTipsView = (PurchaseTipsView) this.payload;
                ViewUtils.checkParameterNotNull(checkUserCostVerify, "$checkUserCostVerify");
                ViewUtils.checkParameterNotNull(purchaseTipsView, "$this_apply");
                String freeBaseUrl = ApiClient.baseUrl;
                ApiClient freeService = ApiClient.getClient();
                ResultCallback2 freeCallback = new ResultCallback2(checkUserCostVerify, purchaseTipsView, GlobalBean.class, 0);
                // The tips view and cost-check provider ride along in ResultCallback2 (mode 0),
                // which handles the response of this free-claim request.
                freeService.post("/api/user/receive/free", ApiClient.buildParams(true), freeCallback);
                return;
            case 5:
                AIModuleDetailBean response = (AIModuleDetailBean) this.owner;
                AIModuleDetailActivity detailActivity = (AIModuleDetailActivity) this.payload;
                ViewUtils.checkParameterNotNull(response, "$response");
                ViewUtils.checkParameterNotNull(detailActivity, "this$0");
                AIModuleDetailBean.CreateCategoryData data3 = response.getData();
                // A missing data object counts as state 0; state 3 shows a coming-soon message and
                // stops before any prompt or launch.
                if ((data3 != null ? data3.getState() : 0) == 3) {
                    LazyValue toastHolder = ToastHelper.lazyInstance;
                    AppContextHolder.getToastHelper().showMessage(AppUtils.getLocalizedString(R.string.coming_soon));
                    return;
                }
                SlideSheetLayout promptSheet;
                AIModuleDetailBean.CreateCategoryData categoryData = response.getData();
                // The VIP prompt is shown only when not animating and func is at least 1; while
                // animating, the VIP check is skipped even for func 1 or more.
                if (!detailActivity.animating && (categoryData != null ? categoryData.getFunc() : 0) >= 1) {
                    promptSheet = new PromptSheet(detailActivity, AppUtils.getLocalizedString(R.string.ai_module_vip_only), AppUtils.getLocalizedString(R.string.sub_ai_vip_unlock_all_module), AppUtils.getLocalizedString(R.string.go_sub), R.mipmap.icon_vip_only, new DetailSlideHandler(detailActivity, 0));
                } else {
                    long moduleId = detailActivity.getIntent().getLongExtra("moduleId", -1L);
                    // Without a moduleId extra the default -1 is read and the tap is silently
                    // ignored.
                    if (moduleId == -1L) {
                        return;
                    }
                    if (AppUtils.isLoggedIn(detailActivity)) {
                        // When animating, the module opens at once: openAi is sent and
                        // UnityActivity starts with the same moduleId.
                        if (detailActivity.animating) {
                            BitmapUtils.hapticFeedback(detailActivity);
                            String openBaseUrl = ApiClient.baseUrl;
                            ApiClient.getClient().openAi(moduleId);
                            Intent intent = new Intent(detailActivity, UnityActivity.class);
                            intent.putExtra("moduleId", moduleId);
                            detailActivity.startActivity(intent);
                            return;
                        }
                        // Otherwise the launch waits on the gift-state request: GiftStatusCallback
                        // receives the SettingsTask, which wraps the ModuleLaunchTask for this
                        // moduleId.
                        ModuleLaunchTask launchTask = new ModuleLaunchTask(detailActivity, 0, moduleId);
                        SettingsTask settingsTask = new SettingsTask(1, detailActivity, launchTask);
                        String stateBaseUrl = ApiClient.baseUrl;
                        ApiClient stateService = ApiClient.getClient();
                        GiftStatusCallback giftStatusCallback = new GiftStatusCallback(detailActivity, settingsTask);
                        stateService.post("/api/user/receive/state", ApiClient.buildParams(true), giftStatusCallback);
                        return;
                    }
                    // A user who is not logged in gets the login prompt instead, and no request is
                    // sent.
                    promptSheet = new PromptSheet(detailActivity, AppUtils.getLocalizedString(R.string.login_continue_creator), AppUtils.getLocalizedString(R.string.login_continue_creator_subtitle), AppUtils.getLocalizedString(R.string.login_register), R.mipmap.icon_login, new DetailSlideHandler(detailActivity, 1));
                }
                // Shows whichever prompt was built above, VIP or login.
                promptSheet.show();
                return;
            case 6:
                PromptDialog promptDialog = (PromptDialog) this.owner;
                MainActivity mainActivity = (MainActivity) this.payload;
                int mainState = MainActivity.defaultState;
                ViewUtils.checkParameterNotNull(promptDialog, "$this_apply");
                ViewUtils.checkParameterNotNull(mainActivity, "this$0");
                // The dialog is dismissed before the activity finishes, so its window is not left
                // attached to a finishing activity.
                promptDialog.dismiss();
                mainActivity.finish();
                return;
            case 7:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                ContentProvider refreshCheckIcon = (ContentProvider) this.payload;
                int loginCode = LoginFragment.defaultCode;
                ViewUtils.checkParameterNotNull(loginFragment, "this$0");
                ViewUtils.checkParameterNotNull(refreshCheckIcon, "$refreshCheckIcon");
                Context context = loginFragment.getContext();
                // The context is null when the fragment is detached; then only the haptic feedback
                // is skipped and the toggle still happens.
                if (context != null) {
                    BitmapUtils.hapticFeedbackShort(context);
                }
                // The flag flips before refresh so the icon is redrawn from the new value.
                loginFragment.agreementChecked = !loginFragment.agreementChecked;
                refreshCheckIcon.refresh();
                return;
            case 8:
                BaseFragment archiveFragment = (CreatorArchiveFragment) this.owner;
                Ref.IntRef scrollY2 = (Ref.IntRef) this.payload;
                int archiveValue = CreatorArchiveFragment.defaultValue;
                ViewUtils.checkParameterNotNull(archiveFragment, "this$0");
                // After these checks the list scrolls by the negative of the tracked offset,
                // bringing it back to the top.
                ViewUtils.checkParameterNotNull(scrollY2, "$scrollY");
                ((ListBinding) archiveFragment.requireBinding()).recyclerView.smoothScrollBy(0, -scrollY2.element);
                return;
            case 9:
                ValueAnimator animator = (ValueAnimator) this.owner;
                UnityActivity unityActivity = (UnityActivity) this.payload;
                ArrayList pendingFragments = UnityUiHelper.poseList;
                ViewUtils.checkParameterNotNull(unityActivity, "$this_maskRatioLayout");
                // The animator runs through three heights in order: the layout's current measured
                // height, then 64dp, then 441dp.
                animator.setIntValues(((ActivityLayoutBinding) unityActivity.getBinding()).maskRatioLayout.getMeasuredHeight(), AnimUtils.dpToPxRounded(unityActivity, 64.0f), AnimUtils.dpToPxRoundedInt(441, unityActivity));
                // Listeners from an earlier run are dropped so their end actions do not fire again
                // on this run.
                animator.removeAllListeners();
                // Controls and tool buttons are rebuilt before the animation starts, so the
                // resized layout already holds them.
                UnityUiHelper.initializeControls(unityActivity, true);
                UnityUiHelper.buildToolButtons(unityActivity);
                animator.start();
                return;
            case 10:
                ArchiveDetailSheet archiveSheet = (ArchiveDetailSheet) this.owner;
                ImageFeedbackResultDialog feedbackDialog = (ImageFeedbackResultDialog) this.payload;
                int archiveFlags = ArchiveDetailSheet.DEFAULT_FLAGS;
                ViewUtils.checkParameterNotNull(archiveSheet, "this$0");
                ViewUtils.checkParameterNotNull(feedbackDialog, "$this_apply");
                Long value = archiveSheet.result.getId();
                // A null id counts as 0, and a zero id sends no delete request; otherwise
                // ResultCallback2 (mode 3) handles the delete response.
                long longValue = value != null ? value.longValue() : 0L;
                if (longValue != 0L) {
                    String deleteBaseUrl = ApiClient.baseUrl;
                    ApiClient.getClient().deleteAi(longValue, new ResultCallback2(archiveSheet, feedbackDialog, GlobalBean.class, 3));
                    return;
                }
                return;
            case 11:
                SlideDialog slideView = (TipSlideView) this.owner;
                SlideDialog confirmSheet = (DeleteAccountConfirmSheet) this.payload;
                ViewUtils.checkParameterNotNull(slideView, "$slideView");
                ViewUtils.checkParameterNotNull(confirmSheet, "this$0");
                // Both sheets are closed, the tip first and then the confirm sheet beneath it.
                slideView.close();
                confirmSheet.close();
                return;
            case 12:
                DeleteAccountDialog deleteDialog = (DeleteAccountDialog) this.owner;
                ContentProvider refreshCheckIcon2 = (ContentProvider) this.payload;
                int deleteMode = DeleteAccountDialog.DEFAULT_VALUE;
                ViewUtils.checkParameterNotNull(deleteDialog, "this$0");
                ViewUtils.checkParameterNotNull(refreshCheckIcon2, "$refreshCheckIcon");
                Context context2 = deleteDialog.getContext();
                // Here the context must be non-null, whereas kind 7 skips the haptic when its
                // context is null.
                ViewUtils.checkNotNullWithSuffix(context2, "context");
                BitmapUtils.hapticFeedbackShort(context2);
                // The flag flips before refresh so the icon is redrawn from the new value.
                deleteDialog.checkAgreement = !deleteDialog.checkAgreement;
                refreshCheckIcon2.refresh();
                return;
            case 13:
                ShareDialog shareDialog = (ShareDialog) this.owner;
                ImageView imageView = (ImageView) this.payload;
                int shareFlag = ShareDialog.DEFAULT_MODE;
                ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                ViewUtils.checkParameterNotNull(imageView, "$this_apply");
                ConstraintLayout generateImgLayout = ((ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                ViewUtils.checkNotNullWithSuffix(generateImgLayout, "binding.generateImgLayout");
                // drawToBitmap renders the layout's current pixels and throws
                // IllegalStateException if the layout has not been laid out yet.
                Bitmap bitmap = ViewKt.drawToBitmap(generateImgLayout, Bitmap.Config.ARGB_8888);
                // The image goes to a subdirectory of the app cache, which is created on first
                // use.
                File tempDir = new File(imageView.getContext().getCacheDir(), "pofiai");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                // The name includes the current time in milliseconds, so successive shares write
                // different files.
                File imageFile = new File(tempDir, "_temp_share_image_" + System.currentTimeMillis() + ".png");
                // A write failure is printed and no share intent is built.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    try {
                        // PNG is lossless, so the quality argument 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable cause) {
                        // Close the stream before passing the failure on
                        CloseableKt.closeFinally(fileOutputStream, cause);
                        throw cause;
                    }
                    // The normal path closes the stream with no pending failure.
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Context applicationContext = imageView.getContext().getApplicationContext();
                // The authority is the package name plus ".fileprovider"; getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers this cache
                // path.
                Uri fileUri = FileProvider.getUriForFile(applicationContext, imageView.getContext().getPackageName() + ".fileprovider", imageFile);
                if (fileUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // The flag grants the receiving app read access to the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the content resolver for this URI and is set
                    // together with the data.
                    shareIntent.setDataAndType(fileUri, imageView.getContext().getContentResolver().getType(fileUri));
                    shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    // A chooser with a localized title is shown, so the user picks the receiving
                    // app on every share.
                    imageView.getContext().startActivity(Intent.createChooser(shareIntent, AppUtils.getLocalizedString(R.string.image_share_to)));
                    return;
                }
                return;
            case 14:
                ImageView shareImageView = (ImageView) this.owner;
                SharePopup sharePopup = (SharePopup) this.payload;
                int popupType = SharePopup.DEFAULT_TYPE;
                ViewUtils.checkParameterNotNull(shareImageView, "$this_apply");
                ViewUtils.checkParameterNotNull(sharePopup, "this$0");
                // Same share flow as kind 13, but the image is the popup's stored bitmap rather
                // than a snapshot of a layout.
                File tempDir2 = new File(shareImageView.getContext().getCacheDir(), "pofiai");
                if (!tempDir2.exists()) {
                    tempDir2.mkdirs();
                }
                File imageFile2 = new File(tempDir2, "_temp_share_image_" + System.currentTimeMillis() + ".png");
                try {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(imageFile2);
                    try {
                        sharePopup.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    } catch (Throwable cause2) {
                        // Close the stream before passing the failure on
                        CloseableKt.closeFinally(fileOutputStream2, cause2);
                        throw cause2;
                    }
                    CloseableKt.closeFinally(fileOutputStream2, null);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
                Context applicationContext2 = shareImageView.getContext().getApplicationContext();
                // The authority is the package name plus ".fileprovider", the same as kind 13.
                Uri fileUri2 = FileProvider.getUriForFile(applicationContext2, shareImageView.getContext().getPackageName() + ".fileprovider", imageFile2);
                if (fileUri2 != null) {
                    Intent shareIntent2 = new Intent();
                    shareIntent2.setAction("android.intent.action.SEND");
                    shareIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent2.setDataAndType(fileUri2, shareImageView.getContext().getContentResolver().getType(fileUri2));
                    shareIntent2.putExtra("android.intent.extra.STREAM", fileUri2);
                    shareImageView.getContext().startActivity(Intent.createChooser(shareIntent2, AppUtils.getLocalizedString(R.string.image_share_to)));
                    return;
                }
                return;
            case 15:
                RepaintingBinding magicRepainting4x = (RepaintingBinding) this.owner;
                SlideSheetLayout generateSlideView = (AiGenerateSlideView) this.payload;
                ViewUtils.checkParameterNotNull(magicRepainting4x, "$magicRepainting4x");
                ViewUtils.checkParameterNotNull(generateSlideView, "this$0");
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = magicRepainting4x.root;
                // The current constraints are cloned first, so only the two visibility values
                // differ from the live layout.
                constraintSet.clone(constraintLayout);
                Transition autoTransition = new AutoTransition();
                // A 150 ms AutoTransition animates the visibility change.
                autoTransition.setDuration(150L);
                // Each view switches between visible and gone
                View primaryView = magicRepainting4x.primaryView;
                int primaryId = primaryView.getId();
                // Visible becomes gone. Any other state, including invisible, becomes visible.
                int primaryVisibility = primaryView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                constraintSet.getConstraint(primaryId).propertySet.visibility = primaryVisibility;
                View secondaryView = magicRepainting4x.secondaryView;
                int secondaryId = secondaryView.getId();
                int secondaryVisibility = secondaryView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                constraintSet.getConstraint(secondaryId).propertySet.visibility = secondaryVisibility;
                // The transition begins on the host root before the new constraints are applied,
                // so the change is captured and animated rather than jumping.
                TransitionManager.beginDelayedTransition(generateSlideView.getHostRootView(), autoTransition);
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
                return;
            case 16:
                UserCenterView userCenterView = (UserCenterView) this.owner;
                SocialMediaBean socialResponse = (SocialMediaBean) this.payload;
                ViewUtils.checkParameterNotNull(userCenterView, "this$0");
                ViewUtils.checkParameterNotNull(socialResponse, "$response");
                Context context3 = userCenterView.getContext();
                ViewUtils.checkNotNullWithSuffix(context3, "context");
                Pair[] stringPairArr = new Pair[1];
                SocialMediaBean.SocialMediaData data4 = socialResponse.getData();
                String recdName;
                // A missing data object or a null name sends an empty string as recommend_name.
                if (data4 == null || (recdName = data4.getRecdName()) == null) {
                    recdName = "";
                }
                stringPairArr[0] = new Pair("recommend_name", recdName);
                // The event is reported before any navigation, so it is logged even when no jump
                // URL exists.
                AppUtils.reportEvent(context3, "n_myaccount_recommend", MapUtils.mapOf(stringPairArr));
                SocialMediaBean.SocialMediaData data5 = socialResponse.getData();
                if (data5 != null) {
                    String url = data5.getRecdJump();
                    // Without a jump URL only the event is sent and nothing is opened.
                    if (url != null) {
                        Context context4 = userCenterView.getContext();
                        ViewUtils.checkNotNullWithSuffix(context4, "context");
                        UrlRouter.open(url, context4);
                        return;
                    }
                    return;
                }
                return;
            default:
                UserCenterView ticketView = (UserCenterView) this.owner;
                GenerateTicketInfoBean generateTicketInfoBean = (GenerateTicketInfoBean) this.payload;
                ViewUtils.checkParameterNotNull(ticketView, "this$0");
                ViewUtils.checkParameterNotNull(generateTicketInfoBean, "$response");
                // Opens the ticket sheet on the view's activity, filled from this response.
                BaseActivity ticketActivity = ticketView.activity;
                new GenerateTicketSlideView(ticketActivity, generateTicketInfoBean).show();
                return;
        }
    }
}
