package com.renlefen.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import api.BaseCallback;

import app.databinding.AIModuleDetailBinding;
import app.databinding.ActivityLayoutBinding;
import app.editor.AspectRatio;
import app.editor.SceneLoader;
import app.ui2.AppUtils;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import common.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The 3D editor, opened by module detail's create-now, with the Unity stand-in engine answering. */
@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {

    @Before
    public void startServer() throws Exception {
        ApiClient.baseUrl = StandInServer.start();
        AppUtils.clearLogin(ApplicationProvider.getApplicationContext());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Logs in, takes the new-user gift, and opens the editor with the intent module detail's create-now builds. */
    static UnityActivity openEditor(String email) throws Exception {
        logIn(email);
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        Intent detail = new Intent(ApplicationProvider.getApplicationContext(), AIModuleDetailActivity.class);
        detail.putExtra("a0_img_url", "");
        detail.putExtra("a1_img_url", "");
        detail.putExtra("moduleId", 1L);
        AIModuleDetailActivity activity = Robolectric.buildActivity(AIModuleDetailActivity.class, detail).setup().get();
        AppStart.run(2000);
        ((AIModuleDetailBinding) activity.getBinding()).createNow.performClick();
        AppStart.run(1500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        UnityActivity editor = Robolectric.buildActivity(UnityActivity.class, started).setup().visible().get();
        AppStart.run(4000);
        return editor;
    }

    static ActivityLayoutBinding binding(UnityActivity activity) {
        return (ActivityLayoutBinding) activity.getBinding();
    }

    @Test
    public void openWithModuleIdLoadsTheSceneAndAppliesTheMask() throws Exception {
        UnityActivity editor = openEditor("editor@example.com");
        ActivityLayoutBinding b = binding(editor);
        assertTrue(editor.getInitComplete());
        assertFalse(SceneLoader.poseList.isEmpty());
        assertEquals(View.GONE, b.splashBoard.getVisibility());
        assertEquals(AspectRatio.VERTICAL_3_4, editor.getUnityMaskType());
        assertEquals(View.VISIBLE, b.cameraMaskDisplay.getVisibility());
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void logIn(String email) throws InterruptedException {
        await(c -> ApiClient.getInstance().sendCheckCode(email, null, 1, c), GlobalBean.class);
        String code = StandInServer.get().state.lastCheckCode(email);
        UserSelfBean bean = (UserSelfBean) await(c -> ApiClient.getInstance().post("/api/user/login/email",
                RequestParams.plainParams("email", email, "checkCode", code, "inviteCode", ""), c), UserSelfBean.class);
        AppUtils.saveLogin(ApplicationProvider.getApplicationContext(), bean.getData().getLoginKey(),
                bean.getData().getUser().getUid());
    }

    static GlobalBean await(java.util.function.Consumer<BaseCallback> call, Class<?> clz) throws InterruptedException {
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
