/*
 * Restores the generate screen after a generation attempt ends. It re-enables the activity's
 * action button and back navigation, re-enables and fades in the fragment's two controls, loads
 * the mistake image into the result view with Glide, shows the centre image and mistake layouts,
 * and wires the delete-and-back button to dismiss the fragments. It runs only while the fragment
 * has a host activity and then returns that activity; otherwise it changes nothing and returns
 * null.
 */
package app.ui.home;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlefen.ai.R;

import app.util.anim.AnimUtils;
import app.base.BaseActivity;
import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;
import app.util.drawable.DrawableUtils;
import app.editor.UnityUiHelper;
import app.callback.ContentProvider;
import app.lambda.LambdaBase;
import app.util.view.ViewUtils;

public final class GenerateSuccessAction extends LambdaBase implements ContentProvider {
    public final MagicResultFragment fragment;

    public GenerateSuccessAction(MagicResultFragment magicResultFragment) {
        super(0);
        this.fragment = magicResultFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment magicResultFragment = this.fragment;
        BaseActivity hostActivity = magicResultFragment.getHostActivity();
        // The host activity check is the only guard, and every view change below assumes the
        // fragment's binding is present.
        if (hostActivity != null) {
            ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).actionButton.setEnabled(true);
            UnityActivityHolder.getInstance().setBlockBack(false);
            ((GenerateBinding) magicResultFragment.getBinding()).primaryControl.setEnabled(true);
            ((GenerateBinding) magicResultFragment.getBinding()).primaryControl.animate().setDuration(200L).alpha(1.0f).start();
            ((GenerateBinding) magicResultFragment.getBinding()).secondaryControl.setEnabled(true);
            ((GenerateBinding) magicResultFragment.getBinding()).secondaryControl.animate().setDuration(200L).alpha(1.0f).start();
            // The result image is replaced by the fixed mistake drawable rather than by any
            // generated output.
            com.bumptech.glide.Glide.with(hostActivity).load(R.mipmap.ic_img_generate_mistake).into(((GenerateBinding) magicResultFragment.getBinding()).resultImage);
            FrameLayout frameLayout = ((GenerateBinding) magicResultFragment.getBinding()).centerImgLayout;
            ViewUtils.checkNotNullWithSuffix(frameLayout, "this@MagicBottleFragment.binding.centerImgLayout");
            AnimUtils.animateVisible(frameLayout, 0L, 15);
            TextView textView = ((GenerateBinding) magicResultFragment.getBinding()).deleteAndBack;
            ViewUtils.checkNotNullWithSuffix(textView, "this@MagicBottleFragment.binding.deleteAndBack");
            // The delete-and-back button gets a rounded background sized from 34 dp through
            // AnimUtils.dpToPx, and its click goes to the shared UnityOpenClickListener, which
            // dismisses the fragments on the Unity activity.
            DrawableUtils.setRoundBackground(textView, -1, AnimUtils.dpToPx(hostActivity, 34.0f));
            ((GenerateBinding) magicResultFragment.getBinding()).deleteAndBack.setOnClickListener(UnityOpenClickListener.INSTANCE);
            LinearLayout linearLayout = ((GenerateBinding) magicResultFragment.getBinding()).generateMistakeLayout;
            ViewUtils.checkNotNullWithSuffix(linearLayout, "this@MagicBottleFragment\u2026ing.generateMistakeLayout");
            AnimUtils.animateVisible(linearLayout, 0L, 15);
            // Last, the Unity UI fade runs with false, after the overlay views above have been set
            // visible.
            UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);
        } else {
            hostActivity = null;
        }
        return hostActivity;
    }
}
