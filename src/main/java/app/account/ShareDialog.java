/*
 * Builds and fills a slide-up share panel. Each state change styles the panel views and fires two
 * requests whose callbacks receive this dialog. It then appends round buttons to
 * shareSocialLayout: a pair or a single button for each app check that passes, and a final
 * more-options button. Each button's click goes to a ShareClickListener or an ActionClickListener
 * tagged with a number, with this dialog as the target. getViewBinding inflates the layout and
 * resolves every required child. regDay and nickName hold values that callers set and read through
 * the public accessors.
 */
package app.account;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import api.ApiClient;
import app.base.BaseActivity;
import app.core.AppContextHolder;
import app.databinding.ShareDialogBinding;
import app.event.EventUtils;
import app.gesture.ShareLayoutRunnable;
import app.gesture.SlideDialog;
import qq.QqUtils;
import app.ui2.AppUtils;
import app.util.drawable.DrawableUtils;
import app.util.anim.AnimUtils;
import ai.moduledetail.ActionClickListener;
import com.fenredex.ui.widget.ClipImageView;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;

/**
 * SlideDialog is typed with ShareDialogBinding; getViewBinding supplies that binding, and every
 * getBinding() call below casts to it.
 */
public final class ShareDialog extends SlideDialog<ShareDialogBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Fill color for rootContent, passed to DrawableUtils.roundRect with a 32dp radius in
     * onStateChanged.
     */
    public final int backgroundColor = -14342875;
    /**
     * Bound to the main Looper, so anything posted through this handler runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ShareDialog(BaseActivity baseActivity) {
        super(baseActivity, -2, true, false, 240);
    }
    @Override
    public final void onStateChanged() {
        // The SlideDialog version runs first, before this dialog restyles its views.
        super.onStateChanged();
        View view = ((ShareDialogBinding) getBinding()).rootContent;
        int color = backgroundColor;
        Context context = getContext();
        view.setBackground(DrawableUtils.roundRect(color, AnimUtils.dpToPx(context, 32.0f)));
        View view2 = ((ShareDialogBinding) getBinding()).rodImg;
        // The handle bar gets colorWithAlpha(-1, 0.35f) with a 3dp radius, smaller than the 32dp
        // corners of the panel.
        int alphaColor = ApiClient.colorWithAlpha(-1, 0.35f);
        Context context2 = getContext();
        view2.setBackground(DrawableUtils.roundRect(alphaColor, AnimUtils.dpToPx(context2, 3.0f)));
        ((ShareDialogBinding) getBinding()).rodLayout.setOnClickListener(new ShareClickListener(this, 0));
        TextView textView = ((ShareDialogBinding) getBinding()).share;
        Context context3 = getContext();
        DrawableUtils.setRoundBackground(textView, -1, AnimUtils.dpToPx(context3, 32.0f));
        View view3 = ((ShareDialogBinding) getBinding()).favoriteModule;
        // Both favourite cards get the same colorWithAlpha(-16777216, 0.5f) fill with 24dp
        // corners. The two count badges below get -1 with 10dp corners.
        int dimColor = ApiClient.colorWithAlpha(-16777216, 0.5f);
        Context context4 = getContext();
        view3.setBackground(DrawableUtils.roundRect(dimColor, AnimUtils.dpToPx(context4, 24.0f)));
        View view4 = ((ShareDialogBinding) getBinding()).favoriteStyle;
        int dimColor2 = ApiClient.colorWithAlpha(-16777216, 0.5f);
        Context context5 = getContext();
        view4.setBackground(DrawableUtils.roundRect(dimColor2, AnimUtils.dpToPx(context5, 24.0f)));
        View view5 = ((ShareDialogBinding) getBinding()).useModuleCount;
        Context context6 = getContext();
        view5.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context6, 10.0f)));
        View view6 = ((ShareDialogBinding) getBinding()).useStyleCount;
        Context context7 = getContext();
        view6.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context7, 10.0f)));
        ((ShareDialogBinding) getBinding()).slogan.setText(AppUtils.getLocalizedString(R.string.pofi_ai_slogan));

        String baseUrl = ApiClient.baseUrl;
        // Each request gets a callback holding this dialog, which is how its results reach the
        // panel. The data request is posted with parameters from ApiClient.buildParams(true).
        ApiClient.getInstance().getSelfInfo(new UserInfoCallback(this));
        ApiClient.getInstance().post("/api/ai/my/data", ApiClient.buildParams(true), new UseCountCallback(this));

        PofiApplication application = PofiApplication.instance;
        // Share targets are only offered for apps that are installed
        if (AppContextHolder.getApp().getWxApi().isWXAppInstalled()) {
            // Nothing clears shareSocialLayout first, so each call of onStateChanged appends a
            // further full set of buttons.
            ViewGroup socialLayout = ((ShareDialogBinding) getBinding()).shareSocialLayout;
            ImageView button = new ImageView(getContext());
            // Each button is a 66dp square with 20dp padding on every side, which leaves about
            // 26dp in the middle for the icon, stretched to fill it by FIT_XY.
            button.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button, "context", 66.0f), EventUtils.dpToPx(button, "context", 66.0f)));
            button.setScaleType(ImageView.ScaleType.FIT_XY);
            Context context_4 = button.getContext();
            // The rounded value is used because setPadding takes whole int pixels.
            int dpToPxRounded = AnimUtils.dpToPxRounded(context_4, 20.0f);
            button.setPadding(dpToPxRounded, dpToPxRounded, dpToPxRounded, dpToPxRounded);
            Context context_5 = button.getContext();
            button.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_5, 20.0f)));
            button.setImageResource(R.mipmap.ic_wechat);
            button.setOnClickListener(new ShareClickListener(this, 1));
            com.bumptech.glide.e_2.J(button);
            // addView appends, so the row follows the order of the checks and always ends with the
            // more-options button.
            socialLayout.addView(button);
            ViewGroup socialLayout2 = ((ShareDialogBinding) getBinding()).shareSocialLayout;
            ImageView button2 = new ImageView(getContext());
            button2.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button2, "context", 66.0f), EventUtils.dpToPx(button2, "context", 66.0f)));
            button2.setScaleType(ImageView.ScaleType.FIT_XY);
            Context context_6 = button2.getContext();
            int dpToPxRounded2 = AnimUtils.dpToPxRounded(context_6, 20.0f);
            button2.setPadding(dpToPxRounded2, dpToPxRounded2, dpToPxRounded2, dpToPxRounded2);
            Context context_7 = button2.getContext();
            button2.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_7, 20.0f)));
            button2.setImageResource(R.mipmap.ic_wechat_moment);
            button2.setOnClickListener(new ShareClickListener(this, 2));
            com.bumptech.glide.e_2.J(button2);
            socialLayout2.addView(button2);
        }
        // One button, tag 3, placed after the first pair when that check also passed.
        if (AppContextHolder.getApp().getWbApi().isWBAppInstalled()) {
            ViewGroup socialLayout3 = ((ShareDialogBinding) getBinding()).shareSocialLayout;
            ImageView button3 = new ImageView(getContext());
            button3.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button3, "context", 66.0f), EventUtils.dpToPx(button3, "context", 66.0f)));
            button3.setScaleType(ImageView.ScaleType.FIT_XY);
            Context context_8 = button3.getContext();
            int dpToPxRounded3 = AnimUtils.dpToPxRounded(context_8, 20.0f);
            button3.setPadding(dpToPxRounded3, dpToPxRounded3, dpToPxRounded3, dpToPxRounded3);
            Context context_9 = button3.getContext();
            button3.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_9, 20.0f)));
            button3.setImageResource(R.mipmap.ic_weibo);
            button3.setOnClickListener(new ShareClickListener(this, 3));
            com.bumptech.glide.e_2.J(button3);
            socialLayout3.addView(button3);
        }
        // Two buttons, tags 4 and 5, follow whatever was added above.
        if (QqUtils.isQqInstalled(getContext())) {
            ViewGroup socialLayout4 = ((ShareDialogBinding) getBinding()).shareSocialLayout;
            ImageView button4 = new ImageView(getContext());
            button4.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button4, "context", 66.0f), EventUtils.dpToPx(button4, "context", 66.0f)));
            button4.setScaleType(ImageView.ScaleType.FIT_XY);
            Context context_10 = button4.getContext();
            int dpToPxRounded4 = AnimUtils.dpToPxRounded(context_10, 20.0f);
            button4.setPadding(dpToPxRounded4, dpToPxRounded4, dpToPxRounded4, dpToPxRounded4);
            Context context_11 = button4.getContext();
            button4.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_11, 20.0f)));
            button4.setImageResource(R.mipmap.ic_qq);
            button4.setOnClickListener(new ShareClickListener(this, 4));
            com.bumptech.glide.e_2.J(button4);
            socialLayout4.addView(button4);
            ViewGroup socialLayout5 = ((ShareDialogBinding) getBinding()).shareSocialLayout;
            ImageView button5 = new ImageView(getContext());
            button5.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button5, "context", 66.0f), EventUtils.dpToPx(button5, "context", 66.0f)));
            button5.setScaleType(ImageView.ScaleType.FIT_XY);
            Context context_12 = button5.getContext();
            int dpToPxRounded5 = AnimUtils.dpToPxRounded(context_12, 20.0f);
            button5.setPadding(dpToPxRounded5, dpToPxRounded5, dpToPxRounded5, dpToPxRounded5);
            Context context_13 = button5.getContext();
            button5.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_13, 20.0f)));
            button5.setImageResource(R.mipmap.ic_qzone);
            button5.setOnClickListener(new ShareClickListener(this, 5));
            com.bumptech.glide.e_2.J(button5);
            socialLayout5.addView(button5);
        }
        // This button is added with no check, so the row holds at least one button. With no app
        // check passing it is the only one; with all three passing the row holds six.
        ViewGroup socialLayout6 = ((ShareDialogBinding) getBinding()).shareSocialLayout;
        ImageView button6 = new ImageView(getContext());
        button6.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(button6, "context", 66.0f), EventUtils.dpToPx(button6, "context", 66.0f)));
        button6.setScaleType(ImageView.ScaleType.FIT_XY);
        Context context_14 = button6.getContext();
        int dpToPxRounded6 = AnimUtils.dpToPxRounded(context_14, 20.0f);
        button6.setPadding(dpToPxRounded6, dpToPxRounded6, dpToPxRounded6, dpToPxRounded6);
        Context context_15 = button6.getContext();
        button6.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context_15, 20.0f)));
        button6.setImageResource(R.mipmap.ic_more_option);
        // Unlike the others it uses ActionClickListener with code 13, and the listener also
        // receives the button view itself.
        button6.setOnClickListener(new ActionClickListener(13, this, button6));
        com.bumptech.glide.e_2.J(button6);
        socialLayout6.addView(button6);
        ((ShareDialogBinding) getBinding()).shareSocialLayout.post(new ShareLayoutRunnable(this, 0));
        TextView textView2 = ((ShareDialogBinding) getBinding()).share;
        com.bumptech.glide.e_2.J(textView2);
    }
    @Override
    public final void onCollapse() {
    }

    public final Integer getRegDay() {
        return regDay;
    }
    
    /**
     * Null until setRegDay is called. Within this class it is read only through getRegDay.
     */
    public Integer regDay;
    public final void setRegDay(Integer num) {
        regDay = num;
    }
    
    
    /**
     * Same pattern as regDay: written only through setNickName and read only through getNickName.
     */
    public String nickName;
    public final String getNickName() {
        return nickName;
    }
    public final void setNickName(String str) {
        nickName = str;
    }

    
    @Override
    public ShareDialogBinding getViewBinding() {
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
        // yet, and its own layout_ attributes are not turned into LayoutParams.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gallery_share_image_slide_view, null, false);
        int id;
        // The labeled block is a single exit. Any missing child breaks out with id still naming
        // that child, and only a complete set reaches the return.
        missingId:
        {
            // The checks run in this fixed order, so when several ids are absent the error names
            // the first. For example, if favorite_style and share are both absent, the first three
            // checks pass and the message names favorite_style.
            id = R.id.favorite_module;
            ConstraintLayout favoriteModule = ViewBindings.findChildViewById(view, id);
            if (favoriteModule == null) {
                break missingId;
            }
            id = R.id.favorite_module_name;
            TextView favoriteModuleName = ViewBindings.findChildViewById(view, id);
            if (favoriteModuleName == null) {
                break missingId;
            }
            id = R.id.favorite_module_title;
            // Presence-only check: favorite_module_title must exist but is not passed to the
            // binding. The same holds for favorite_style_title, generate_ai_count_append,
            // generate_count_layout, split_line_1 and tv2.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.favorite_style;
            ConstraintLayout favoriteStyle = ViewBindings.findChildViewById(view, id);
            if (favoriteStyle == null) {
                break missingId;
            }
            id = R.id.favorite_style_name;
            TextView favoriteStyleName = ViewBindings.findChildViewById(view, id);
            if (favoriteStyleName == null) {
                break missingId;
            }
            id = R.id.favorite_style_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.generate_ai_count;
            TextView generateAiCount = ViewBindings.findChildViewById(view, id);
            if (generateAiCount == null) {
                break missingId;
            }
            id = R.id.generate_ai_count_append;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.generate_count_layout;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.generate_img_layout;
            ConstraintLayout generateImgLayout = ViewBindings.findChildViewById(view, id);
            if (generateImgLayout == null) {
                break missingId;
            }
            id = R.id.horizontal_scroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(view, id);
            if (horizontalScroll == null) {
                break missingId;
            }
            id = R.id.module_img;
            ClipImageView moduleImg = ViewBindings.findChildViewById(view, id);
            if (moduleImg == null) {
                break missingId;
            }
            id = R.id.rod_img;
            View rodImg = ViewBindings.findChildViewById(view, id);
            if (rodImg == null) {
                break missingId;
            }
            id = R.id.rod_layout;
            FrameLayout rodLayout = ViewBindings.findChildViewById(view, id);
            if (rodLayout == null) {
                break missingId;
            }
            id = R.id.root_content;
            LinearLayout rootContent = ViewBindings.findChildViewById(view, id);
            if (rootContent == null) {
                break missingId;
            }
            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(view, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.share_img;
            ClipImageView shareImg = ViewBindings.findChildViewById(view, id);
            if (shareImg == null) {
                break missingId;
            }
            id = R.id.share_social_layout;
            LinearLayout shareSocialLayout = ViewBindings.findChildViewById(view, id);
            if (shareSocialLayout == null) {
                break missingId;
            }
            id = R.id.slogan;
            TextView slogan = ViewBindings.findChildViewById(view, id);
            if (slogan == null) {
                break missingId;
            }
            id = R.id.split_line_1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.style_img;
            ClipImageView styleImg = ViewBindings.findChildViewById(view, id);
            if (styleImg == null) {
                break missingId;
            }
            id = R.id.tv2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(view, id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.use_module_count;
            TextView useModuleCount = ViewBindings.findChildViewById(view, id);
            if (useModuleCount == null) {
                break missingId;
            }
            id = R.id.use_style_count;
            TextView useStyleCount = ViewBindings.findChildViewById(view, id);
            if (useStyleCount == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so the layout's top element must be one, or this
            // throws ClassCastException. The arguments are positional, so reordering them would
            // bind views to the wrong fields.
            return new ShareDialogBinding((FrameLayout) view, favoriteModule, favoriteModuleName, favoriteStyle,
                    favoriteStyleName, generateAiCount, generateImgLayout, horizontalScroll, moduleImg, rodImg,
                    rodLayout, rootContent, share, shareImg, shareSocialLayout, slogan, styleImg, tv3,
                    useModuleCount, useStyleCount);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, even though nothing was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
