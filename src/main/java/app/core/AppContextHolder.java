package app.core;

import com.google.gson.Gson;
import com.renlefen.ai.PofiApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.ui2.ToastHelper;

/**
 * App-wide access to the running application (PofiApplication.instance, set in its onCreate), the
 * shared toast and the shared Gson.
 */
public final class AppContextHolder {
    private static final Gson GSON = new com.google.gson.GsonBuilder().setFieldNamingStrategy(json.JsonNames.INSTANCE).create();

    /** The application at the time this holder was taken; null before PofiApplication.onCreate. */
    public final PofiApplication context;

    private AppContextHolder(PofiApplication context) {
        this.context = context;
    }

    public static AppContextHolder getInstance() {
        return new AppContextHolder(PofiApplication.instance);
    }

    public static PofiApplication getApp() {
        return PofiApplication.instance;
    }

    public static PofiApplication getApplication() {
        return PofiApplication.instance;
    }

    public static PofiApplication getApplicationInstance() {
        return PofiApplication.instance;
    }

    public static PofiApplication getAppContext() {
        return PofiApplication.instance;
    }

    public static PofiApplication getContext() {
        return PofiApplication.instance;
    }

    /** The application, which holds the WeChat and Weibo APIs it registered. */
    public static PofiApplication getPlatformApis() {
        return PofiApplication.instance;
    }

    public static ToastHelper getToastHelper() {
        return ToastHelper.getInstance();
    }

    public static ToastHelper getToast() {
        return ToastHelper.getInstance();
    }

    public static Gson getGson() {
        return GSON;
    }

    /**
     * Builds the shared toast now, on the calling (main) thread, so that later toasts can be shown
     * from any thread.
     */
    public static void prepare() {
        ToastHelper.getInstance();
    }

    public void showToast(String message) {
        ToastHelper.getInstance().showMessage(message);
    }

    public IWXAPI getWXpayApi() {
        return context.getWxApi();
    }
}
