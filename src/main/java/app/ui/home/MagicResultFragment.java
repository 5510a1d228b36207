/*
 * Shows an AI generation on the shared Unity host screen, whose binding, timer and result lists
 * all come from the UnityActivityHolder singleton. createBinding locates each required view.
 * setupViews finds the result whose id matches the "beforeGID" argument and runs a slide-in
 * animation that hands a clip-size animation to its listener. onResume either polls for the result
 * under the "preview_magic_bottle" timer key, shows it, or closes the fragments, and onDestroy
 * removes that key. requestDraw is a static helper that posts the draw request for the activity's
 * selected style and module.
 */
package app.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import api.ApiClient;
import app.base.ClipSizeUpdater;
import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;
import app.datastore.DispatchTask;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.editor.UnityUiHelper;
import app.callback.ActionCallback;
import app.lazyinit.LazyValue;
import app.listeners.AnimatorDispatchListener;
import app.panel.ClickHandler;
import app.ui2.AppUtils;
import app.ui2.ScaleAnimator;
import app.util.view.ViewUtils;
import app.util.anim.AnimUtils;
import androidx.viewbinding.ViewBinding;
import ai.moduledetail.ProviderType;

import com.bumptech.glide.Glide;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGenerateResultKt;
import com.renlefen.ai.net.data.AIGeneratorBean;
import com.renlefen.ai.net.data.AIStyle;
import com.renlefen.ai.ui.UnityActivity;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import java.util.Iterator;

