package com.renlefen.ai;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import api.BaseCallback;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;

import com.bumptech.glide.Glide;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import common.RequestParams;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.util.ReflectionHelpers;

import server.ServerGrants;
import server.StandInServer;

/**
 * Helpers the tests share: the stand-in server per test, waiting, touches and keys as a user gives
 * them, view look-ups, toasts and log-in.
 */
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
                // Glide outlives a test but the main looper's queue does not: a GIF still playing
                // (a row in progress) would go on loading frames into the next test, with canvases
                // from this one that the next no longer knows.
                Glide.tearDown();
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

    /**
     * Taps view as a finger does: scrolls it on screen as a user would, then puts a touch down and
     * up at its centre, which goes to whichever window is on top there and from it to whatever
     * view is at that point; then runs the main looper.
     */
    public static void tap(View view) {
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * Drags a finger across view from (fromX, fromY) to (toX, toY), in the view's own coordinates,
     * in ten moves, as {@link #tap} does its touch; then runs the main looper.
     */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        assertTrue("not on screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        loadAnimators(view);
        long down = SystemClock.uptimeMillis();
        touchAt(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY);
        for (int i = 1; i <= 10 && (fromX != toX || fromY != toY); i++) {
            touchAt(down, down + 10 * i, MotionEvent.ACTION_MOVE, at[0] + fromX + (toX - fromX) * i / 10, at[1] + fromY + (toY - fromY) * i / 10);
        }
        touchAt(down, down + 120, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY);
    }

    private static boolean animatorsLoaded;

    /**
     * Robolectric instruments each Android class as it is first loaded, which can take longer than
     * the 200 ms of real time within which the press effect's first animation must let a quick tap
     * click: the animator classes are loaded once before the first touch.
     */
    private static void loadAnimators(View view) {
        if (!animatorsLoaded) {
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new DecelerateInterpolator());
            set.playTogether(ValueAnimator.ofFloat(0f, 1f), ObjectAnimator.ofFloat(new View(view.getContext()), "scaleX", 1f, 0.9f));
            set.start();
            set.cancel();
            animatorsLoaded = true;
        }
    }

    /**
     * One event of a finger's gesture begun at down, at (x, y) of view (which stays put meanwhile),
     * put through the window as {@link #tap}'s are.
     */
    public static void touch(View view, long down, long time, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        touchAt(down, time, action, at[0] + x, at[1] + y);
    }

    private static void touchAt(long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
        // The looper runs after each move and the release, not between a touch's down and the
        // next event: the press effect clicks only when released within 200 ms of real time.
        if (action != MotionEvent.ACTION_DOWN) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses and releases the back key, as the focused window gets it; then runs the main looper. */
    public static void pressBack() {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            ShadowUiAutomation.injectInputEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    /** The intent with which the home's style card opens a module's detail. */
    public static Intent moduleDetailIntent(long moduleId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AIModuleDetailActivity.class);
        intent.putExtra("a0_img_url", "");
        intent.putExtra("a1_img_url", "");
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("reveal_x", 10f);
        intent.putExtra("reveal_y", 10f);
        return intent;
    }

    /**
     * Opens a module's detail and ends its shared-element enter transition as the platform does when
     * the home's style card opens it (Robolectric runs no activity transition): the window's
     * transition listeners are told, and the controls fade in.
     */
    public static AIModuleDetailActivity openModuleDetail(long moduleId) throws InterruptedException {
        AIModuleDetailActivity activity = Robolectric.buildActivity(AIModuleDetailActivity.class, moduleDetailIntent(moduleId)).setup().get();
        AppStart.run(3000);
        Transition enter = activity.getWindow().getSharedElementEnterTransition();
        for (Transition.TransitionListener listener : (List<Transition.TransitionListener>) ReflectionHelpers.getField(enter, "mListeners")) {
            listener.onTransitionStart(enter);
            listener.onTransitionEnd(enter);
        }
        AppStart.run(500);
        return activity;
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
