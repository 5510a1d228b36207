/*
 * Animator listener that either applies a finished generation result or starts a new image request
 * when its animation starts, and schedules the progress animator when it ends. With a result, it
 * unblocks back navigation and enables both buttons. It then builds a GenerateSaveAction,
 * registers it as the confirm view's action and runs it at once. Without a result, it sizes the
 * preview from the mask type and shows the cached pose image. It then queues an
 * AIPicCommandHandler for CreateAIPic and sends that command through m2u3d. All state comes from
 * the constructor and from the activity returned by UnityActivityHolder.getInstance().
 */
package app.ui.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.protobuf.Any;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.base.UnityActivityHolder;
import app.settings2.SettingsTask;
import app.command.CommandHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;
import kotlin.jvm.functions.Function1;
import dalledor.CommandOuterClass;
import dalledor.OperationOuterClass;

public final class GenerateAnimatorListener implements Animator.AnimatorListener {
    public final boolean $forceStop;
    public final ValueAnimator $progressAni;
    public final boolean $hasResult;
    public final AIGenerateResult $result;
    public final MagicResultFragment fragment;
    public final Function1 $callback;
    public final long $requestId;

    public GenerateAnimatorListener(boolean forceStop, ValueAnimator progressAni, boolean hasResult, AIGenerateResult result, MagicResultFragment fragment, long requestId, Function1 callback) {
        this.$forceStop = forceStop;
        this.$progressAni = progressAni;
        this.$hasResult = hasResult;
        this.$result = result;
        this.fragment = fragment;
        this.$requestId = requestId;
        this.$callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The result branch needs both $hasResult true and a non-null $result. If either check
        // fails, the request path below runs instead.
        if (this.$hasResult) {
            AIGenerateResult result = this.$result;
            if (result != null) {
                UnityActivityHolder.getInstance().setBlockBack(false);
                ((GenerateBinding) this.fragment.getBinding2()).primaryButton.setEnabled(true);
                ((GenerateBinding) this.fragment.getBinding2()).primaryButton.setAlpha(1.0f);
                ((GenerateBinding) this.fragment.getBinding2()).secondaryButton.setEnabled(true);
                ((GenerateBinding) this.fragment.getBinding2()).secondaryButton.setAlpha(1.0f);
                // Missing image paths become empty strings, and a missing width or height becomes
                // 0, so GenerateSaveAction always gets non-null strings and a Size. A result with
                // neither dimension gives Size(0, 0).
                String poseImg = result.getPoseImg();
                if (poseImg == null) {
                    poseImg = "";
                }
                String boneImage = result.getBoneImage();
                if (boneImage == null) {
                    boneImage = "";
                }
                String normalImg = result.getNormalImg();
                if (normalImg == null) {
                    normalImg = "";
                }
                Integer width = result.getWidth();
                int widthValue = width != null ? width.intValue() : 0;
                Integer height = result.getHeight();
                int heightValue = height != null ? height.intValue() : 0;
                Size size = new Size(widthValue, heightValue);
                MagicResultFragment magicResultFragment = this.fragment;
                Function1 callback = this.$callback;
                long requestId = this.$requestId;
                // The same save action is used twice: wrapped in SettingsTask(3, ...) as the
                // confirm view's action, and invoked right away with $requestId.
                GenerateSaveAction saveAction = new GenerateSaveAction(magicResultFragment, callback, requestId, result, size, boneImage, normalImg, poseImg);
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).confirmView.setConfirmAction(new SettingsTask(3, this.fragment, saveAction));
                saveAction.invoke(Long.valueOf(this.$requestId));
                return;
            }
        }
        // On the request path the bone, pose and normal files have fixed names in the activity's
        // cache directory, so every run uses the same three paths.
        UnityActivity unityActivity = UnityActivityHolder.getInstance();
        File cacheDir = unityActivity.getCacheDir();
        File boneFile = new File(cacheDir, "_bone.png");
        UnityActivity unityActivity2 = UnityActivityHolder.getInstance();
        File cacheDir2 = unityActivity2.getCacheDir();
        File poseFile = new File(cacheDir2, "_pose.png");
        UnityActivity unityActivity3 = UnityActivityHolder.getInstance();
        File cacheDir3 = unityActivity3.getCacheDir();
        File normalFile = new File(cacheDir3, "_normal.png");
        PointF maskSize = new PointF(0.0f, 0.0f);
        UnityActivity unityActivity4 = UnityActivityHolder.getInstance();
        // Mask size is chosen by enum ordinal. Ordinals 0 and 4 share 512x680, and any ordinal not
        // listed keeps (0, 0). For ordinal 1 the mask is 912x512, so the preview below is loaded
        // at 1824x1024.
        switch (unityActivity4.getUnityMaskType().ordinal()) {
            case 0:
            case 4:
                maskSize.set(512.0f, 680.0f);
                break;
            case 1:
                maskSize.set(912.0f, 512.0f);
                break;
            case 2:
                maskSize.set(512.0f, 912.0f);
                break;
            case 3:
                maskSize.set(680.0f, 512.0f);
                break;
            case 5:
                maskSize.set(640.0f, 512.0f);
                break;
            case 6:
                maskSize.set(512.0f, 640.0f);
                break;
            case 7:
                maskSize.set(512.0f, 512.0f);
                break;
            default:
                break;
        }
        UnityActivity glideActivity = UnityActivityHolder.getInstance();
        RequestManager requestManager = Glide.with(glideActivity);
        // Memory and disk caching are both off, so the preview decodes the current _pose.png
        // rather than a cached image of an earlier file at the same path.
        requestManager.asDrawable()
                .load(poseFile).override((int) maskSize.x * 2, (int) maskSize.y * 2).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(((GenerateBinding) this.fragment.getBinding2()).previewImage);
        // The CreateAIPic handler is queued before m2u3d sends the command below, and it receives
        // the same files and mask size.
        UnityActivityHolder.getInstance().addm2u3dQueue(CommandOuterClass.Command.Method.CreateAIPic, new CommandHolder(null, null, new AIPicCommandHandler(this.fragment, poseFile, maskSize, boneFile, normalFile), 3));
        UnityActivity unityActivity5 = UnityActivityHolder.getInstance();
        CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.CreateAIPic;
        // The request carries absolute cache paths: the bone file in the pose field, plus
        // _normal.png and _prop.png, with the mask flag set.
        OperationOuterClass.CreateAIPic.Builder newBuilder = OperationOuterClass.CreateAIPic.newBuilder();
        newBuilder.setPosePath(boneFile.getAbsolutePath());
        UnityActivity unityActivity6 = UnityActivityHolder.getInstance();
        File cacheDir4 = unityActivity6.getCacheDir();
        newBuilder.setNormalPath(new File(cacheDir4, "_normal.png").getAbsolutePath());
        UnityActivity unityActivity7 = UnityActivityHolder.getInstance();
        File cacheDir5 = unityActivity7.getCacheDir();
        newBuilder.setPropPath(new File(cacheDir5, "_prop.png").getAbsolutePath());
        newBuilder.setIsMask(true);
        unityActivity5.m2u3d(method, Any.pack(newBuilder.build()));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Posts a runnable built from $progressAni to the activity's handler. The delay is 0 ms
        // when $forceStop is true and 2000 ms otherwise.
        UnityActivityHolder.getInstance().getHandler().postDelayed(new androidx.activity.AnimatorStartRunnable(this.$progressAni, 21), this.$forceStop ? 0L : 2000L);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
