/*
 * Builds the main screen and its startup flow. getViewBinding inflates the layout and checks every
 * required child view. initActivity then styles the views, wires the category list, starts the
 * splash animation and posts a version check. Picking a category triggers loadCategoryList, which
 * posts a list request for that category. checkPrivacyAgreement marks InitState, then runs a
 * DispatchTask either at once or after a consent dialog, depending on a stored flag and the
 * install channel.
 */
package com.renlefen.ai.ui;

import app.util.anim.AnimUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.drawable.DrawableUtils;
import app.text.SpanFormatter;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CreateIndexBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

import app.core.AppContextHolder;
import api.ApiClient;

import ai.moduledetail.AdapterClickListener;
import ai.moduledetail.ActionClickListener;
import ai.moduledetail.CreateFilterTypeAdapter;
import ai.moduledetail.ImageResourceListener;
import ai.moduledetail.StyleListAdapter;

import com.renlefen.ai.databinding.ActivityMainBinding;
import databinding.CnPrivacyDialogLayoutBinding;


import app.base.AgreementLinkAction;
import app.base.BaseActivity;
import app.base.CategoryCallback;
import app.base.DeferredAction;
import app.base.MainClickListener;
import app.base.MainRunnable;
import app.base.AiModeSwitchMap;
import app.base.ResultHandler;
import app.base.VersionCheckCallback;

import enums.EnumOrdinals;

import app.datastore.DispatchTask;

import com.bumptech.glide.RequestBuilder;

import androidx.viewbinding.ViewBindings;

import app.gesture.PromptDialog;

import app.collection.MapUtils;

import app.ui2.AppUtils;
import app.ui2.ClickSpan;
import app.ui2.PrefsKt;
import app.ui2.ToastHelper;

import d7.InitState;

import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.spacing.EdgeSpacingDecoration;

