/*
 * Rebuilds the editor tool bar as an aspect-ratio menu at the moment an animation starts. It adds
 * a phone icon, a separator and four tagged ratio buttons, and highlights the button that matches
 * the activity's current mask type. It then looks the views up again by tag to attach click
 * listeners. The phone icon and the 16:9, 4:3 and 5:4 buttons share one orientation flag and one
 * presenter through RatioClickListener, so a toggle on the icon is seen by the next ratio click.
 */
package app.editor;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.UnityActivity;

import app.databinding.ActivityLayoutBinding;
import app.ui.home.TipsSlideLambda;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;

public final class RatioMenuListener implements Animator.AnimatorListener {
    /**
     * Receives the chosen ratio and the clicked view; the constructor adapts it from a
     * TipsSlideLambda.
     */
    public final kotlin.jvm.functions.Function2 presenter;
    public final UnityActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef orientation;

    // Replaces the tool bar content with the orientation toggle and the aspect-ratio buttons.
    @Override
    public final void onAnimationStart(Animator animator) {
        ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.removeAllViews();
        // The removeAllViews call above keeps a repeated animation start from stacking a second
        // set of buttons.
        ViewGroup viewGroup = ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout;
        View phoneView = UnityUiHelper.createIconButton(this.activity, R.mipmap.ic_phone_portrait);
        phoneView.setTag("ratio_phone_img");
        // orientation.element true shows the phone icon upright; false turns it 90 degrees. The
        // same flag picks the vertical or horizontal ratio in RatioClickListener.
        phoneView.setRotation(this.orientation.element ? 0.0f : 90.0f);
        viewGroup.addView(phoneView);
        ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.addView(UnityUiHelper.createSeparator(this.activity));
        ViewGroup group43 = ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout;
        // Labels start as the vertical variants (3:4, 9:16, 4:5) while the tags carry the
        // horizontal names. RatioClickListener looks buttons up by these exact tags, so renaming a
        // tag here breaks the relabeling there.
        View ratio43 = UnityUiHelper.createRatioButton(this.activity, "3:4");
        ratio43.setTag("ratio_4_3");
        group43.addView(ratio43);
        ViewGroup group11 = ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout;
        View ratio11 = UnityUiHelper.createRatioButton(this.activity, "1:1");
        ratio11.setTag("ratio_1_1");
        group11.addView(ratio11);
        ViewGroup group169 = ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout;
        View ratio169 = UnityUiHelper.createRatioButton(this.activity, "9:16");
        ratio169.setTag("ratio_16_9");
        group169.addView(ratio169);
        ViewGroup group54 = ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout;
        View ratio54 = UnityUiHelper.createRatioButton(this.activity, "4:5");
        ratio54.setTag("ratio_5_4");
        group54.addView(ratio54);
        TextView selected;
        // Mask type ordinals 1 and 2 highlight the 16:9 button, 3 and 4 the 4:3 button, 5 and 6
        // the 5:4 button, and 7 the 1:1 button. Ordinal 0 and any ordinal above 7 leave nothing
        // highlighted.
        switch (this.activity.getUnityMaskType().ordinal()) {
            case 1: 
            case 2: {
                selected = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_16_9");
                if (selected == null) break;
                DrawableUtils.highlight(selected);
                // -16777216 is the int for opaque black, 0xFF000000.
                AnimUtils.changeText(selected, null, -16777216, true, 3);
                break;
            }
            case 3: 
            case 4: {
                selected = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_4_3");
                if (selected == null) break;
                DrawableUtils.highlight(selected);
                AnimUtils.changeText(selected, null, -16777216, true, 3);
                break;
            }
            case 5: 
            case 6: {
                selected = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_5_4");
                if (selected == null) break;
                DrawableUtils.highlight(selected);
                AnimUtils.changeText(selected, null, -16777216, true, 3);
                break;
            }
            case 7: {
                selected = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_1_1");
                if (selected == null) break;
                DrawableUtils.highlight(selected);
                AnimUtils.changeText(selected, null, -16777216, true, 3);
                break;
            }
            default:
                break;
        }
        // Listeners are attached after highlighting. Every lookup is null-checked, so a missing
        // tag just leaves that button without a listener.
        TextView square = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_1_1");
        if (square != null) {
            // The 1:1 button gets neither the orientation flag nor a mode, and RatioClickListener
            // never relabels it.
            square.setOnClickListener(new androidx.appcompat.widget.SquareRatioClickListener(this.presenter, square));
        }
        TextView wide = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_16_9");
        if (wide != null) {
            // Modes 0, 1 and 2 must match the case order in RatioClickListener: 16:9, 4:3, then
            // 5:4.
            wide.setOnClickListener(new RatioClickListener(this.presenter, this.orientation, wide, 0));
        }
        TextView standard = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_4_3");
        if (standard != null) {
            standard.setOnClickListener(new RatioClickListener(this.presenter, this.orientation, standard, 1));
        }
        TextView portrait = (TextView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_5_4");
        if (portrait != null) {
            portrait.setOnClickListener(new RatioClickListener(this.presenter, this.orientation, portrait, 2));
        }
        View phoneImg = (ImageView) ((ActivityLayoutBinding) this.activity.getBinding()).toolsLayout.findViewWithTag("ratio_phone_img");
        if (phoneImg != null) {
            // The three-argument constructor sets mode 3, the orientation toggle, and passes the
            // activity so the listener can reach toolsLayout.
            phoneImg.setOnClickListener(new RatioClickListener(this.activity, this.presenter, this.orientation));
        }
    }

    public RatioMenuListener(UnityActivity activity, TipsSlideLambda presenter, kotlin.jvm.internal.Ref.BooleanRef orientation) {
        this.activity = activity;
        this.orientation = orientation;
        // The method reference wraps presenter as the Function2 that RatioClickListener and
        // SquareRatioClickListener are given.
        this.presenter = presenter::invoke;
    }

    /**
     * The remaining callbacks do nothing; all the work happens when the animation starts, not when
     * it ends.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
