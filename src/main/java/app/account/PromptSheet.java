/*
 * Builds a prompt bottom sheet entirely in code and fills it from the constructor's values.
 * getViewBinding creates the view tree once and marks each view with a string tag. onStateChanged
 * later finds those views by the same tags to set backgrounds, texts, the icon and the click
 * listeners. Because the tags are the only link between the two methods, a tag renamed in one must
 * be renamed in the other, or findViewWithTag returns null and the next call throws.
 */
package app.account;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import api.ApiClient;
import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import kotlin.jvm.functions.Function2;

/**
 * Bottom sheet with an icon, a title, a subtitle and one action button. A tap on the button hands
 * the button and this sheet to action, which decides what follows (for example opening another
 * sheet and dismissing this one). The drag rod dismisses the sheet, and so does back (it goes on
 * the activity's slide view stack).
 */
public final class PromptSheet extends SlideDialog {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final int iconRes;
    /**
     * Called with the clicked button view and this sheet; its return value is ignored.
     */
    public final Function2 action;

    public PromptSheet(BaseActivity activity, String title, String subtitle, String buttonText, int iconRes, Function2 action) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, true, true, 0x40);
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.action = action;
    }

    /** Built in code: the card with its drag rod, icon, title, subtitle and button, found by tag. */
    @Override
    public ViewBinding getViewBinding() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        // The card, rod and rod_layout tags that onStateChanged looks up come from the views
        // addSheetCard creates, not from this method.
        LinearLayout card = addSheetCard(root);
        card.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView icon = new ImageView(context);
        icon.setTag("icon");
        // 72dp rounded to whole pixels; at a density of 3 this gives a 216px square.
        int iconSize = AnimUtils.dpToPxRounded(context, 72.0f);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.topMargin = AnimUtils.dpToPxRounded(context, 8.0f);
        card.addView(icon, iconParams);

        TextView titleView = createText(context, 18.0f, true, 0xFFFFFFFF);
        titleView.setTag("title");
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = AnimUtils.dpToPxRounded(context, 16.0f);
        card.addView(titleView, titleParams);

        // White (-1) at 0.6 alpha, so the subtitle is dimmer than the title.
        TextView subtitleView = createText(context, 14.0f, false, ApiClient.withAlpha(-1, 0.6f));
        subtitleView.setTag("subtitle");
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = AnimUtils.dpToPxRounded(context, 8.0f);
        card.addView(subtitleView, subtitleParams);

        // Black text, readable because onStateChanged gives the button a white (-1) rounded
        // background.
        TextView button = createText(context, 16.0f, true, 0xFF000000);
        button.setTag("button");
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AnimUtils.dpToPxRounded(context, 52.0f));
        buttonParams.topMargin = AnimUtils.dpToPxRounded(context, 24.0f);
        card.addView(button, buttonParams);
        // ViewBinding has only getRoot to implement, so a lambda returning the frame is enough.
        return () -> root;
    }

    @Override
    public final void onStateChanged() {
        super.onStateChanged();
        // Everything below is set again on each state change, so repeated calls overwrite texts,
        // backgrounds and listeners rather than adding to them.
        View root = getBinding().getRoot();
        // Only the first four of the eight radii get this 32dp value; the last four are 0.
        float corner = AnimUtils.dpToPx(getContext(), 32.0f);
        root.findViewWithTag("card").setBackground(roundRect(0xFF1F1F1F,
                new float[]{corner, corner, corner, corner, 0.0f, 0.0f, 0.0f, 0.0f}));
        root.findViewWithTag("rod").setBackground(roundRect(ApiClient.withAlpha(-1, 0.35f), null));
        root.findViewWithTag("rod_layout").setOnClickListener(view -> dismiss());
        ((ImageView) root.findViewWithTag("icon")).setImageResource(iconRes);
        ((TextView) root.findViewWithTag("title")).setText(title);
        ((TextView) root.findViewWithTag("subtitle")).setText(subtitle);
        TextView button = (TextView) root.findViewWithTag("button");
        button.setText(buttonText);
        button.setBackground(roundRect(-1, null));
        // The sheet stays open after the tap; dismissing it is left to action.
        button.setOnClickListener(view -> action.invoke(view, this));
    }

    private static TextView createText(Context context, float sizeSp, boolean bold, int color) {
        TextView textView = new TextView(context);
        textView.setTextColor(color);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size follows the user's font scale
        // setting.
        textView.setTextSize(2, sizeSp);
        textView.setGravity(Gravity.CENTER);
        // Without bold the TextView keeps its default typeface.
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return textView;
    }
}