import app.lazyinit.LazyValue;
import kotlin.Pair;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Public constant with value zero; nothing shown in this class reads it.
     */
    public static final int defaultState = 0;

    /**
     * Static so callbacks outside the activity can call it with the activity passed as this$0; it
     * logs the chosen category id before firing the request.
     */
    public static final void loadCategoryList(MainActivity this$0, long id) {
        AppUtils.reportEvent(this$0, "n_creation_class", MapUtils.mapOf(new Pair("category_id", id)));
        String str = ApiClient.baseUrl;
        ApiClient client = ApiClient.getInstance();
        // The handler gets the activity and the CreateIndexBean class, so the index list response
        // goes back to this screen.
        ResultHandler handler = new ResultHandler(this$0, CreateIndexBean.class, 0);
        // The request goes through the shared ApiClient instance, built with buildParams(true,
        // ...) plus the library and cid arguments. The local copy of baseUrl above is not used
        // here.
        client.post("/api/index/list", ApiClient.buildParams(true, "library", 1, "cid", id), handler);
    }

    @Override
    public final ActivityMainBinding getViewBinding() {
        // Inflates without a parent and without attaching, because the returned root FrameLayout
        // becomes the activity content through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup, so when a lookup returns null, id still names that
        // view. For example, a missing blurView leaves id at R.id.blurView, and the thrown message
        // names it.
        int id = R.id.animator_splash;
        ImageView animatorSplash = (ImageView) ViewBindings.findChildViewById(view, R.id.animator_splash);
        if (animatorSplash != null) {
            id = R.id.app_logo_text;
            ImageView appLogoText = (ImageView) ViewBindings.findChildViewById(view, R.id.app_logo_text);
            if (appLogoText != null) {
                id = R.id.blurView;
                BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.blurView);
                if (blurView != null) {
                    id = R.id.copyright_layout;
                    LinearLayout copyrightLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.copyright_layout);
                    if (copyrightLayout != null) {
                        id = R.id.create_recycler;
                        RecyclerView createRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.create_recycler);
                        if (createRecycler != null) {
                            id = R.id.create_type_linear;
                            RecyclerView createTypeLinear = (RecyclerView) ViewBindings.findChildViewById(view, R.id.create_type_linear);
                            if (createTypeLinear != null) {
                                id = R.id.index_content;
                                FrameLayout indexContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.index_content);
                                if (indexContent != null) {
                                    id = R.id.nestedScrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                    if (nestedScrollView != null) {
                                        id = R.id.refresh;
                                        SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                        if (refresh != null) {
                                            id = R.id.splash_screen;
                                            RelativeLayout splashScreen = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.splash_screen);
                                            if (splashScreen != null) {
                                                id = R.id.subtitle;
                                                // subtitle and title must exist for the binding to
                                                // build, but they are not passed into
                                                // ActivityMainBinding.
                                                if (ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                                                    id = R.id.title;
                                                    if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                        id = R.id.type_tab;
                                                        View typeTab = ViewBindings.findChildViewById(view, R.id.type_tab);
                                                        if (typeTab != null) {
                                                            id = R.id.user;
                                                            ImageView user = (ImageView) ViewBindings.findChildViewById(view, R.id.user);
                                                            if (user != null) {
                                                                id = R.id.wallpaper;
                                                                ImageView wallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.wallpaper);
                                                                if (wallpaper != null) {
                                                                    // Reached only when all fourteen lookups succeed.
                                                                    // Any null falls through the nesting to the
                                                                    // exception below.
                                                                    return new ActivityMainBinding((FrameLayout) view, animatorSplash, appLogoText,
                                                                            blurView, copyrightLayout, createRecycler, createTypeLinear, indexContent,
                                                                            nestedScrollView, refresh, splashScreen, typeTab, user, wallpaper);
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
        // Resolves the failing id to its resource name so the NullPointerException says which view
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        LazyValue lazyInstance = ToastHelper.lazyInstance;
        // Prepares the shared application context before reportEvent and the later readPref call
        // rely on it.
        AppContextHolder.prepare();
        AppUtils.reportEvent(this, "uv_creation", null);
        int mode = PofiApplication.mode;
        // Mode 1 skips the lookup entirely. For other modes, the ordinal is mapped through the
        // switch table, and only a mapped value of 1 opens UnityActivity.
        if (mode != 1) {
            switch (AiModeSwitchMap.$SwitchMap$app$editor$AspectRatio[EnumOrdinals.ordinal(mode)]) {
                case 1: {
                    Intent intent = new Intent(this, UnityActivity.class);
                    // no_reload is set to true on this launch of UnityActivity.
                    intent.putExtra("no_reload", true);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
        // XOR flips bit 0x2000 (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) on the decor view. It turns
        // the flag on if it was off, and off if it was already set.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() ^ 8192);
        // typeTab and wallpaper get rounded-rect drawables with a 34dp radius, each with its own
        // colour argument.
        getBinding().typeTab.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dp2px(this, 34.0f)));
        getBinding().wallpaper.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dp2px(this, 34.0f)));
        getBinding().createRecycler.setAdapter(new StyleListAdapter(this));
        // Vertical scrolling is turned off for this list's layout manager, so the style list does
        // not scroll vertically by itself.
        getBinding().createRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        // The category list scrolls horizontally. The decoration below adds 5dp between items and
        // a 30dp left inset from its Rect argument.
        getBinding().createTypeLinear.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(0, 0, AnimUtils.dp2pxInt(this, 5.0f), 0, new Rect(AnimUtils.dp2pxInt(this, 30.0f), 0, 0, 0), null, 43);
        getBinding().createTypeLinear.addItemDecoration(decoration);
        CreateFilterTypeAdapter adapter = new CreateFilterTypeAdapter(this);
        // CategoryCallback holds this activity, so a tap in the filter adapter can reach back
        // here, for example into loadCategoryList.
        adapter.listener = new CategoryCallback(this);
        getBinding().createTypeLinear.setAdapter(adapter);
        Window window = getWindow();
        BlurView blurView = getBinding().blurView;
        // Blurs the window into blurView with radius 10 and an overlay colour from withAlpha(-1,
        // 0.55f).
        AppUtils.applyBlurToWindowWithColor(window, blurView, 10.0f, ApiClient.withAlpha(-1, 0.55f));
        // 257dp is converted to pixels once and handed to the deferred action.
        float step = AnimUtils.dp2px(this, 257.0f);
        // post queues the action on the view's message queue, so it runs after initActivity
        // returns rather than during it.
        getBinding().nestedScrollView.post(new DeferredAction(this, step, 0));
        getBinding().wallpaper.setOnClickListener(new MainClickListener(this, 0));
        getBinding().user.setOnClickListener(new MainClickListener(this, 1));
        ImageView imageView = getBinding().wallpaper;
        com.bumptech.glide.e_2.J(imageView);
        // With refresh and load-more both off, the SmartRefreshLayout is left only in pure scroll
        // mode.
        getBinding().refresh.setEnableRefresh(false);
        getBinding().refresh.setEnableLoadMore(false);
        getBinding().refresh.setEnablePureScrollMode(true);
        // The splash sequence starts before the network version check is sent.
        loadSplashImage();
        String str = (String) PrefsKt.readPref(AppContextHolder.getApp(), "debug_rqh_dev", "");
        // A set debug_rqh_dev points the version check (and so the app) at that server.
        if (!str.isEmpty()) ApiClient.baseUrl = str;
        ApiClient client = ApiClient.getInstance();
        // VersionCheckCallback holds this activity, so the version-check result is handled against
        // this screen.
        VersionCheckCallback callback = new VersionCheckCallback(this);
        // buildParams(false) differs from the category request, which builds params with true.
        client.post("/api/support/version/check", ApiClient.buildParams(false), callback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only on first start, so the AI config is fetched again each
        // time the screen returns to the foreground.
        AppUtils.fetchAiConfig(null);
    }

    /**
     * Plays the splash: animates indexContent, queues two timed runnables, and loads the splash
     * GIF into animatorSplash.
     */
    public final void loadSplashImage() {
        FrameLayout frameLayout = getBinding().indexContent;
        AnimUtils.animateView(frameLayout, 0L, 7);
        // The two runnables fire in order at 300ms and 500ms after posting, measured on the same
        // view's handler.
        getBinding().indexContent.postDelayed(new MainRunnable(this, 0), 300L);
        getBinding().indexContent.postDelayed(new MainRunnable(this, 1), 500L);
        // The ImageResourceListener with code 2 receives Glide's load result for the GIF, so later
        // splash steps can follow the image load.
        RequestBuilder request = com.bumptech.glide.Glide.with(this).asGif().load(R.mipmap.splash_unity_start);
        ((RequestBuilder) request.fitCenter()).listener(new ImageResourceListener(this, 2)).into(getBinding().animatorSplash);
    }

    /**
     * Must run on the main thread, since it touches views and may show a dialog.
     */
    public final void checkPrivacyAgreement() {
        PofiApplication app = PofiApplication.instance;
        AppContextHolder.getApp();
        PofiApplication application = AppContextHolder.getApp();
        // The state write is made under InitState.lock so other users of that lock see it, and it
        // is made before init is called.
        synchronized (InitState.lock) {
            InitState.state = 1;
        }
        InitState.init(application);
        // One DispatchTask is shared by every path below, so each path ends in the same follow-up
        // action.
        DispatchTask trigger = new DispatchTask(this, 3);
        // A stored true flag skips the dialog entirely. The default of false means a fresh install
        // goes on to the channel check.
        if ((Boolean) PrefsKt.readPref(this, "init_check_privacy_agreement", Boolean.FALSE)) {
            trigger.invoke();
            return;
        }
        // The dialog is shown only when the channel is neither "google" nor "official". Those two
        // channels run the task at once in the else branch.
        if (!"google".equals(AppUtils.getChannel(this)) && !"official".equals(AppUtils.getChannel(this))) {
            FrameLayout frameLayout = getBinding().indexContent;
            AnimUtils.animateView(frameLayout, 0L, 7);
            // These are the same 300ms/500ms timings as loadSplashImage, but with runnables 2 and
            // 3, and the launcher icon replaces the GIF.
            getBinding().indexContent.postDelayed(new MainRunnable(this, 2), 300L);
            getBinding().indexContent.postDelayed(new MainRunnable(this, 3), 500L);
            RequestBuilder request = com.bumptech.glide.Glide.with(this).load(R.mipmap.ic_launcher);
            ((RequestBuilder) request.fitCenter()).into(getBinding().animatorSplash);
            PromptDialog dialog = new PromptDialog(this);
            ((CnPrivacyDialogLayoutBinding) dialog.binding).content.setHighlightColor(0);
            ((CnPrivacyDialogLayoutBinding) dialog.binding).content.setMovementMethod(LinkMovementMethod.getInstance());
            // The text view gets highlight colour 0 and LinkMovementMethod, so the ClickSpan links
            // below can receive taps.
            TextView textView = ((CnPrivacyDialogLayoutBinding) dialog.binding).content;
            // Two slots, filled in order to match the %1$s and %2$s placeholders in the format
            // string.
            Object[] args = new Object[2];
            SpannableString spannableString = new SpannableString("《用户协议》");
            Context context = dialog.getContext();
            // The span covers the whole bracketed title, from 0 to its length. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked.
            // AgreementLinkAction codes 0 and 1 tell the two links apart.
            spannableString.setSpan(new ClickSpan(context, new AgreementLinkAction(this, dialog, 0)), 0, spannableString.length(), 33);
            args[0] = spannableString;
            SpannableString spannableString2 = new SpannableString("《隐私政策》");
            Context context2 = dialog.getContext();
            spannableString2.setSpan(new ClickSpan(context2, new AgreementLinkAction(this, dialog, 1)), 0, spannableString2.length(), 33);
            args[1] = spannableString2;
            // SpanFormatter keeps the spans of the arguments while filling the placeholders, so
            // both links remain clickable inside the message.
            textView.setText(SpanFormatter.format("1、为了您的使用体验、缓存图片和视频，降低流量消耗，我们会申请存储权限。其他敏感权限如摄像头、麦克风、位置，仅会在使用相关功能时经过明示授权才会开启。\n\n2、Lumora Studio采取严格的数据安全措施保护您的个人信息安全，未经您的同意，我们不会自第三方获取、共享或对外提供你的个人信息，您也可以随时更正或删除您的个人信息。\n\n3、你可阅读%1$s %2$s了解详细信息，如你「同意」，可点击同意开始接受我们的服务。", args));
            View leftButton = ((CnPrivacyDialogLayoutBinding) dialog.binding).leftButton;
            Context context3 = dialog.getContext();
            float radius = AnimUtils.dp2px(context3, 34.0f);
            // A one-element style array gives the left button a single 1dp border inside its
            // 34dp-radius RoundBackground.
            BackgroundStyle[] borders = new BackgroundStyle[1];
            Context context4 = dialog.getContext();
            float borderWidth = AnimUtils.dp2px(context4, 1.0f);
            borders[0] = new BackgroundStyle(-10066330, borderWidth);
            leftButton.setBackground(new RoundBackground(-14737633, radius, borders));
            TextView rightButton = ((CnPrivacyDialogLayoutBinding) dialog.binding).rightButton;
            Context context5 = dialog.getContext();
            // The right button gets a 34dp rounded background, and the panel gets a 4dp one.
            DrawableUtils.setRoundBackground(rightButton, -1, AnimUtils.dp2px(context5, 34.0f));
            View panel = ((CnPrivacyDialogLayoutBinding) dialog.binding).panel;
            Context context6 = dialog.getContext();
            // The right button's listener receives both the trigger and the dialog. The left
            // button's listener receives only the dialog and this activity, not the trigger.
            panel.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dp2px(context6, 4.0f)));
            ((CnPrivacyDialogLayoutBinding) dialog.binding).rightButton.setOnClickListener(new AdapterClickListener(this, trigger, dialog, 8));
            ((CnPrivacyDialogLayoutBinding) dialog.binding).leftButton.setOnClickListener(new ActionClickListener(6, dialog, this));
            // The dialog is shown only after all styling and listeners are set.
            dialog.show();
        } else {
            // Trusted-channel path: the trigger runs at once, without splash changes or a dialog.
            trigger.invoke();
        }
    }
}
