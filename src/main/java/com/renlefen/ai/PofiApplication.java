/*
 * Sets up process-wide state when the app starts. It publishes itself as the static instance, then
 * registers screen-adaptation, low-memory and activity-lifecycle callbacks. It resolves and
 * persists the UI language and installs the default pull-to-refresh initializer and footer. It
 * then creates and registers the WeChat and Weibo clients and starts loading the AI cost
 * configuration. Other code reads the public fields afterwards: costConfig feeds the error-limit
 * check in AIGenerateResultKt, and the two getters throw if used before onCreate has assigned the
 * clients.
 */
package com.renlefen.ai;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import adapt.ProtocolCollections;

import bridge.AppBridge;

import callbacks.AppResources;
import callbacks.LifecycleTracker;
import callbacks.LowMemoryCallbacks;

import com.renlefen.ai.net.data.AICostConfigBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui2.AppUtils;

import app.core.AppContextHolder;

import java.util.HashMap;
import java.util.Locale;

import listeners.Stream;

import me.jessyan.autosize.AutoSizeConfig;

import app.text.StringChecks;

import app.util.view.ViewUtils;

public final class PofiApplication extends Application {
   /**
    * Null until onCreate runs, so nothing may read it earlier in process start-up.
    */
   public static PofiApplication instance;
   public static final HashMap sharedMap = new HashMap<>();

   public AppBridge bridge;
   public AICostConfigBean.AICostConfigData costConfig;
   public Runnable pendingTask;
   public IWXAPI wxApi;
   public IWBAPI wbApi;
   /** The QQ client, created by the SDK set-up (DispatchTask kind 3); QqShareHelper shares through it. */
   public app.tencent.TencentClient mTencentQQ;

   /**
    * Empty until onCreate resolves it to one of zh_hk, zh_cn, ja_jp, ko_kr, es_es or en_us.
    */
   public static String language = "";
   public static int mode = 1;

   public Activity currentActivity;

   @Override
   public final void onCreate() {
      super.onCreate();
      // Assigned before every other step so anything reached later in onCreate that reads instance
      // finds this object.
      PofiApplication.instance = this;
      // The shared toast needs a looper thread; built here so Glide callbacks can show messages.
      app.ui2.ToastHelper.getInstance();

      AutoSizeConfig.getInstance().setOnAdaptListener(new ProtocolCollections());
      registerComponentCallbacks(new LowMemoryCallbacks(this));
      // Map the saved or system language tag to one of the supported app languages
      String storedLanguage = (String) app.ui2.PrefsKt.readPref(AppContextHolder.getApplicationInstance(), "pofi_lang", "");
      // Stored values go through the same mapping and come out unchanged: "zh_hk" starts with zh
      // and contains hk, "ja_jp" starts with ja, and so on. A system tag such as "zh-Hant-TW"
      // becomes zh_hk, "zh-Hans-CN" becomes zh_cn, and "fr-FR" falls through to en_us.
      String string = storedLanguage;
      if (storedLanguage.length() == 0) {
         Resources resources = AppContextHolder.getApplicationInstance().getResources();
         Configuration configuration = resources.getConfiguration();
         LocaleList locales = configuration.getLocales();
         Locale locale = locales.get(0);
         string = locale.toLanguageTag();
         ViewUtils.checkNotNullWithSuffix(string, "sysLang");
      }
      if (StringChecks.startsWith(string, "zh", true)) {
         string = (StringChecks.contains(string.toLowerCase(Locale.ROOT), "hk") || StringChecks.contains(string.toLowerCase(Locale.ROOT), "tw")) ? "zh_hk" : "zh_cn";
      } else if (!StringChecks.startsWith(string, "en", true)) {
         if (StringChecks.startsWith(string, "ja", true)) {
            string = "ja_jp";
         } else if (StringChecks.startsWith(string, "ko", true)) {
            string = "ko_kr";
         } else if (StringChecks.startsWith(string, "es", true)) {
            string = "es_es";
         } else {
            string = "en_us";
         }
      } else {
         string = "en_us";
      }
      language = string;
      // Saved only when nothing was stored, so the first launch pins the language and later
      // system-locale changes no longer apply.
      if (storedLanguage.length() == 0) {
         app.ui2.PrefsKt.writePref(AppContextHolder.getApplicationInstance(), "pofi_lang", language);
      }
      SmartRefreshLayout.setDefaultRefreshInitializer(new Stream());
      SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new app.base.RefreshFooter(context));
      var mWxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
      ViewUtils.checkNotNullWithSuffix(mWxApi, "createWXAPI(this, wxAppId, true)");
      // Must be assigned before getWxApi on the next line, which throws while the field is null.
      wxApi = mWxApi;
      getWxApi().registerApp("WECHAT_APP_ID");

      var mWBAPI = WBAPIFactory.createWBAPI(this);
      ViewUtils.checkNotNullWithSuffix(mWBAPI, "createWBAPI(this)");
      wbApi = mWBAPI;
      getWbApi().registerApp(this, new AuthInfo(this, "WEIBO_APP_KEY", "", ""));

      // While costConfig is still null, isErrorLimitReached falls back to a limit of 3.
      AppUtils.loadAiCostConfig(new AppResources(this));
      registerActivityLifecycleCallbacks(new LifecycleTracker(this, 0));
   }

   /**
    * Throws through throwUninitialized when wbApi is null; the trailing throw null only runs if
    * that call returns, and it then raises a NullPointerException.
    */
   public final IWBAPI getWbApi() {
      var mWBAPI = wbApi;
      if (mWBAPI != null) return mWBAPI;
      ViewUtils.throwUninitialized("mWBAPI");
      throw null;
   }

   public final IWXAPI getWxApi() {
      var mWxApi = wxApi;
      if (mWxApi != null) return mWxApi;
      ViewUtils.throwUninitialized("mWxApi");
      throw null;
   }
}
