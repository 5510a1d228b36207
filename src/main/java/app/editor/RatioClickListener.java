/*
 * Handles clicks on the aspect-ratio buttons and on the orientation toggle of the editor tool bar.
 * Modes 0 to 2 each pick a ratio pair and hand the vertical or horizontal member, with the clicked
 * TextView, to the presenter. Any other mode flips the orientation flag it shares with
 * RatioMenuListener, rotates the clicked icon and relabels the three tagged ratio buttons. It then
 * sends the presenter the result of c_2.k on the activity's current mask type, with no view.
 */
package app.editor;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renlefen.ai.ui.UnityActivity;

import app.databinding.ActivityLayoutBinding;
import app.util.anim.AnimUtils;

public final class RatioClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds the clicked TextView for modes 0 to 2 and the activity for mode 3; both are
     * KeyEvent.Callback, so each case casts back to what it needs.
     */
    public final KeyEvent.Callback view;
    public final kotlin.jvm.internal.Ref.BooleanRef orientation;
    public final kotlin.jvm.functions.Function2 presenter;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                KeyEvent.Callback callback = (TextView) this.view;
                // orientation.element true picks the vertical variant, false the horizontal one.
                presenter.invoke(this.orientation.element ? AspectRatio.VERTICAL_9_16 : AspectRatio.HORIZONTAL_16_9, callback);
                break;
            }
            case 1: {
                KeyEvent.Callback callback = (TextView) this.view;
                presenter.invoke(this.orientation.element ? AspectRatio.VERTICAL_3_4 : AspectRatio.HORIZONTAL_4_3, callback);
                break;
            }
            case 2: {
                KeyEvent.Callback callback = (TextView) this.view;
                presenter.invoke(this.orientation.element ? AspectRatio.VERTICAL_4_5 : AspectRatio.HORIZONTAL_5_4, callback);
                break;
            }
            default: {
                // Toggles portrait/landscape and relabels the ratio buttons.
                view.setRotation((this.orientation.element ^= true) ? 0.0f : 90.0f);
                // The XOR above flips the flag before it is read. If it was true it becomes false,
                // so the icon turns to 90 degrees and the labels below read 16:9, 4:3 and 5:4.
                UnityActivity activity = (UnityActivity) this.view;
                // Buttons are found by their tags, which never change, so the ratio_16_9 button
                // keeps that tag while its text swaps between 9:16 and 16:9.
                TextView label = (TextView) ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.findViewWithTag("ratio_16_9");
                if (label != null) {
                    AnimUtils.changeText(label, this.orientation.element ? "9:16" : "16:9", 0, false, 30);
                }
                label = (TextView) ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.findViewWithTag("ratio_4_3");
                if (label != null) {
                    AnimUtils.changeText(label, this.orientation.element ? "3:4" : "4:3", 0, false, 30);
                }
                label = (TextView) ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.findViewWithTag("ratio_5_4");
                if (label != null) {
                    AnimUtils.changeText(label, this.orientation.element ? "4:5" : "5:4", 0, false, 30);
                }
                presenter.invoke(com.bumptech.glide.c_2.k(activity.getUnityMaskType()), null);
            }
        }
    }

    /**
     * Used for the phone icon; fixes mode at 3 so onClick always takes the toggle branch.
     */
    public RatioClickListener(UnityActivity activity, kotlin.jvm.functions.Function2 presenter, kotlin.jvm.internal.Ref.BooleanRef orientation) {
        this.mode = 3;
        this.orientation = orientation;
        this.view = activity;
        this.presenter = presenter;
    }

    public RatioClickListener(kotlin.jvm.functions.Function2 presenter, kotlin.jvm.internal.Ref.BooleanRef orientation, TextView view, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.orientation = orientation;
        this.view = view;
    }
}