public final class MagicResultFragment extends BaseFragment<GenerateBinding>{
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created on first getValue() through a DispatchTask bound to this fragment. getViewModelState
     * casts the value to ScaleAnimator.
     */
    public final LazyValue viewModel = new LazyValue(new DispatchTask(this, 7));
    public MagicResultFragment() {
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getInflater().inflate(R.layout.include_ai_generate_magic_process, null, false);
        int i = R.id.back;
        CardView cardView = (CardView) ViewUtils.findViewByIdDeep(inflate, R.id.back);
        if (cardView != null) {
            i = R.id.back_img;
            if (((ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.back_img)) != null) {
                i = R.id.center_img_layout;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdDeep(inflate, R.id.center_img_layout);
                if (frameLayout != null) {
                    i = R.id.clip_magic_result_img;
                    if (((ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflate, R.id.clip_magic_result_img)) != null) {
                        i = R.id.clip_magic_result_img_stroke;
                        ClipRadiusLayout clipRadiusLayout = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflate, R.id.clip_magic_result_img_stroke);
                        if (clipRadiusLayout != null) {
                            i = R.id.delete_and_back;
                            TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.delete_and_back);
                            if (textView != null) {
                                i = R.id.generate_mistake_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, R.id.generate_mistake_layout);
                                if (linearLayout != null) {
                                    i = R.id.generate_queue_layout;
                                    CardView cardView2 = (CardView) ViewUtils.findViewByIdDeep(inflate, R.id.generate_queue_layout);
                                    if (cardView2 != null) {
                                        i = R.id.generate_wallpaper_icon;
                                        if (((ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.generate_wallpaper_icon)) != null) {
                                            i = R.id.img2;
                                            ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.img2);
                                            if (imageView != null) {
                                                i = R.id.magic_3d_raw_img;
                                                ImageView imageView2 = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.magic_3d_raw_img);
                                                if (imageView2 != null) {
                                                    i = R.id.magic_result_image;
                                                    ImageView imageView3 = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.magic_result_image);
                                                    if (imageView3 != null) {
                                                        i = R.id.magic_result_image_stroke;
                                                        if (ViewUtils.findViewByIdDeep(inflate, R.id.magic_result_image_stroke) != null) {
                                                            i = R.id.reveal_3d;
                                                            RevealTouchLayout revealTouchLayout = (RevealTouchLayout) ViewUtils.findViewByIdDeep(inflate, R.id.reveal_3d);
                                                            if (revealTouchLayout != null) {
                                                                return new GenerateBinding((ConstraintLayout) inflate, cardView, frameLayout, clipRadiusLayout, textView, linearLayout, cardView2, imageView, imageView2, imageView3, revealTouchLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the int
        // id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        boolean hasPreviousResult = true;
        Bundle bundle = getArguments();
        // -1 means no id, whether the arguments or the key are absent.
        final long beforeGid = bundle != null ? bundle.getLong("beforeGID", -1L) : -1L;
        Object found;
        // Linear search of this session's results for the first one whose non-null id equals
        // beforeGid. Results with a null id are skipped.
        Iterator<AIGenerateResult> iterator = UnityActivityHolder.getInstance().getThisTimeGenerateResult().iterator();
        while (true) {
            if (iterator.hasNext()) {
                AIGenerateResult next = iterator.next();
                Long id = next.getId();
                if (id != null && id.longValue() == beforeGid) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        AIGenerateResult result = (AIGenerateResult) found;
        // Treated as a fresh generation when there is no id or when no result matches it.
        if (beforeGid == -1 || result == null) {
            hasPreviousResult = false;
        }
        // For a fresh generation, the counter shows the number of GIDs so far plus one. With 2
        // GIDs recorded it shows "3".
        if (!hasPreviousResult) {
            ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).generateCount.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size() + 1));
        }
        ((GenerateBinding) getBinding2()).reveal3d.setInitFraction(1.0f);
        ((GenerateBinding) getBinding2()).reveal3d.setTouchToFraction(0.0f);
        ((GenerateBinding) getBinding2()).reveal3d.setOutsideControl(true);
        // Loops a GIF into img2 through Glide, tied to this fragment's lifecycle.
        Glide.with(this).asGif().load(R.mipmap.splash_unity_start).into(((GenerateBinding) getBinding2()).img2);
        ((GenerateBinding) getBinding2()).back.setAlpha(0.0f);
        ((GenerateBinding) getBinding2()).generateQueueLayout.setAlpha(0.0f);
        ((GenerateBinding) getBinding2()).clipMagicResultImgStroke.setAlpha(0.0f);
        ((GenerateBinding) getBinding2()).centerImgLayout.setAlpha(0.0f);
        // White rounded panel with a 32dp corner radius and a 5dp stroke style.
        View centerView = ((GenerateBinding) getBinding2()).centerImgLayout;
        centerView.setBackground(new RoundBackground(-1, AnimUtils.dpToPx(UnityActivityHolder.getInstance(), 32.0f), new BackgroundStyle[]{new BackgroundStyle(-16777216, AnimUtils.dpToPx(UnityActivityHolder.getInstance(), 5.0f))}));
        final ProviderType providerType = ProviderType.UNITY_INIT;
        // Back is blocked and both buttons are disabled before the animations start. Nothing in
        // this method turns them back on.
        UnityActivityHolder.getInstance().setBlockBack(true);
        ((GenerateBinding) getBinding2()).back.setEnabled(false);
        ((GenerateBinding) getBinding2()).generateQueueLayout.setEnabled(false);
        ((GenerateBinding) getBinding2()).back.setOnClickListener(new MagicBottleExitClickListener(providerType, 0));
        ((GenerateBinding) getBinding2()).generateQueueLayout.setOnClickListener(new ClickHandler(1));
        // Slides from the host root's measured height down to 0. A root that hasn't been measured
        // yet reports 0, which leaves nothing to slide.
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).root.getMeasuredHeight(), 0.0f);
        slideAnimator.addUpdateListener(new AnimatorDispatchListener(this, 5));
        slideAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
        // A returning result gets duration 0 so the screen jumps straight to its end state. A
        // fresh one takes 500ms.
        slideAnimator.setDuration(hasPreviousResult ? 0L : 500L);
        Size size;
        // Maps the mask type's ordinal to the target panel size, always 354dp wide. For example,
        // ordinal 1 gives 354x199dp, and ordinals 0 and 4 share 354x472dp. Any ordinal above 7
        // throws NoWhenBranchMatchedException.
        switch (UnityActivityHolder.getInstance().getUnityMaskType().ordinal()) {
            case 0:
            case 4:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 472.0f));
                break;
            case 1:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 199.0f));
                break;
            case 2:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 629.0f));
                break;
            case 3:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 266.0f));
                break;
            case 5:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 283.0f));
                break;
            case 6:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 442.0f));
                break;
            case 7:
                size = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 354.0f));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        final Size targetSize = size;
        // Both the 10x10dp start size and the target size go to ClipSizeUpdater, which receives
        // values running from 1 down to 0.
        final Size startSize = new Size(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 10.0f), AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 10.0f));
        ValueAnimator clipAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        clipAnimator.addUpdateListener(new ClipSizeUpdater(this, startSize, targetSize, 1));
        clipAnimator.addListener(new NoOpAnimatorListener());
        clipAnimator.setDuration(hasPreviousResult ? 0L : 500L);
        // The overshoot easing applies only to a fresh generation. A returning result keeps the
        // default interpolator with zero duration.
        if (!hasPreviousResult) {
            clipAnimator.setInterpolator(new OvershootInterpolator(1.5f));
        }
        PreviewGidController previewGidController = new PreviewGidController(this, providerType, 2);
        // Only the slide animator is started here. The clip animator, the lookup result and the
        // preview controller go to its listener instead.
        slideAnimator.addListener(new GenerateAnimatorListener(hasPreviousResult, clipAnimator, hasPreviousResult, result, this, beforeGid, previewGidController));
        slideAnimator.start();
    }

    /**
     * Cancels the "preview_magic_bottle" timer task, the same key onResume() schedules under, and
     * restores the generate button text to "go".
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UnityActivityHolder.getInstance().getUnityTimerChecker().removeListener("preview_magic_bottle");
        ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).generateButton.setText(AppUtils.getLocalizedString(R.string.pofi_ai_go));
    }

    /**
     * With no beforeGID, this only calls super. An id missing from this session's results closes the
     * fragments when the host is a UnityActivity. A result with no image whose error limit is not
     * reached is polled again. Anything else is shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        final long beforeGid = bundle != null ? bundle.getLong("beforeGID", -1L) : -1L;
        // Without an id there is nothing to poll or display.
        if (beforeGid == -1) {
            return;
        }
        Object found = null;
        Iterator<AIGenerateResult> iterator = UnityActivityHolder.getInstance().getThisTimeGenerateResult().iterator();
        while (true) {
            if (iterator.hasNext()) {
                AIGenerateResult next = iterator.next();
                Long id = next.getId();
                if (id != null && id.longValue() == beforeGid) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        AIGenerateResult result = (AIGenerateResult) found;
        if (result == null) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && fragmentActivity instanceof UnityActivity) {
                UnityUiHelper.dismissFragments((UnityActivity) fragmentActivity);
            }
        } else if (result.getResultImageUrl() == null && !AIGenerateResultKt.isErrorLimitReached(result)) {
            // Scheduled under the key that onDestroy() cancels, so leaving the screen stops the polling.
            UnityActivityHolder.getInstance().getUnityTimerChecker().addListener("preview_magic_bottle", new ResultCallback(beforeGid, this, 2));
        } else {
            // The result is displayed only while the host activity exists.
            Activity activity = getHostActivity();
            if (activity != null) {
                activity.runOnUiThread(new GenerateResultRunnable(result, this, beforeGid, 0));
            }
        }
    }

    /**
     * The first call triggers creation of the lazy value. Later calls return the same instance.
     */
    public final ScaleAnimator getViewModelState() {
        return (ScaleAnimator) this.viewModel.getValue();
    }

    /**
     * Sends nothing unless the activity has a selected AI style and its intent carries a
     * "moduleId" other than -1.
     */
    public static final void requestDraw(MagicResultFragment magicResultFragment, UnityActivity unityActivity, String replaceParams, Size size, String openPoseImg, String normalMapImage, String image3D, kotlin.jvm.functions.Function1 actionCallback) {
        AIStyle selectedAIStyle = unityActivity.getSelectedAIStyle();
        if (selectedAIStyle != null) {
            long styleId = selectedAIStyle.getId();
            long longExtra = unityActivity.getIntent().getLongExtra("moduleId", -1L);
            if (longExtra != -1) {
                String baseUrl = ApiClient.baseUrl;
                ApiClient client = ApiClient.getInstance();
                int width = size.getWidth();
                int height = size.getHeight();
                // The callback is built with actionCallback and AIGeneratorBean.class.
                ResultCallback2 resultCallback2 = new ResultCallback2(actionCallback, AIGeneratorBean.class, 0);
                ViewUtils.checkParameterNotNull(openPoseImg, "openPoseImg");
                ViewUtils.checkParameterNotNull(normalMapImage, "normalMapImage");
                ViewUtils.checkParameterNotNull(image3D, "image3D");
                // The request carries the style id, the size's width and height, and the module
                // id. openPoseImg goes in "originalImg", image3D in "poseImg" and normalMapImage
                // in "normalImg", and "depthImg" is always sent empty.
                client.post("/api/ai/draw",
                        ApiClient.buildParams(true, "aiStyle", styleId, "height", height, "width", width, "mid", longExtra,
                        "originalImg", openPoseImg, "poseImg", image3D, "depthImg", "", "normalImg", normalMapImage, "replaceParams", replaceParams), resultCallback2);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ViewUtils.checkParameterNotNull(inflater, "inflater");
        // While this screen shows, the shared generate button reads "draw again"; onDestroy() sets it
        // back.
        UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), true);
        ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).generateButton.setText(AppUtils.getLocalizedString(R.string.draw_again));
        return super.onCreateView(inflater , viewGroup , bundle);
    }
}
