/*
 * Wraps one shared OkHttp client for the app's JSON API. Each endpoint method builds a
 * RequestParams body (plain, base, or signed, with a login flag) and hands it to post. post sends
 * it as an asynchronous POST with an x-language header, and a BaseCallback subclass receives the
 * result. Static helpers forward parameter building, set a color's alpha channel, and lazily
 * create the billing manager. globalClient is created once in the static initializer, separately
 * from each instance's client.
 */
package api;

import ai.moduledetail.ProviderType;
import app.ui2.BillingManager;
import app.ui2.PrefsKt;
import com.renlefen.ai.PofiApplication;
import app.core.AppContextHolder;
import common.RequestParams;
import kotlin.jvm.functions.Function1;
import net.RequestUrl;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
public final class ApiClient {
    /**
     * Built in the constructor with ProviderType.HTTP_CLIENT; post casts the value of its a() to
     * OkHttpClient for every request.
     */
    public final y7.f_2 client;
    /**
     * Set once by the static block at class load; DecryptInterceptor reads it.
     */
    public static final y7.f_2 globalClient;
    public static String baseUrl = "https://api.service.example";
    public static final String TAG = "ApiClient";
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share one
     * object; getApiService and getClient return this same instance.
     */
    private static ApiClient instance;

    /** The one client every screen posts through. */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ApiClient getApiService() {
        return getInstance();
    }

    public static ApiClient getClient() {
        return getInstance();
    }

    /**
     * buildParams and createParams both pass their arguments unchanged to
     * RequestParams.buildParams.
     */
    public static RequestParams buildParams(boolean withLogin, Object... keyValues) {
        return RequestParams.buildParams(withLogin, keyValues);
    }

    public static RequestParams createParams(boolean withLogin, Object... keyValues) {
        return RequestParams.buildParams(withLogin, keyValues);
    }

    /** The color with its alpha channel set to alpha (0..1). */
    public static int withAlpha(int color, float alpha) {
        // The low 24 color bits are kept and alpha*255 is truncated into the top byte, so alpha is
        // expected in 0..1. For example, color 0xFF336699 with alpha 0.5 gives 127.5, truncated to
        // 127 (0x7F), so the result is 0x7F336699.
        return (color & 0xFFFFFF) | ((int) (alpha * 255.0f) << 24);
    }

    public static int colorWithAlpha(int color, float alpha) {
        return withAlpha(color, alpha);
    }

    /** The Play billing client, connected on first use. */
    public static synchronized BillingManager billingManager() {
        // This is static synchronized like getInstance, so both lock on ApiClient.class, and at
        // most one BillingManager is created through here.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        return BillingManager.instance;
    }

    /** The geo query said "outside mainland China": purchases go through Play billing. */
    public static void onToggleOff() {
        // The call's only effect is to make sure BillingManager.instance exists.
        billingManager();
    }

    public ApiClient() {
        client = new y7.f_2(ProviderType.HTTP_CLIENT);
    }

    public final void post(String path, RequestBody body, Callback callback) {
        OkHttpClient client = (OkHttpClient) this.client.a();
        RequestUrl httpUrl = new RequestUrl(path);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrl.toString());

        requestBuilder.method("POST", body);

        PofiApplication app = PofiApplication.instance;
        // The language preference is read on every request, with "" as the default; if readPref
        // yields null, checkNotNullParameter throws before anything is sent.
        String lang = (String) PrefsKt.readPref(AppContextHolder.getContext(), "pofi_lang", "");
        Intrinsics.checkNotNullParameter(lang, "value");
        requestBuilder.header("x-language", lang);

        // enqueue returns at once, and OkHttp later calls back on its own worker thread.
        client.newCall(requestBuilder.build()).enqueue(callback);
    }

    public final void queryGeo(Function1 callback) {
        post("/api/support/ip2geo", RequestParams.baseParams(false), new GeoCallback(callback));
    }

    public final void bindAccount(String token, boolean bindType, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(token, "tk");
        // bindType true sends type 3; false sends type 2.
        post("/api/user/certification/bindAcc",
                RequestParams.signedParams(true, "token", token, "type", bindType ? 3 : 2),
                callback);
    }

    public final void createOrder(String skuId, int payChannel, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(skuId, "productId");
        post("/api/charge/order",
                RequestParams.signedParams(true, "productId", skuId, "way", payChannel),
                callback);
    }

    public final void checkAccount(String account, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(account, "account");
        post("/api/user/login/checkAcc",
                RequestParams.plainParams("account", account),
                callback);
    }

    public final void checkSubscribe(String skuId, int payChannel, BaseCallback callback) {
        post("/api/charge/checkSubscribe",
                RequestParams.signedParams(true, "productId", skuId, "way", payChannel),
                callback);
    }

    /**
     * No result reaches the caller, because GlobalCallback overrides none of the hooks.
     */
    public final void openAi(long configId) {
        post("/api/ai/open",
                RequestParams.signedParams(true, "idStr", String.valueOf(configId)),
                new GlobalCallback());
    }

    public final void deleteAi(long configId, BaseCallback callback) {
        post("/api/ai/del",
                RequestParams.signedParams(true, "idStr", String.valueOf(configId)),
                callback);
    }

    public final void getSingleConfig(String configKey, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(configKey, "targetConfig");
        post("/api/support/singleConfig",
                RequestParams.plainParams("name", configKey),
                callback);
    }

    public final void getModuleInfo(String moduleId, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        post("/api/mold/info",
                RequestParams.signedParams(true, "idStr", moduleId),
                callback);
    }

    public final void getSelfInfo(BaseCallback callback) {
        post("/api/user/info/self", RequestParams.baseParams(true), callback);
    }

    public final void sendCheckCode(String account, String areaCode,
                                    int type, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(account, "account");
        // sendType is 1 when areaCode is non-null and 2 otherwise; areaCode itself is sent either
        // way.
        post("/api/user/certification/mixCheckCode",
                RequestParams.signedParams(true, "account", account,
                        "areaCode", areaCode, "sendType", (areaCode != null) ? 1 : 2,
                        "type", type), callback);
    }

    public final void verifyCheckCode(String account, String areaCode,
                                      String checkCode, BaseCallback callback) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(checkCode, "checkCode");
        post("/api/user/certification/verifyCheckCode",
                RequestParams.signedParams(true, "account", account,
                        "areaCode", areaCode, "checkCode", checkCode), callback);
    }

    public final void getChargeRecords(int pageSize, BaseCallback callback) {
        // Always asks for page 1; pageSize only sets how many records come back.
        post("/api/charge/records",
                RequestParams.signedParams(true, "pageRecordNum", pageSize, "page", 1),
                callback);
    }

    public final void getGallery(long moduleId, BaseCallback callback) {
        post("/api/ai/gallery",
                RequestParams.signedParams(true, "id", moduleId),
                callback);
    }

    public final void getGalleryPage(int page, long moduleId, BaseCallback callback) {
        // Same path as getGallery, but the module goes under "mid" instead of "id", and a page
        // number is added.
        post("/api/ai/gallery",
                RequestParams.signedParams(true, "mid", moduleId, "page", page),
                callback);
    }

    static {
        globalClient = new y7.f_2(ProviderType.PARSER);
    }
}
