/*
 * Applies one AIGenerateResult to MagicResultFragment's views. A non-blank result image URL takes
 * the success path: the centre placeholder fades out, Glide loads the image, the zoom view is
 * reset about its centre, the Unity panel is shown and the preview button gets its listeners. A
 * null or blank URL takes the failure path: the mistake image and error layouts fade in, and the
 * delete-and-back button gets a round background and an ArchiveActionClickListener. It works on
 * views and starts Glide loads, so it must run on the main thread.
 */
package app.ui.home;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import app.base.BaseActivity;
import app.base.UnityActivityHolder;
import app.databinding.GenerateBinding;
import app.editor.UnityUiHelper;
import app.util.drawable.DrawableUtils;
import app.text.Strings;
import app.util.anim.AnimUtils;

/**
 * Shows a generation result on the magic bottle screen. The three mode branches differ only in the
 * mode passed to ArchivePreviewClickListener, HoldTouchListener and ArchiveActionClickListener.
 */
public final class GenerateResultRunnable implements Runnable {
    /**
     * Its result image URL alone decides between the success and failure paths.
     */
    public final AIGenerateResult result;
    public final MagicResultFragment magicBottleFragment;
    public final long timestamp;
    public final int mode;

    @Override
    public final void run() {
        // Boxed as Integer so Glide takes it as a drawable resource id, not as a path string.
        Integer mistakeImageRes = R.mipmap.ic_img_generate_mistake;
        long timestamp = this.timestamp;
        // Starts empty so a null URL becomes blank and takes the failure path.
        String s = "";
        AIGenerateResult result = this.result;
        MagicResultFragment fragment = this.magicBottleFragment;
        // Any mode other than 0 or 1 falls to the default branch and acts as mode 2.
        switch (this.mode) {
            case 0: {
                String imageUrl = result.getResultImageUrl();
                if (imageUrl != null) {
                    s = imageUrl;
                }
                // A URL of only spaces counts as blank and takes the failure path too.
                if (!Strings.isBlank(s)) {
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.setBlockTouch(false);
                    FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                    AnimUtils.fadeOut(centerImgLayout, 200L, 6);
                    UnityActivity activity = UnityActivityHolder.getInstance();
                    // The image goes into resultImage through the activity held by
                    // UnityActivityHolder. Next, the zoom view's touch point is set to its centre
                    // and it is animated to fraction 0; a 1080 by 1920 view, for example, gets the
                    // point (540, 960).
                    com.bumptech.glide.Glide.with(activity).load(s).into(((GenerateBinding) fragment.getBinding2()).resultImage);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.getTouchPointF()
                            .set(((GenerateBinding) fragment.getBinding2()).touchImageView.getWidth() / 2.0F, ((GenerateBinding) fragment.getBinding2()).touchImageView.getHeight() / 2.0F);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.animateToFraction(0.0F);
                    // Shows the Unity panel. After that, the preview button gets
                    // ArchivePreviewClickListener for clicks and HoldTouchListener for touches,
                    // both with mode 0.
                    UnityUiHelper.setPanelVisible(UnityActivityHolder.getInstance(), true);
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnClickListener(new ArchivePreviewClickListener(result, 0));
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnTouchListener(new HoldTouchListener(fragment, 0));
                } else {
                    // The failure view is built only when getHostActivity() is non-null. Otherwise
                    // nothing changes, and loading stays shown.
                    BaseActivity baseActivity = fragment.getHostActivity();
                    if (baseActivity != null) {
                        // Glide here is tied to the host activity, unlike the success path, which
                        // uses the Unity activity.
                        com.bumptech.glide.Glide.with(baseActivity).load(mistakeImageRes).into(((GenerateBinding) fragment.getBinding2()).mistakeImage);
                        FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                        AnimUtils.fadeIn(centerImgLayout, 0L, 15);
                        TextView deleteAndBack = ((GenerateBinding) fragment.getBinding2()).deleteAndBack;
                        // Round background for delete-and-back, with colour -1 and a 34dp radius;
                        // its click listener below also gets the timestamp.
                        DrawableUtils.setRoundBackground(deleteAndBack, -1, AnimUtils.dpToPx(baseActivity, 34.0F));
                        ((GenerateBinding) fragment.getBinding2()).deleteAndBack.setOnClickListener(new ArchiveActionClickListener(timestamp, result, 0));
                        LinearLayout generateMistakeLayout = ((GenerateBinding) fragment.getBinding2()).generateMistakeLayout;
                        AnimUtils.fadeIn(generateMistakeLayout, 0L, 15);
                        // Called with false here, while the success path calls setPanelVisible
                        // with true.
                        UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);
                    }
                }
                // Each branch returns on its own; nothing runs after the switch.
                return;
            }
            case 1: {
                String imageUrl = result.getResultImageUrl();
                if (imageUrl != null) {
                    s = imageUrl;
                }
                if (!Strings.isBlank(s)) {
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.setBlockTouch(false);
                    FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                    AnimUtils.fadeOut(centerImgLayout, 200L, 6);
                    UnityActivity activity = UnityActivityHolder.getInstance();
                    // Same load and reset steps as mode 0.
                    com.bumptech.glide.Glide.with(activity).load(s).into(((GenerateBinding) fragment.getBinding2()).resultImage);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.getTouchPointF()
                            .set(((GenerateBinding) fragment.getBinding2()).touchImageView.getWidth() / 2.0F, ((GenerateBinding) fragment.getBinding2()).touchImageView.getHeight() / 2.0F);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.animateToFraction(0.0F);
                    UnityUiHelper.setPanelVisible(UnityActivityHolder.getInstance(), true);
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnClickListener(new ArchivePreviewClickListener(result, 1));
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnTouchListener(new HoldTouchListener(fragment, 1));
                } else {
                    // Same guard as mode 0: with no host activity, the failure views are not
                    // shown.
                    BaseActivity baseActivity = fragment.getHostActivity();
                    if (baseActivity != null) {
                        com.bumptech.glide.Glide.with(baseActivity).load(mistakeImageRes).into(((GenerateBinding) fragment.getBinding2()).mistakeImage);
                        FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                        AnimUtils.fadeIn(centerImgLayout, 0L, 15);
                        TextView deleteAndBack = ((GenerateBinding) fragment.getBinding2()).deleteAndBack;
                        DrawableUtils.setRoundBackground(deleteAndBack, -1, AnimUtils.dpToPx(baseActivity, 34.0F));
                        ((GenerateBinding) fragment.getBinding2()).deleteAndBack.setOnClickListener(new ArchiveActionClickListener(timestamp, result, 1));
                        LinearLayout generateMistakeLayout = ((GenerateBinding) fragment.getBinding2()).generateMistakeLayout;
                        AnimUtils.fadeIn(generateMistakeLayout, 0L, 15);
                        UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);
                    }
                }
                return;
            }
            // Reached for mode 2 and for any unexpected value, such as 5 or -1.
            default: {
                String imageUrl = result.getResultImageUrl();
                if (imageUrl != null) {
                    s = imageUrl;
                }
                if (!Strings.isBlank(s)) {
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.setBlockTouch(false);
                    FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                    AnimUtils.fadeOut(centerImgLayout, 200L, 6);
                    UnityActivity activity = UnityActivityHolder.getInstance();
                    com.bumptech.glide.Glide.with(activity).load(s).into(((GenerateBinding) fragment.getBinding2()).resultImage);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.getTouchPointF()
                            .set(((GenerateBinding) fragment.getBinding2()).touchImageView.getWidth() / 2.0F, ((GenerateBinding) fragment.getBinding2()).touchImageView.getHeight() / 2.0F);
                    ((GenerateBinding) fragment.getBinding2()).touchImageView.animateToFraction(0.0F);
                    UnityUiHelper.setPanelVisible(UnityActivityHolder.getInstance(), true);
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnClickListener(new ArchivePreviewClickListener(result, 2));
                    ((GenerateBinding) fragment.getBinding2()).previewButton.setOnTouchListener(new HoldTouchListener(fragment, 2));
                } else {
                    // Without a host activity nothing changes here either.
                    BaseActivity baseActivity = fragment.getHostActivity();
                    if (baseActivity != null) {
                        com.bumptech.glide.Glide.with(baseActivity).load(mistakeImageRes).into(((GenerateBinding) fragment.getBinding2()).mistakeImage);
                        FrameLayout centerImgLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                        AnimUtils.fadeIn(centerImgLayout, 0L, 15);
                        TextView deleteAndBack = ((GenerateBinding) fragment.getBinding2()).deleteAndBack;
                        DrawableUtils.setRoundBackground(deleteAndBack, -1, AnimUtils.dpToPx(baseActivity, 34.0F));
                        ((GenerateBinding) fragment.getBinding2()).deleteAndBack.setOnClickListener(new ArchiveActionClickListener(timestamp, result, 2));
                        LinearLayout generateMistakeLayout = ((GenerateBinding) fragment.getBinding2()).generateMistakeLayout;
                        AnimUtils.fadeIn(generateMistakeLayout, 0L, 15);
                        UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);
                    }
                }
                return;
            }
        }
    }

    /**
     * mode picks the listener mode. timestamp reaches only ArchiveActionClickListener, and only on
     * the failure path.
     */
    public GenerateResultRunnable(AIGenerateResult result, MagicResultFragment magicBottleFragment, long timestamp, int mode) {
        this.mode = mode;
        this.result = result;
        this.magicBottleFragment = magicBottleFragment;
        this.timestamp = timestamp;
    }

}
