package com.renlefen.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.AiGalleryAdapter;
import api.ApiClient;
import api.BaseCallback;
import app.databinding.AICreatorImageGalleryBinding;
import app.gesture.LoadState;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.R;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.AIAlbumBean;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGeneratorBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import common.RequestParams;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServerState;
import server.StandInServer;

/** My gallery and the archive detail it opens (JOBS.md 23 to 28), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private static int accounts;

    @Before
    public void setUp() throws Exception {
        ApiClient.baseUrl = StandInServer.start();
        AppUtils.clearLogin(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Job 23: the home's wallpaper button opens the gallery, which lists the results under a date header. */
    @Test
    public void wallpaperButtonOpensTheGalleryWithResults() throws Exception {
        logIn();
        draw(2);
        PrefsKt.writePref(ApplicationProvider.getApplicationContext(), "debug_rqh_dev", ApiClient.baseUrl);
        PrefsKt.writePref(ApplicationProvider.getApplicationContext(), "init_check_privacy_agreement", true);
        MainActivity home = AppStart.launch();
        AppStart.run(1000);
        ((ActivityMainBinding) home.getBinding()).wallpaper.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AICreatorImageGalleryActivity.class.getName(), next.getComponent().getClassName());
        AICreatorImageGalleryActivity gallery = Robolectric.buildActivity(AICreatorImageGalleryActivity.class, next).setup().get();
        AICreatorImageGalleryBinding b = (AICreatorImageGalleryBinding) gallery.getBinding();
        waitFor(() -> b.galleryRecycler.getAdapter() != null);
        AiGalleryAdapter adapter = (AiGalleryAdapter) b.galleryRecycler.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals(-1, (int) adapter.dataList.get(0).getWidth());
        assertTrue(b.galleryCountText.getText().toString().contains("2"));
        assertEquals(LoadState.COMPLETE, b.multiply.getCurrentState());
    }

    /** Job 23: with no results the gallery shows its empty view. */
    @Test
    public void emptyGalleryShowsTheEmptyView() throws Exception {
        logIn();
        AICreatorImageGalleryActivity gallery = openGallery();
        AICreatorImageGalleryBinding b = (AICreatorImageGalleryBinding) gallery.getBinding();
        waitFor(() -> b.multiply.getCurrentState() == LoadState.EMPTY);
        assertEquals(0, b.galleryRecycler.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    private static AICreatorImageGalleryActivity openGallery() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AICreatorImageGalleryActivity.class);
        AICreatorImageGalleryActivity gallery = Robolectric.buildActivity(AICreatorImageGalleryActivity.class, intent).setup().get();
        AppStart.run(500);
        return gallery;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) AppStart.run(20);
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in a new account through the server's check-code flow and takes the new-user gift (3 draws). */
    private static void logIn() throws InterruptedException {
        String email = "gallery" + (++accounts) + "@example.com";
        await(c -> ApiClient.getInstance().sendCheckCode(email, null, 1, c), GlobalBean.class);
        String code = StandInServer.get().state.lastCheckCode(email);
        UserSelfBean bean = (UserSelfBean) await(c -> ApiClient.getInstance().post("/api/user/login/email",
                RequestParams.plainParams("email", email, "checkCode", code, "inviteCode", ""), c), UserSelfBean.class);
        AppUtils.saveLogin(ApplicationProvider.getApplicationContext(), bean.getData().getLoginKey(),
                bean.getData().getUser().getUid());
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
    }

    /** Makes count results through the server's draw flow: a pose image put to its OSS endpoint, then /api/ai/draw. */
    private static void draw(int count) throws Exception {
        BufferedImage pose = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(pose, "png", png);
        String poseUrl = ApiClient.baseUrl + "/" + ServerState.BUCKET + "/pose-" + accounts + ".png";
        HttpURLConnection put = (HttpURLConnection) new URL(poseUrl).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        assertEquals(200, put.getResponseCode());
        for (int i = 0; i < count; i++) {
            GlobalBean bean = await(c -> ApiClient.getInstance().post("/api/ai/draw", ApiClient.buildParams(true,
                    "mid", 1, "aiStyle", 101, "width", 64, "height", 96, "poseImg", poseUrl), c), AIGeneratorBean.class);
            assertNotNull(bean);
        }
        waitFor(() -> {
            AIAlbumBean album;
            try {
                album = (AIAlbumBean) await(c -> ApiClient.getInstance().getGalleryPage(1, 0L, c), AIAlbumBean.class);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            List<AIGenerateResult> list = album.getData().getList();
            for (AIGenerateResult r : list) if (r.getState() == null || r.getState() != 1) return false;
            return list.size() == count;
        });
    }

    private static GlobalBean await(java.util.function.Consumer<BaseCallback> call, Class<?> clz) throws InterruptedException {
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
