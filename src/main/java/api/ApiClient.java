package api;

import ai.moduledetail.ProviderType;
import androidx.appcompat.widget.w_2;
import app.ui2.PrefsKt;
import b9.k_2;
import com.renlefen.ai.PofiApplication;
import common.AppContextHolder;
import common.RequestParams;
import java.util.Iterator;
import k8.l_2;
import net.RequestUrl;
import util.DrawableUtils;
import x8.e_2;
import x8.s_2;
import x8.x_2;
import x8.z_2;

public final class ApiClient {
    public final y7.f_2 client;
    public static final y7.f_2 globalClient;
    public static String baseUrl = "https://api.service.example";

    public ApiClient() {
        client = new y7.f_2(ProviderType.HTTP_CLIENT);
    }

    public final void post(String path, y8.d_2 body, e_2 callback) {
        x_2 client = (x_2) this.client.a();
        RequestUrl httpUrl = new RequestUrl(path);

        z_2 requestBuilder = new z_2();
        requestBuilder.c(httpUrl.toString());

        requestBuilder.b("POST", body);

        PofiApplication app = PofiApplication.instance;
        String lang = (String) PrefsKt.readPref(AppContextHolder.getContext(), "pofi_lang", "");
        q1.a_2.j(lang, "value");
        DrawableUtils.checkName("x-language");
        DrawableUtils.checkValue(lang, "x-language");
        DrawableUtils.set(requestBuilder.c, "x-language", lang);

        w_2 request = new w_2(requestBuilder);
        b9.n okCall = new b9.n(client, request, false);

        q1.a_2.j(callback, "responseCallback");
        if (!okCall.g.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed".toString());
        }

        f9.n platform = f9.n.a;
        okCall.h = f9.n.a.g();
        okCall.e.getClass();

        x8.l_2 dispatcher = okCall.a.a;
        k_2 asyncCall = new k_2(okCall, callback);

        // Queue the call and let it share the per-host counter of a running or queued call to the same host.
        synchronized (dispatcher) {
            dispatcher.c.add(asyncCall);
            if (!asyncCall.c.c) {
                String host = ((s_2) asyncCall.c.b.b).d;
                Iterator it = dispatcher.d.iterator();

                k_2 reusableCall = null;
                while (it.hasNext()) {
                    k_2 existingCall = (k_2) it.next();
                    if (q1.a_2.d(((s_2) existingCall.c.b.b).d, host)) {
                        reusableCall = existingCall;
                        break;
                    }
                }
                if (reusableCall == null) {
                    it = dispatcher.c.iterator();
                    while (it.hasNext()) {
                        k_2 queuedCall = (k_2) it.next();
                        if (q1.a_2.d(((s_2) queuedCall.c.b.b).d, host)) {
                            reusableCall = queuedCall;
                            break;
                        }
                    }
                }
                if (reusableCall != null) {
                    asyncCall.b = reusableCall.b;
                }
            }
        }

        dispatcher.c();
    }

    public final void queryGeo(l_2 callback) {
        post("/api/support/ip2geo", RequestParams.baseParams(false), new GeoCallback(callback));
    }

    public final void bindAccount(String token, boolean bindType, BaseCallback callback) {
        q1.a_2.j(token, "tk");
        post("/api/user/certification/bindAcc",
                RequestParams.signedParams(true, "token", token, "type", bindType ? 3 : 2),
                callback);
    }

    public final void createOrder(String skuId, int payChannel, BaseCallback callback) {
        q1.a_2.j(skuId, "productId");
        post("/api/charge/order",
                RequestParams.signedParams(true, "productId", skuId, "way", payChannel),
                callback);
    }

    public final void checkAccount(String account, BaseCallback callback) {
        q1.a_2.j(account, "account");
        post("/api/user/login/checkAcc",
                RequestParams.plainParams("account", account),
                callback);
    }

    public final void checkSubscribe(String skuId, int payChannel, BaseCallback callback) {
        post("/api/charge/checkSubscribe",
                RequestParams.signedParams(true, "productId", skuId, "way", payChannel),
                callback);
    }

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
        q1.a_2.j(configKey, "targetConfig");
        post("/api/support/singleConfig",
                RequestParams.plainParams("name", configKey),
                callback);
    }

    public final void getModuleInfo(String moduleId, BaseCallback callback) {
        q1.a_2.j(moduleId, "moduleId");
        post("/api/mold/info",
                RequestParams.signedParams(true, "idStr", moduleId),
                callback);
    }

    public final void getSelfInfo(BaseCallback callback) {
        post("/api/user/info/self", RequestParams.baseParams(true), callback);
    }

    public final void sendCheckCode(String account, String areaCode,
                                    int type, BaseCallback callback) {
        q1.a_2.j(account, "account");
        post("/api/user/certification/mixCheckCode",
                RequestParams.signedParams(true, "account", account,
                        "areaCode", areaCode, "sendType", (areaCode != null) ? 1 : 2,
                        "type", type), callback);
    }

    public final void verifyCheckCode(String account, String areaCode,
                                      String checkCode, BaseCallback callback) {
        q1.a_2.j(account, "account");
        q1.a_2.j(checkCode, "checkCode");
        post("/api/user/certification/verifyCheckCode",
                RequestParams.signedParams(true, "account", account,
                        "areaCode", areaCode, "checkCode", checkCode), callback);
    }

    public final void getChargeRecords(int pageSize, BaseCallback callback) {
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
        post("/api/ai/gallery",
                RequestParams.signedParams(true, "mid", moduleId, "page", page),
                callback);
    }

    static {
        globalClient = new y7.f_2(ProviderType.PARSER);
    }
}
