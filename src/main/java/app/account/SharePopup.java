/*
 * Bottom sheet for sharing a bitmap from an activity to social apps. getViewBinding inflates the
 * share layout and checks that each required view exists, failing with the name of the first one
 * missing. onStateChanged then styles the sheet, wires the handle area and left button, and
 * appends one icon per share target whose app is installed, ending with a more icon that is always
 * added. Every icon except more gets a ShareClickListener3 holding this popup and its own index,
 * and the popup exposes the activity and bitmap through getters.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.event.EventUtils;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import ai.moduledetail.ActionClickListener;
import app.core.AppContextHolder;
import api.ApiClient;
import databinding.ShareSocialBinding;
import app.util.drawable.DrawableUtils;
import qq.QqUtils;

public final class SharePopup extends SlideDialog {
  public static final int DEFAULT_TYPE;
  public final BaseActivity activity;
  public final Bitmap bitmap;
  /**
   * Set once in the constructor and used as the fill of the 32 dp rounded sheet background.
   */
  public final int backgroundColor;

  static {
    DEFAULT_TYPE = 0;
  }

  @Override // app.gesture.SlideDialog
  public ShareSocialBinding getViewBinding() {
    // Inflated with no parent, so the root's layout attributes are not applied to any container
    // here; the root must be a FrameLayout for the cast below.
    View view = LayoutInflater.from(this.getContext()).inflate(R.layout.image_detail_share_slide_view, null, false);
    // id always names the view currently being looked up, so on failure it tells which view was
    // missing.
    int id = R.id.horizontal_scroll;
    HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewUtils.findViewByIdDeep(view, R.id.horizontal_scroll);
    // Lookups are nested, so a later view is searched for only after every earlier one was found;
    // the first missing view stops the chain.
    if (horizontalScroll != null) {
      id = R.id.left_button;
      TextView leftButton = (TextView) ViewUtils.findViewByIdDeep(view, R.id.left_button);
      if (leftButton != null) {
        id = R.id.rod_img;
        View rodImg = ViewUtils.findViewByIdDeep(view, R.id.rod_img);
        if (rodImg != null) {
          id = R.id.rod_layout;
          FrameLayout rodLayout = (FrameLayout) ViewUtils.findViewByIdDeep(view, R.id.rod_layout);
          if (rodLayout != null) {
            id = R.id.root_content;
            ConstraintLayout rootContent = (ConstraintLayout) ViewUtils.findViewByIdDeep(view, R.id.root_content);
            if (rootContent != null) {
              id = R.id.share_social_layout;
              LinearLayout shareSocialLayout = (LinearLayout) ViewUtils.findViewByIdDeep(view, R.id.share_social_layout);
              if (shareSocialLayout != null) {
                id = R.id.split_line_1;
                // split_line_1, subtitle and title must exist but are not kept in the binding.
                if (ViewUtils.findViewByIdDeep(view, R.id.split_line_1) != null) {
                  id = R.id.subtitle;
                  if ((TextView) ViewUtils.findViewByIdDeep(view, R.id.subtitle) != null) {
                    id = R.id.title;
                    if ((TextView) ViewUtils.findViewByIdDeep(view, R.id.title) != null) {
                      // The root is cast to FrameLayout and stored together with six of the found
                      // views.
                      return new ShareSocialBinding((FrameLayout)view, horizontalScroll, leftButton, rodImg, rodLayout, rootContent, shareSocialLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; for example, a layout without rod_layout throws
    // with that view's resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStateChanged() {
    // Nothing here clears shareSocialLayout before adding icons, so each call appends a full set.
    super.onStateChanged();
    ConstraintLayout rootContent = ((ShareSocialBinding)this.getBinding()).rootContent;
    Context context = this.getContext();
    ViewUtils.checkNotNullWithSuffix(context, "context");
    float cornerRadius = AnimUtils.dpToPx(context, 32.f);
    // Sheet corners are 32 dp, converted with the current context's density.
    rootContent.setBackground(DrawableUtils.roundRect(this.backgroundColor, cornerRadius));
    View rodImg = ((ShareSocialBinding)this.getBinding()).rodImg;
    // Handle colour is white at 35% alpha, drawn with 3 dp corners.
    int color = ApiClient.withAlpha(0xFFFFFFFF, 0.35f);
    Context context1 = this.getContext();
    ViewUtils.checkNotNullWithSuffix(context1, "context");
    float rodCornerRadius = AnimUtils.dpToPx(context1, 3.f);
    rodImg.setBackground(DrawableUtils.roundRect(color, rodCornerRadius));
    ((ShareSocialBinding)this.getBinding()).rodLayout.setOnClickListener(new ShareClickListener3(this, 0));
    TextView scaledButton = ((ShareSocialBinding)this.getBinding()).leftButton;
    ViewUtils.checkNotNullWithSuffix(scaledButton, "binding.leftButton");
    com.bumptech.glide.e_2.I(scaledButton, 0.9F, 1.1F);
    TextView leftButton = ((ShareSocialBinding)this.getBinding()).leftButton;
    ViewUtils.checkNotNullWithSuffix(leftButton, "binding.leftButton");
    Context context2 = this.getContext();
    ViewUtils.checkNotNullWithSuffix(context2, "context");
    // -1 is 0xFFFFFFFF, opaque white, so the left button gets a white background with 34 dp
    // corners.
    DrawableUtils.setRoundBackground(leftButton, -1, AnimUtils.dpToPx(context2, 34.f));
    ((ShareSocialBinding)this.getBinding()).leftButton.setOnClickListener(new ShareClickListener3(this, 1));
    PofiApplication instance = PofiApplication.instance;
    // Share targets are only offered for installed apps; the "more" entry is always added.
    if (AppContextHolder.getPlatformApis().getWxApi().isWXAppInstalled()) {
      LinearLayout shareSocialLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
      ImageView wechatView = new ImageView(this.getContext());
      // Every share icon is a 66 dp square with 20 dp padding on each side, leaving a 26 dp image
      // area, on a white tile with 20 dp corners.
      wechatView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(wechatView, "context", 66.f),
              EventUtils.dpToPx(wechatView, "context", 66.f)));
      wechatView.setScaleType(ImageView.ScaleType.FIT_XY);
      Context context3 = wechatView.getContext();
      ViewUtils.checkNotNullWithSuffix(context3, "context");
      // Padding is rounded to whole pixels, while the corner radius below stays a float.
      int padding = AnimUtils.dpToPxRounded(context3, 20.f);
      wechatView.setPadding(padding, padding, padding, padding);
      Context context4 = wechatView.getContext();
      ViewUtils.checkNotNullWithSuffix(context4, "context");
      wechatView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context4, 20.f)));
      wechatView.setImageResource(R.mipmap.ic_wechat);
      wechatView.setOnClickListener(new ShareClickListener3(this, 2));
      com.bumptech.glide.e_2.J(wechatView);
      // Icons are appended in code order, so the row reads WeChat, moments, Weibo, QQ, Qzone,
      // more, with apps that are not installed left out.
      shareSocialLayout.addView(wechatView);
      LinearLayout momentLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
      ImageView momentView = new ImageView(this.getContext());
      momentView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(momentView, "context", 66.f),
              EventUtils.dpToPx(momentView, "context", 66.f)));
      momentView.setScaleType(ImageView.ScaleType.FIT_XY);
      Context context5 = momentView.getContext();
      ViewUtils.checkNotNullWithSuffix(context5, "context");
      int momentPadding = AnimUtils.dpToPxRounded(context5, 20.f);
      momentView.setPadding(momentPadding, momentPadding, momentPadding, momentPadding);
      Context context6 = momentView.getContext();
      ViewUtils.checkNotNullWithSuffix(context6, "context");
      momentView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context6, 20.f)));
      momentView.setImageResource(R.mipmap.ic_wechat_moment);
      momentView.setOnClickListener(new ShareClickListener3(this, 3));
      com.bumptech.glide.e_2.J(momentView);
      momentLayout.addView(momentView);
    }

    // Installed Weibo adds one icon with index 4.
    if (AppContextHolder.getPlatformApis().getWbApi().isWBAppInstalled()) {
      LinearLayout weiboLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
      ImageView weiboView = new ImageView(this.getContext());
      weiboView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(weiboView, "context", 66.f),
              EventUtils.dpToPx(weiboView, "context", 66.f)));
      weiboView.setScaleType(ImageView.ScaleType.FIT_XY);
      Context weiboContext = weiboView.getContext();
      ViewUtils.checkNotNullWithSuffix(weiboContext, "context");
      int weiboPadding = AnimUtils.dpToPxRounded(weiboContext, 20.f);
      weiboView.setPadding(weiboPadding, weiboPadding, weiboPadding, weiboPadding);
      Context weiboBackgroundContext = weiboView.getContext();
      ViewUtils.checkNotNullWithSuffix(weiboBackgroundContext, "context");
      weiboView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(weiboBackgroundContext, 20.f)));
      weiboView.setImageResource(R.mipmap.ic_weibo);
      weiboView.setOnClickListener(new ShareClickListener3(this, 4));
      com.bumptech.glide.e_2.J(weiboView);
      weiboLayout.addView(weiboView);
    }

    // mTencentQQ must be set before the sheet reaches this state; if it is null the method ends in
    // an exception, and no QQ, Qzone or more icon is added.
    if (AppContextHolder.getPlatformApis().mTencentQQ == null) {
      ViewUtils.throwUninitialized("mTencentQQ");
      throw null;
    }

    // Installed QQ adds two icons: QQ with index 5 and Qzone with index 6.
    if (QqUtils.isQqInstalled(this.getContext())) {
      LinearLayout qqLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
      ImageView qqView = new ImageView(this.getContext());
      qqView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(qqView, "context", 66.f),
              EventUtils.dpToPx(qqView, "context", 66.f)));
      qqView.setScaleType(ImageView.ScaleType.FIT_XY);
      Context qqContext = qqView.getContext();
      ViewUtils.checkNotNullWithSuffix(qqContext, "context");
      int qqPadding = AnimUtils.dpToPxRounded(qqContext, 20.f);
      qqView.setPadding(qqPadding, qqPadding, qqPadding, qqPadding);
      Context qqBackgroundContext = qqView.getContext();
      ViewUtils.checkNotNullWithSuffix(qqBackgroundContext, "context");
      qqView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(qqBackgroundContext, 20.f)));
      qqView.setImageResource(R.mipmap.ic_qq);
      qqView.setOnClickListener(new ShareClickListener3(this, 5));
      com.bumptech.glide.e_2.J(qqView);
      qqLayout.addView(qqView);
      LinearLayout qzoneLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
      ImageView qzoneView = new ImageView(this.getContext());
      qzoneView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(qzoneView, "context", 66.f),
              EventUtils.dpToPx(qzoneView, "context", 66.f)));
      qzoneView.setScaleType(ImageView.ScaleType.FIT_XY);
      Context qzoneContext = qzoneView.getContext();
      ViewUtils.checkNotNullWithSuffix(qzoneContext, "context");
      int qzonePadding = AnimUtils.dpToPxRounded(qzoneContext, 20.f);
      qzoneView.setPadding(qzonePadding, qzonePadding, qzonePadding, qzonePadding);
      Context qzoneBackgroundContext = qzoneView.getContext();
      ViewUtils.checkNotNullWithSuffix(qzoneBackgroundContext, "context");
      qzoneView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(qzoneBackgroundContext, 20.f)));
      qzoneView.setImageResource(R.mipmap.ic_qzone);
      qzoneView.setOnClickListener(new ShareClickListener3(this, 6));
      com.bumptech.glide.e_2.J(qzoneView);
      qzoneLayout.addView(qzoneView);
    }

    // The more icon is added in every case, so the row holds between one and six icons.
    LinearLayout moreLayout = ((ShareSocialBinding)this.getBinding()).shareSocialLayout;
    ImageView moreView = new ImageView(this.getContext());
    moreView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(moreView, "context", 66.f),
            EventUtils.dpToPx(moreView, "context", 66.f)));
    moreView.setScaleType(ImageView.ScaleType.FIT_XY);
    Context moreContext = moreView.getContext();
    ViewUtils.checkNotNullWithSuffix(moreContext, "context");
    int morePadding = AnimUtils.dpToPxRounded(moreContext, 20.f);
    moreView.setPadding(morePadding, morePadding, morePadding, morePadding);
    Context moreBackgroundContext = moreView.getContext();
    ViewUtils.checkNotNullWithSuffix(moreBackgroundContext, "context");
    moreView.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(moreBackgroundContext, 20.f)));
    moreView.setImageResource(R.mipmap.ic_more_option);
    // Unlike the share icons it uses ActionClickListener with code 14, which gets the icon view as
    // well as the popup.
    moreView.setOnClickListener(new ActionClickListener(14, moreView, this));
    com.bumptech.glide.e_2.J(moreView);
    moreLayout.addView(moreView);
    ((ShareSocialBinding)this.getBinding()).shareSocialLayout.post(new androidx.activity.PostedActionRunnable(this, 16));
  }

  public final BaseActivity getActivity() {
    return this.activity;
  }

  public final Bitmap getBitmap() {
    return this.bitmap;
  }

  public SharePopup(BaseActivity activity, Bitmap bitmap) {
    super(activity, -2, true, false, 240);
    this.activity = activity;
    this.bitmap = bitmap;
    // The background colour is a fixed ARGB value, not a constructor argument.
    this.backgroundColor = -14342875;
  }
}
