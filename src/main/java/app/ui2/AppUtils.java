/*
 * Shared static helpers for analytics event reporting, reading the channel from manifest metadata,
 * and looking up strings in the language stored in the pofi_lang pref. They also set up BlurView
 * with a blur backend chosen by API level, load the AI cost config with a pref cache in front of a
 * network request, and keep the login key and uid pair in prefs. The login helpers all work on the
 * same loginKey and uid prefs. loadAiCostConfig relies on AiCostConfigCallback to fill the
 * ai_cost_config pref that it reads.
 */
package app.ui2;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiClient;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.net.data.AICostConfigBean;

import app.core.AppContextHolder;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import app.text.StringChecks;


import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import z6.f1_2;
import z6.g1_2;

import kotlin.text.StringsKt;
public abstract class AppUtils {
    public static final FloatEvaluator FLOAT_EVALUATOR = new FloatEvaluator();
    public static final IntEvaluator INT_EVALUATOR = new IntEvaluator();

    /**
     * There are two paths. With null params the event goes through the static agent steps below,
     * and every Throwable there is swallowed. With params the event is checked first and then
     * handed to agent.b.
     */
    public static final void reportEvent(Context context, String id, HashMap params) {
        if (params == null) {
            x6.e_2 agent = x6.d_2.a;
            try {
                // The application context is stored once in the shared static field and reused by
                // later calls, so an Activity passed in is not the one kept.
                if (x6.e_2.m == null) {
                    x6.e_2.m = context.getApplicationContext();
                }
                // agent.a runs with the stored context unless both agent.e and agent.i are already
                // true, so it runs again on later calls while either flag is false.
                if (!agent.e || !agent.i) {
                    agent.a(x6.e_2.m);
                }
                // When agent.d accepts the id, the event is only logged and nothing is sent.
                if (agent.d(id)) {
                    c2.b_2.G("MobclickRT", "--->>> filter ekv [" + id + "].");
                } else {
                    // Properties default to an empty string. A null agent.f is replaced by an
                    // empty JSONObject, so only later calls send its JSON text.
                    String properties = "";
                    if (agent.f == null) {
                        agent.f = new JSONObject();
                    } else {
                        properties = agent.f.toString();
                    }
                    Context appContext = x6.e_2.m;
                    // g1_2.b is filled from the stored context only while it is still null.
                    if (g1_2.b == null && appContext != null) {
                        g1_2.b = appContext.getApplicationContext();
                    }
                    f1_2.a.b(id, properties);
                }
            } catch (Throwable ignored) {
                // Analytics failures are ignored
            }
        } else {
            x6.e_2 agent = x6.d_2.a;
            // Events with an empty or reserved id, no params or a reserved param key are dropped
            boolean skip;
            try {
                skip = TextUtils.isEmpty(id);
                if (!skip) {
                    // Example: id "x" with params {a=1} passes only when neither "x" nor "a" is in
                    // s1.b_2.q. One listed key anywhere in params drops the whole event.
                    String[] reservedNames = s1.b_2.q;
                    skip = Arrays.asList(reservedNames).contains(id) || params.isEmpty();
                    if (!skip) {
                        Iterator iterator = params.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (Arrays.asList(reservedNames).contains(entry.getKey())) {
                                skip = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                // If any check throws, skip falls back to false and the event is still sent.
                skip = false;
            }
            if (skip) {
                return;
            }
            // Unlike the null-params path, this call is not inside a try, so its exceptions reach
            // the caller.
            agent.b(context, id, params, false);
        }
    }

    /**
     * Returns the POFI_AI_CHANNEL manifest metadata as text, or an empty string when the package
     * lookup fails.
     */
    public static final String getChannel(Context context) {
        String channel = "";
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            String string = applicationInfo.metaData.getString("POFI_AI_CHANNEL");
            // A value that is not a string, such as the integer 1001, gives null here and is read
            // with getInt instead, giving "1001". An absent key also takes this branch and yields
            // the default as text, "-2147480001".
            if (string == null) {
                channel = String.valueOf(applicationInfo.metaData.getInt("POFI_AI_CHANNEL", -2147480001));
            } else if (!"-2147480001".equals(string)) {
                channel = string;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Builds a Locale from the pofi_lang pref and reads resId from a context made for it, so the
     * result can differ from the app's current language.
     */
    public static final String getLocalizedString(int resId) {
        String language;
        String country = "";
        Configuration configuration = AppContextHolder.getApplication().getResources().getConfiguration();
        Configuration localizedConfiguration = new Configuration(configuration);
        PofiApplication application = AppContextHolder.getApplication();
        // Each tag check passes the lowered pref to StringChecks.lowercaseEquals, and the first
        // check that returns true sets the language: zh_cn and zh_hk give zh, ja_jp gives ja,
        // ko_kr gives ko, es_es gives es, and no match gives en.
        String languagePref = (String) PrefsKt.readPref(application, "pofi_lang", "");
        Locale locale = Locale.ROOT;
        String lowered = languagePref.toLowerCase(locale);
        if (StringChecks.lowercaseEquals(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "zh_cn", locale,
                "this as java.lang.String).toLowerCase(Locale.ROOT)", lowered)) {
            language = "zh";
        } else {
            lowered = languagePref.toLowerCase(locale);
            if (StringChecks.lowercaseEquals(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "zh_hk", locale,
                    "this as java.lang.String).toLowerCase(Locale.ROOT)", lowered)) {
                language = "zh";
            } else {
                lowered = languagePref.toLowerCase(locale);
                if (StringChecks.lowercaseEquals(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "ja_jp", locale,
                        "this as java.lang.String).toLowerCase(Locale.ROOT)", lowered)) {
                    language = "ja";
                } else {
                    lowered = languagePref.toLowerCase(locale);
                    if (StringChecks.lowercaseEquals(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "ko_kr", locale,
                            "this as java.lang.String).toLowerCase(Locale.ROOT)", lowered)) {
                        language = "ko";
                    } else {
                        lowered = languagePref.toLowerCase(locale);
                        language = StringChecks.lowercaseEquals(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "es_es", locale,
                                "this as java.lang.String).toLowerCase(Locale.ROOT)", lowered) ? "es" : "en";
                    }
                }
            }
        }
        // The same pref is read again to pick the country: cn, hk, jp, kr or es for the same five
        // tags, and empty when none matches.
        String countryPref = (String) PrefsKt.readPref(AppContextHolder.getApplication(), "pofi_lang", "");
        String countryLowered = countryPref.toLowerCase(locale);
        if (StringChecks.lowercaseEquals(countryLowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "zh_cn", locale,
                "this as java.lang.String).toLowerCase(Locale.ROOT)", countryLowered)) {
            country = "cn";
        } else {
            countryLowered = countryPref.toLowerCase(locale);
            if (StringChecks.lowercaseEquals(countryLowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "zh_hk", locale,
                    "this as java.lang.String).toLowerCase(Locale.ROOT)", countryLowered)) {
                country = "hk";
            } else {
                countryLowered = countryPref.toLowerCase(locale);
                if (StringChecks.lowercaseEquals(countryLowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "ja_jp", locale,
                        "this as java.lang.String).toLowerCase(Locale.ROOT)", countryLowered)) {
                    country = "jp";
                } else {
                    countryLowered = countryPref.toLowerCase(locale);
                    if (StringChecks.lowercaseEquals(countryLowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "ko_kr", locale,
                            "this as java.lang.String).toLowerCase(Locale.ROOT)", countryLowered)) {
                        country = "kr";
                    } else {
                        countryLowered = countryPref.toLowerCase(locale);
                        if (StringChecks.lowercaseEquals(countryLowered, "this as java.lang.String).toLowerCase(Locale.ROOT)", "es_es", locale,
                                "this as java.lang.String).toLowerCase(Locale.ROOT)", countryLowered)) {
                            country = "es";
                        }
                    }
                }
            }
        }
        // Example: if the zh_hk check passes, this is new Locale("zh", "hk"), which Locale stores
        // with country HK. With no match it is English with no country.
        localizedConfiguration.setLocale(new Locale(language, country));
        // createConfigurationContext returns a separate context whose resources follow the copied
        // configuration, so the app's own configuration and resources stay unchanged.
        String string = AppContextHolder.getApplication().createConfigurationContext(localizedConfiguration).getResources().getString(resId);
        return string;
    }

    public static final void applyBlur(ViewGroup viewGroup, BlurView blurView, float radius, int overlayColor) {
        blurView.setOverlayColor(overlayColor);
        // API 31 and above use RenderEffectBlur with the radius as given. Older versions use
        // RenderScriptBlur with the radius clamped to 1..25, so 30 becomes 25 and 0.5 becomes 1.
        if (Build.VERSION.SDK_INT >= 31) {
            BlurViewFacade facade = blurView.setupWith(viewGroup, new RenderEffectBlur());
            facade.setBlurRadius(radius);
        } else {
            BlurViewFacade facade = blurView.setupWith(viewGroup, new RenderScriptBlur(blurView.getContext()));
            facade.setBlurRadius(Math.max(1.0f, Math.min(25.0f, radius)));
        }
    }

    /**
     * Works like applyBlur, but the blurred root is the window's content view and the decor
     * background is set as the frame clear drawable.
     */
    public static final void applyBlurToWindowWithColor(Window window, BlurView blurView, float radius, int overlayColor) {
        blurView.setOverlayColor(overlayColor);
        View decorView = window.getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView;
        // The decor view must be a ViewGroup for the cast above, and the content frame is looked
        // up inside it.
        ViewGroup contentView = (ViewGroup) viewGroup.findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= 31) {
            BlurViewFacade facade = blurView.setupWith(contentView, new RenderEffectBlur());
            // The decor background fills captured frames wherever the content view itself draws
            // nothing.
            facade.setFrameClearDrawable(viewGroup.getBackground());
            facade.setBlurRadius(radius);
        } else {
            BlurViewFacade facade = blurView.setupWith(contentView, new RenderScriptBlur(blurView.getContext()));
            facade.setFrameClearDrawable(viewGroup.getBackground());
            facade.setBlurRadius(Math.max(1.0f, Math.min(25.0f, radius)));
        }
    }

    /**
     * Posts to /api/ai/config. AiCostConfigCallback caches the returned data and then calls
     * callback; when the data is null, callback is never called.
     */
    public static final void fetchAiConfig(kotlin.jvm.functions.Function1 callback) {
        ApiClient client = ApiClient.getInstance();
        AiCostConfigCallback responseCallback = new AiCostConfigCallback(callback);
        client.post("/api/ai/config", ApiClient.buildParams(false), responseCallback);
    }

    /**
     * A cached string for which StringsKt.isBlank is false is parsed and given to callback on the
     * calling thread, with no request. Otherwise the config is fetched.
     */
    public static final void loadAiCostConfig(kotlin.jvm.functions.Function1 callback) {
        String cached = (String) PrefsKt.readPref(AppContextHolder.getApplication(), "ai_cost_config", "");
        if (!StringsKt.isBlank(cached)) {
            // On a cache hit no request is made, so the cached data stays in use until the pref is
            // rewritten.
            Object config = AppContextHolder.getGson().fromJson(cached, AICostConfigBean.AICostConfigData.class);
            callback.invoke(config);
            return;
        }
        fetchAiConfig(callback);
    }

    /**
     * Needs StringsKt.isBlank to be false for loginKey and a non-zero uid. clearLogin sets uid to 0,
     * which alone makes this false.
     */
    public static final boolean isLoggedIn(Context context) {
        return !StringsKt.isBlank((CharSequence) PrefsKt.readPref(context, "loginKey", ""))
                && ((Number) PrefsKt.readPref(context, "uid", 0L)).longValue() != 0L;
    }

    /**
     * Resets both values together, so isLoggedIn turns false afterwards.
     */
    public static final void clearLogin(Context context) {
        PrefsKt.writePref(context, "loginKey", "");
        PrefsKt.writePref(context, "uid", 0L);
    }

    public static final void saveLogin(Context context, String loginKey, long uid) {
        // A uid of 0, or a loginKey for which StringsKt.isBlank is true, is ignored and leaves any
        // stored login unchanged. This method never writes one value without the other.
        if (StringsKt.isBlank(loginKey) || uid == 0) {
            return;
        }
        PrefsKt.writePref(context, "loginKey", loginKey);
        PrefsKt.writePref(context, "uid", Long.valueOf(uid));
    }

    public static void applyLayoutBlur(ConstraintLayout constraintLayout, BlurView blurView) {
        // A radius of 10 lies inside 1..25, so both API paths blur alike. The overlay is color -1
        // passed through ApiClient.withAlpha with 0.75.
        applyBlur(constraintLayout, blurView, 10.0f, ApiClient.withAlpha(-1, 0.75f));
    }

    /**
     * The radius given here is clamped to 1..25 only on API levels below 31.
     */
    public static void applyWindowBlur(Window window, BlurView blurView, float radius) {
        applyBlurToWindowWithColor(window, blurView, radius, ApiClient.withAlpha(-1, 0.75f));
    }
}
