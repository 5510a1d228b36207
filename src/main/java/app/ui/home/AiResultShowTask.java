/*
 * Shows the outcome of one AI image request on the UI thread: an error panel when the result
 * carries no image URL, or the generated image with preview gestures when it does. The fragment's
 * GenerateBinding supplies every view touched here, and the UnityActivity singleton supplies the
 * activity used for image loading and for the fade and panel helpers.
 */
package app.ui.home;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RevealPreviewTouchListener;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import app.base.BaseActivity;
import app.base.UnityActivityHolder;
import app.databinding.GenerateBinding;
import app.util.drawable.DrawableUtils;
import app.editor.UnityUiHelper;
import app.text.StringChecks;
import app.util.anim.AnimUtils;

public final class AiResultShowTask implements Runnable {
    /**
     * Result delivered for the request; only its image URL decides which branch run takes, and the
     * whole object is handed on to the delete and preview listeners.
     */
    public final AIGenerateResult result;
    public final MagicResultFragment fragment;
    /**
     * Identifier of the request that produced the result, forwarded to the delete listener on the
     * error path.
     */
    public final long requestId;

    @Override // java.lang.Runnable
    public final void run() {
        // A null URL is turned into an empty string so the single blank check below covers both
        // missing and whitespace-only URLs.
        String str = result.getResultImageUrl();
        if (str == null) {
            str = "";
        }
        // Error branch: nothing can be displayed, so the mistake image and the delete-and-back
        // action are shown instead.
        if (StringChecks.isBlank(str)) {
            MagicResultFragment magicBottleFragment = fragment;
            BaseActivity host = magicBottleFragment.getHostActivity();
            // Without a host activity there is no context for Glide or for the dp conversion, so
            // the error UI is skipped entirely.
            if (host == null) {
                return;
            }
            com.bumptech.glide.Glide.with(host).load(R.mipmap.ic_img_generate_mistake).into(((GenerateBinding) magicBottleFragment.getBinding2()).mistakeImage);
            FrameLayout frameLayout = ((GenerateBinding) magicBottleFragment.getBinding2()).centerImgLayout;
            AnimUtils.animateVisible(frameLayout, 0L, 15);
            TextView textView2 = ((GenerateBinding) magicBottleFragment.getBinding2()).deleteAndBack;
            // Gives the button an opaque white (-1 as an ARGB int) rounded background whose radius
            // is 34 dp converted to pixels for this host.
            DrawableUtils.setRoundBackground(textView2, -1, AnimUtils.dpToPx(host, 34.0f));
            ((GenerateBinding) magicBottleFragment.getBinding2()).deleteAndBack.setOnClickListener(new ResultDeleteListener(requestId, result));
            LinearLayout linearLayout = ((GenerateBinding) magicBottleFragment.getBinding2()).generateMistakeLayout;
            AnimUtils.animateVisible(linearLayout, 0L, 15);
            // The Unity fade helper receives false here; the success path instead calls
            // setPanelVisible with true.
            UnityActivity activity = UnityActivityHolder.getInstance();
            UnityUiHelper.animateFade(activity, false);
            return;
        }
        ((GenerateBinding) fragment.getBinding2()).gestureView.setBlockTouch(false);
        // Success branch: the gesture view was blocked while waiting and is unblocked just above
        // this line before the placeholder layout is hidden.
        FrameLayout frameLayout2 = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
        AnimUtils.animateGone(frameLayout2, 200L, 6);
        UnityActivity activity2 = UnityActivityHolder.getInstance();
        // Loads through the UnityActivity singleton rather than the fragment's host, so this
        // branch does not depend on getHostActivity being non-null.
        com.bumptech.glide.Glide.with(activity2).load(str).into(((GenerateBinding) fragment.getBinding2()).resultImage);
        ((GenerateBinding) fragment.getBinding2()).gestureView.getTouchPointF().set(((GenerateBinding) fragment.getBinding2()).gestureView.getWidth() / 2.0f, ((GenerateBinding) fragment.getBinding2()).gestureView.getHeight() / 2.0f);
        ((GenerateBinding) fragment.getBinding2()).gestureView.animateToFraction(0.0f);
        // The touch point was reset to the gesture view's centre (e.g. 1080x1920 gives 540,960)
        // and the reveal fraction set to 0 before the panel is shown, so the preview starts from a
        // centred, unrevealed state.
        UnityActivity activity3 = UnityActivityHolder.getInstance();
        UnityUiHelper.setPanelVisible(activity3, true);
        ((GenerateBinding) fragment.getBinding2()).previewLayout.setOnClickListener(new ArchivePreviewClickListener(result, 6));
        ((GenerateBinding) fragment.getBinding2()).previewLayout.setOnTouchListener(new RevealPreviewTouchListener(fragment, 1));
    }

    /**
     * All three values are fixed at construction; run reads them once on the UI thread when the
     * callback posts this task.
     */
    public AiResultShowTask(AIGenerateResult result, MagicResultFragment fragment, long j) {
        this.result = result;
        this.fragment = fragment;
        this.requestId = j;
    }
}
