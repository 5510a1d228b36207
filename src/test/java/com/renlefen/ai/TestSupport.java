package com.renlefen.ai;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import api.BaseCallback;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import common.RequestParams;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowToast;

import server.ServerGrants;
import server.StandInServer;

/** Helpers the tests share: the stand-in server per test, waiting, view look-ups, toasts and log-in. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * A rule that starts the stand-in server before each test, points the app's client at it and
     * logs out, and stops the server after the test.
     */
    public static TestRule standInServer() {
        return standInServer(false, null);
    }

    /** As {@link #standInServer()}, then logs in as email. */
    public static TestRule standInServer(String email) {
        return standInServer(false, email);
    }

    /**
     * As {@link #standInServer()}, and the app started from its launcher also uses the server and
     * has the first-run privacy consent already given.
     */
    public static TestRule standInServerForTheApp() {
        return standInServer(true, null);
    }

    private static TestRule standInServer(boolean forTheApp, String email) {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                String url = StandInServer.start();
                ApiClient.baseUrl = url;
                Context app = ApplicationProvider.getApplicationContext();
                if (forTheApp) {
                    PrefsKt.writePref(app, "debug_rqh_dev", url);
                    PrefsKt.writePref(app, "init_check_privacy_agreement", true);
                }
                AppUtils.clearLogin(app);
                if (email != null) logIn(email);
            }

            @Override
            protected void after() {
                StandInServer.stop();
            }
        };
    }

    /** Runs the main looper until condition holds (up to 30 s), then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            AppStart.run(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The text of the latest toast shown. */
    public static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The first view of type in the tree under view, depth first, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Creates (or logs into) an account on the server through its check-code login; saves nothing. */
    public static UserSelfBean register(String email, String inviteCode) throws InterruptedException {
        await(c -> ApiClient.getInstance().sendCheckCode(email, null, 1, c), GlobalBean.class);
        String code = ServerGrants.lastCheckCode(email);
        return (UserSelfBean) await(c -> ApiClient.getInstance().post("/api/user/login/email",
                RequestParams.plainParams("email", email, "checkCode", code, "inviteCode", inviteCode), c), UserSelfBean.class);
    }

    public static UserSelfBean register(String email) throws InterruptedException {
        return register(email, "");
    }

    /** Logs in through the stand-in server's check-code flow and saves the login as the app does. */
    public static UserSelfBean logIn(String email, String inviteCode) throws InterruptedException {
        UserSelfBean bean = register(email, inviteCode);
        AppUtils.saveLogin(ApplicationProvider.getApplicationContext(), bean.getData().getLoginKey(),
                bean.getData().getUser().getUid());
        return bean;
    }

    /** As above, with no invite code; returns the user's uid. */
    public static long logIn(String email) throws InterruptedException {
        return logIn(email, "").getData().getUser().getUid();
    }

    /** Makes a request through the app's client and runs the main looper until it finishes (up to about 3 s). */
    public static GlobalBean await(Consumer<BaseCallback> call, Class<?> clz) throws InterruptedException {
        GlobalBean[] result = new GlobalBean[1];
        boolean[] done = new boolean[1];
        call.accept(new BaseCallback(clz) {
            @Override
            public void onResponse(GlobalBean bean) {
                result[0] = bean;
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 300 && !done[0]; i++) AppStart.run(10);
        return result[0];
    }
}
