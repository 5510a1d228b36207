/*
 * Shows a slide-up sheet with details of one AI generation result: its resolution, style name,
 * module name and creation time. getViewBinding inflates the layout and checks that every view it
 * needs exists, and onStateChanged reads that binding back through getBinding(), styles it and
 * fills it from the result given to the constructor. The creation time is formatted with a new
 * SimpleDateFormat in the device's default locale as yyyy-MM-dd HH:mm:ss. Taps on the rod layout,
 * the question icon and the right button all go to ArchiveDetailClickListener, told apart by the
 * action numbers 0, 1 and 2.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;

import api.ApiClient;
import app.base.BaseActivity;
import app.util.view.ViewUtils;
import app.databinding.ArchiveDetailBinding;
import app.gesture.SlideDialog;
import app.util.drawable.DrawableUtils;
import app.util.anim.AnimUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public final class ArchiveDetailSheet extends SlideDialog {
    public static final int DEFAULT_FLAGS;
    public final BaseActivity activity2;
    public final int backgroundColor;
    public final AIGenerateResult result;

    public ArchiveDetailSheet(AIGenerateResult aIGenerateResult, BaseActivity baseActivity) {
        super(baseActivity, -2, true, false, 240);
        this.activity2 = baseActivity;
        // The same packed colour is used for every instance; onStateChanged paints rootContent
        // with it at a 32 dp corner radius.
        this.backgroundColor = -14342875;
        // onStateChanged calls this object's getters with no null check, so a null result fails
        // there and not here.
        this.result = aIGenerateResult;
    }

    @Override
    public void onStateChanged() {
        super.onStateChanged();
        // setBackground and setOnClickListener replace the previous value, so a repeated call to
        // this method restyles and rewires the views rather than stacking backgrounds or
        // listeners.
        View view = ((ArchiveDetailBinding) getBinding()).rootContent;
        Context context = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context, "context");
        view.setBackground(DrawableUtils.roundRect(this.backgroundColor, AnimUtils.dpToPx(context, 32.0f)));
        View rodImg = ((ArchiveDetailBinding) getBinding()).rodImg;
        // The rod image is filled with colour -1 after ApiClient.withAlpha applies 0.35 to it, and
        // it gets a 3 dp corner radius.
        int withAlpha = ApiClient.withAlpha(-1, 0.35f);
        Context context2 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context2, "context");
        rodImg.setBackground(DrawableUtils.roundRect(withAlpha, AnimUtils.dpToPx(context2, 3.0f)));
        ((ArchiveDetailBinding) getBinding()).rodLayout.setOnClickListener(new ArchiveDetailClickListener(this, 0));
        TextView textView = ((ArchiveDetailBinding) getBinding()).rightButton;
        ViewUtils.checkExpressionValueIsNotNull(textView, "binding.rightButton");
        Context context3 = getContext();
        ViewUtils.checkExpressionValueIsNotNull(context3, "context");
        // DrawableUtils gives the right button colour -1 with a 36 dp radius; its click listener
        // is set further down, with action 2.
        DrawableUtils.setTextViewBackground(textView, -1, AnimUtils.dpToPx(context3, 36.0f));
        TextView textView2 = ((ArchiveDetailBinding) getBinding()).resolutionValue;
        Object[] args = new Object[2];
        Number width = this.result.getWidth();
        // A single boxed Long 0 stands in for whichever dimension is null; %d formats Long and
        // Integer alike, so the mixed types are accepted.
        Number zero = 0L;
        args[0] = width == null ? zero : width;
        Integer height = this.result.getHeight();
        args[1] = height != null ? height : zero;
        // For example, width 1024 and height null give args {1024, 0L} and the text "1024 x 0".
        // String.format without a Locale uses the default locale for the digits.
        String resolution = String.format("%1$d x %2$d", Arrays.copyOf(args, 2));
        ViewUtils.checkExpressionValueIsNotNull(resolution, "format(format, *args)");
        textView2.setText(resolution);
        ((ArchiveDetailBinding) getBinding()).generateStyleValue.setText(this.result.getAiStyleName());
        ((ArchiveDetailBinding) getBinding()).useModuleValue.setText(this.result.getModuleName());
        ((ArchiveDetailBinding) getBinding()).createTimeValue.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this.result.getCreateTime()));
        ((ArchiveDetailBinding) getBinding()).questionIcon.setOnClickListener(new ArchiveDetailClickListener(this, 1));
        ((ArchiveDetailBinding) getBinding()).rightButton.setOnClickListener(new ArchiveDetailClickListener(this, 2));
    }

    @Override
    public ArchiveDetailBinding getViewBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // detached, and that root becomes the binding's root.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.archive_detail_slide, null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the code
        // after the nested ifs can name that exact view.
        int i = R.id.create_time_title;
        TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.create_time_title);
        if (textView != null) {
            i = R.id.create_time_value;
            TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.create_time_value);
            if (textView2 != null) {
                i = R.id.generate_style_title;
                TextView textView3 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.generate_style_title);
                if (textView3 != null) {
                    i = R.id.generate_style_value;
                    TextView textView4 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.generate_style_value);
                    if (textView4 != null) {
                        i = R.id.question;
                        ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.question);
                        if (imageView != null) {
                            i = R.id.resolution_title;
                            TextView textView5 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.resolution_title);
                            if (textView5 != null) {
                                i = R.id.resolution_value;
                                TextView textView6 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.resolution_value);
                                if (textView6 != null) {
                                    i = R.id.right_button;
                                    TextView textView7 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.right_button);
                                    if (textView7 != null) {
                                        i = R.id.rod_img;
                                        View findViewByIdDeep = ViewUtils.findViewByIdDeep(inflate, R.id.rod_img);
                                        if (findViewByIdDeep != null) {
                                            i = R.id.rod_layout;
                                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdDeep(inflate, R.id.rod_layout);
                                            if (frameLayout != null) {
                                                i = R.id.root_content;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdDeep(inflate, R.id.root_content);
                                                if (constraintLayout != null) {
                                                    i = R.id.split_line_1;
                                                    // split_line_1, subtitle, title, use_module and
                                                    // value_layout are only checked for presence; the
                                                    // binding keeps no reference to them.
                                                    if (ViewUtils.findViewByIdDeep(inflate, R.id.split_line_1) != null) {
                                                        i = R.id.subtitle;
                                                        if (((TextView) ViewUtils.findViewByIdDeep(inflate, R.id.subtitle)) != null) {
                                                            i = R.id.title;
                                                            if (((TextView) ViewUtils.findViewByIdDeep(inflate, R.id.title)) != null) {
                                                                i = R.id.use_module;
                                                                if (((TextView) ViewUtils.findViewByIdDeep(inflate, R.id.use_module)) != null) {
                                                                    i = R.id.use_module_value;
                                                                    TextView textView8 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.use_module_value);
                                                                    if (textView8 != null) {
                                                                        i = R.id.value_layout;
                                                                        if (((ConstraintLayout) ViewUtils.findViewByIdDeep(inflate, R.id.value_layout)) != null) {
                                                                            // The root is cast to FrameLayout, so the layout's
                                                                            // top-level element must be a FrameLayout or this
                                                                            // line throws ClassCastException.
                                                                            ArchiveDetailBinding archiveDetailBinding = new ArchiveDetailBinding((FrameLayout) inflate, textView2, textView4, imageView, textView6, textView7, findViewByIdDeep, frameLayout, constraintLayout, textView8);
                                                                            return archiveDetailBinding;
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
                }
            }
        }
        // This is reached only when some lookup returned null. For example, if the question icon
        // is missing, i was last set to R.id.question, and the message gives that resource's full
        // name.
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view means the layout and this code disagree, so the sheet fails at once
        // rather than later at a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
