/*
 * Tests the gallery screen and the archive detail it opens, under Robolectric, against a local
 * server run by the rule. Each test logs in a fresh account with logIn and makes results with
 * draw, which uploads a pose PNG by HTTP PUT, posts /api/ai/draw and can poll the gallery page
 * until every result is finished. openGallery and openDetail move through the app by taking the
 * intent each tap records and building that activity by hand. Server-side effects such as tickets,
 * gallery size and feedback are read back through await on ApiClient calls. The static accounts
 * counter and the gallery reference are shared by the helpers, so logIn must run before draw.
 */
package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.AiGalleryAdapter;
import api.ApiClient;
import app.account.AiGenerateSlideView;
import app.account.ArchiveDetailSheet;
import app.account.GalleryShareDialog;
import app.account.ImageFeedbackResultDialog;
import app.account.ImageFeedbackSheet;
import app.account.PurchaseTipsView;
import app.account.ShareDialog;
import app.account.SharePopup;
import app.databinding.AICreatorImageGalleryBinding;
import app.databinding.ArchiveDetailBinding;
import app.databinding.UserUseCountBinding;
import app.databinding.MagicPaintingSlideViewBinding;
import app.databinding.RevealBinding;
import app.databinding.ShareDialogBinding;
import app.ui.home.ArchiveDetailFragment;
import app.gesture.LoadState;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.R;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.AIAlbumBean;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGeneratorBean;
import com.renlefen.ai.net.data.AIImageInfoBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import com.renlefen.ui.widget.SwipeConfirmView;

import databinding.FeedbackSheetBinding;
import databinding.ShareSocialBinding;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServerState;
import server.StandInServer;

/** My gallery and the archive detail it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Incremented by logIn before each login, so each login in this class gets a new address; draw
     * reuses the current value to name its pose upload, which keeps accounts from sharing a pose
     * file.
     */
    private static int accounts;
    /**
     * Set only by openDetail, so tests can still read the gallery's list after the detail activity
     * has finished and check that it was reloaded.
     */
    private static AICreatorImageGalleryActivity gallery;

    /**
     * The rule from TestSupport wraps every test; the helpers reach its server through
     * ApiClient.baseUrl.
     */
    @Rule
    public final TestRule server = TestSupport.standInServer();

    /** FileProvider keeps the first test's data folder for good; each test here has its own. */
    @Before
    public void forgetFileProviderPaths() throws Exception {
        // sCache is a private static map, read by reflection with a null instance; clearing it
        // makes FileProvider rebuild its path roots from this test's context on the next URI
        // lookup.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** Job 23: the home's wallpaper button opens the gallery, which lists the results under a date header. */
    @Test
    public void wallpaperButtonOpensTheGalleryWithResults() throws Exception {
        logIn();
        draw(2);
        AICreatorImageGalleryBinding b = (AICreatorImageGalleryBinding) openGallery().getBinding();
        // The adapter is attached only after the gallery's first load returns, so it must be
        // waited for before it is cast.
        waitFor(() -> b.galleryRecycler.getAdapter() != null);
        AiGalleryAdapter adapter = (AiGalleryAdapter) b.galleryRecycler.getAdapter();
        // Two drawn images give three rows: one date header plus the two results.
        assertEquals(3, adapter.getItemCount());
        // The header row is the one whose width is -1, which separates it from real images.
        assertEquals(-1, (int) adapter.dataList.get(0).getWidth());
        assertTrue(b.galleryCountText.getText().toString().contains("2"));
    }

    /** Job 23: an image still being made (held by the server) is polled until the server finishes it. */
    @Test
    public void imageInProgressIsPolledUntilDone() throws Exception {
        logIn();
        // Ten minutes of generation time keeps the server from finishing the image on its own; the
        // property is cleared in finally so later draws run at normal speed even if draw throws.
        System.setProperty("pofi.server.generateMillis", "600000");
        try {
            // finish is false because waiting for a finished result would never succeed while the
            // server holds it.
            draw(1, false);
        } finally {
            System.clearProperty("pofi.server.generateMillis");
        }
        RecyclerView list = ((AICreatorImageGalleryBinding) openGallery().getBinding()).galleryRecycler;
        waitFor(() -> list.getAdapter() != null);
        AiGalleryAdapter adapter = (AiGalleryAdapter) list.getAdapter();
        // Index 1 is the only result, after the date header; state 0 means still in progress and 1
        // means done, as draw's own wait also checks.
        assertEquals(0, (int) adapter.dataList.get(1).getState());
        StandInServer.get().state.finishDraw(adapter.dataList.get(1).getId());
        // The row's progress runs on to 100 (a few seconds) once the server has the image.
        for (int i = 0; i < 15 && adapter.dataList.get(1).getState() != 1; i++) AppStart.run(1000);
        assertEquals(1, (int) adapter.dataList.get(1).getState());
        assertTrue(adapter.dataList.get(1).getResultImageUrl().endsWith(".png"));
    }

    /** Job 23: with no results the gallery shows its empty view. */
    @Test
    public void emptyGalleryShowsTheEmptyView() throws Exception {
        logIn();
        AICreatorImageGalleryBinding b = (AICreatorImageGalleryBinding) openGallery().getBinding();
        // With nothing drawn, the load state reaches EMPTY and no header row is added, so the
        // adapter has zero items.
        waitFor(() -> b.multiply.getCurrentState() == LoadState.EMPTY);
        assertEquals(0, b.galleryRecycler.getAdapter().getItemCount());
    }

    /** Job 24: a finished image opens its archive detail, which loads the result and its pose from /api/ai/info. */
    @Test
    public void imageOpensArchiveDetail() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        RevealBinding b = (RevealBinding) detail.getBinding2();
        // The detail has loaded once both the result image and its pose image have drawables.
        waitFor(() -> b.pinchImage.getDrawable() != null && b.pinchImageReveal.getDrawable() != null);
    }

    /** Job 25: the download button saves the image as <millis>.png and says so. */
    @Test
    public void downloadSavesTheImage() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        tap(((RevealBinding) detail.getBinding2()).download);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast is compared with the app's localized string, so the check holds whatever
        // language the app is using.
        assertEquals(string(R.string.save_success), latestToast());
    }

    /** Job 26: upscaling 2x takes its cost, asks /api/ai/extra for an image twice as big, puts it in the gallery and closes. */
    @Test
    public void upscale2xAddsTheNewImage() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        AiGenerateSlideView sheet = openUpscale(detail);
        swipe(sheet);
        // After a successful upscale the detail activity finishes itself.
        waitFor(() -> detail.requireActivity().isFinishing());
        AIAlbumBean album = (AIAlbumBean) await(c -> ApiClient.getInstance().getGalleryPage(1, 0L, c), AIAlbumBean.class);
        assertEquals(2, album.getData().getList().size());
        // The new result is first on page 1 and records a resize factor of 2.
        assertEquals(2, (int) album.getData().getList().get(0).getUpscalingResize());
        // Width 64 from draw doubled gives 128.
        assertEquals(128, (int) album.getData().getList().get(0).getWidth()); // drawn 64 wide
        AiGalleryAdapter adapter = (AiGalleryAdapter) ((AICreatorImageGalleryBinding) gallery.getBinding()).galleryRecycler.getAdapter();
        // Adapter index 1 is the first row after the header, so the gallery has reloaded with the
        // new image on top.
        assertEquals(album.getData().getList().get(0).getId(), adapter.dataList.get(1).getId());
        UserSelfBean self = (UserSelfBean) await(c -> ApiClient.getInstance().getSelfInfo(c), UserSelfBean.class);
        // Tickets: 3 from the gift, minus 1 for the draw, minus 2 for the 2x upscale, leaves 0.
        assertEquals(0, (int) self.getData().getUserPurse().getDrawTicket()); // 3 given, 1 drawn, 2 for the upscale
    }

    /** Job 26: the 4x + repainting option's info button shows its note; that option costs more than the balance, so the purchase tips open instead. */
    @Test
    public void upscaleWithoutEnoughCoinsOpensThePurchaseTips() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        AiGenerateSlideView sheet = openUpscale(detail);
        MagicPaintingSlideViewBinding b = (MagicPaintingSlideViewBinding) sheet.getBinding();
        // openUpscale waits for three options, so child 2 is the last one, the 4x + repainting
        // option.
        View hr4x = b.repaintingLayout.getChildAt(2);
        tap(hr4x.findViewById(R.id.info_button));
        waitFor(() -> hr4x.findViewById(R.id.description_text).isShown());
        // Tapping the option row selects it before the swipe confirms.
        tap(hr4x);
        swipe(sheet);
        waitFor(() -> find(detail.requireActivity().getWindow().getDecorView(), PurchaseTipsView.class) != null);
        // Page 1 still holds just the one drawn image, so the refused upscale created nothing.
        assertEquals(1, ((AIAlbumBean) await(c -> ApiClient.getInstance().getGalleryPage(1, 0L, c), AIAlbumBean.class)).getData().getList().size());
    }

    /** Job 27: the info sheet shows the image's facts; deleting it removes it on the server and closes the detail. */
    @Test
    public void infoSheetShowsFactsAndDeletes() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        View root = detail.requireActivity().getWindow().getDecorView();
        ArchiveDetailBinding info = openInfo(detail, root);
        // The resolution comes from the 64 by 96 pose image that draw uploads.
        assertEquals("64 x 96", info.resolutionValue.getText().toString());
        assertEquals("Studio Portrait", info.useModuleValue.getText().toString());
        tap(info.rightButton);
        waitFor(() -> find(root, ImageFeedbackResultDialog.class) != null);
        // The left button of the result dialog confirms the delete.
        tap(find(root, ImageFeedbackResultDialog.class).getBinding().leftButton);
        waitFor(() -> detail.requireActivity().isFinishing());
        assertEquals(0, ((AIAlbumBean) await(c -> ApiClient.getInstance().getGalleryPage(1, 0L, c), AIAlbumBean.class)).getData().getList().size());
        // With its only image gone, the gallery behind the detail falls back to its empty state.
        assertEquals(LoadState.EMPTY, ((AICreatorImageGalleryBinding) gallery.getBinding()).multiply.getCurrentState());
    }

    /** Job 27: feedback on an image sends the chosen option to /api/ai/feedback. */
    @Test
    public void feedbackIsSent() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        View root = detail.requireActivity().getWindow().getDecorView();
        ArchiveDetailBinding info = openInfo(detail, root);
        tap(info.questionIcon);
        waitFor(() -> find(root, ImageFeedbackSheet.class) != null);
        FeedbackSheetBinding feedback = find(root, ImageFeedbackSheet.class).getBinding();
        // The option icons load asynchronously; tapping before they appear could miss the sheet's
        // setup.
        waitFor(() -> feedback.option1Check.getDrawable() != null);
        tap(feedback.option2Check);
        tap(feedback.getRoot().findViewById(R.id.submit));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Reads image id 1 back from the server to see what the feedback stored.
        AIGenerateResult result = ((AIImageInfoBean) await(c -> ApiClient.getInstance().post("/api/ai/info",
                ApiClient.buildParams(true, "idStr", "1"), c), AIImageInfoBean.class)).getData();
        // Type 2 matches the second option tapped above.
        assertEquals(2, (int) result.getImageFeedbackType());
        assertEquals(1, (int) result.getHandle());
    }

    /** Job 28: the gallery's count opens my stats card from /api/ai/my/data; "more" shares the card as an image. */
    @Test
    public void statsCardShowsMyCountsAndSharesIt() throws Exception {
        logIn();
        draw(2);
        AICreatorImageGalleryActivity stats = openGallery();
        View root = stats.getWindow().getDecorView();
        tap(((AICreatorImageGalleryBinding) stats.getBinding()).galleryCount);
        waitFor(() -> find(root, GalleryShareDialog.class) != null);
        UserUseCountBinding card = (UserUseCountBinding) find(root, GalleryShareDialog.class).getBinding();
        // The card's counts arrive from the server after the dialog opens, so an empty text means
        // not loaded yet.
        waitFor(() -> card.generateAiCount.getText().length() > 0);
        // Matches the two images made by draw(2).
        assertEquals("2", card.generateAiCount.getText().toString());
        assertEquals("Studio Portrait", card.favoriteModuleName.getText().toString());
        tap(card.share);
        waitFor(() -> find(root, ShareDialog.class) != null);
        LinearLayout targets = ((ShareDialogBinding) find(root, ShareDialog.class).getBinding()).shareSocialLayout;
        // Only one share target is listed, so child 0 is the one to tap.
        waitFor(() -> targets.getChildCount() == 1);
        tap(targets.getChildAt(0));
        // The started activity is a chooser; the send intent it wraps carries the card image as
        // its stream URI.
        Intent send = shadowOf(stats).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(".png"));
    }

    /** Job 28: share offers only the system share sheet when WeChat, Weibo and QQ are not installed. */
    @Test
    public void shareWithoutSocialAppsOffersTheSystemSheet() throws Exception {
        logIn();
        draw(1);
        ArchiveDetailFragment detail = openDetail();
        View root = detail.requireActivity().getWindow().getDecorView();
        tap(((RevealBinding) detail.getBinding2()).share);
        waitFor(() -> find(root, SharePopup.class) != null);
        LinearLayout targets = ((ShareSocialBinding) find(root, SharePopup.class).getBinding()).shareSocialLayout;
        // A single target, the system share sheet, is offered.
        assertEquals(1, targets.getChildCount());
        tap(targets.getChildAt(0));
        Intent chooser = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a plain ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app (consent given before) and taps the home's wallpaper button; returns the gallery it starts. */
    private static AICreatorImageGalleryActivity openGallery() throws InterruptedException {
        // Points the app at the test server's URL and records consent, so the start skips the
        // consent dialog.
        PrefsKt.writePref(ApplicationProvider.getApplicationContext(), "debug_rqh_dev", ApiClient.baseUrl);
        PrefsKt.writePref(ApplicationProvider.getApplicationContext(), "init_check_privacy_agreement", true);
        MainActivity home = AppStart.launch();
        // The cover view is removed from its parent when the splash ends; taps before that would
        // not reach the home.
        waitFor(() -> ((ActivityMainBinding) home.getBinding()).coverView.getParent() == null);
        tap(((ActivityMainBinding) home.getBinding()).wallpaper);
        // Gives the tap's handler app time to start the gallery intent.
        AppStart.run(500);
        // Robolectric records started activities instead of launching them, so the gallery is
        // built from the recorded intent and taken through setup.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AICreatorImageGalleryActivity.class.getName(), next.getComponent().getClassName());
        AICreatorImageGalleryActivity opened = Robolectric.buildActivity(AICreatorImageGalleryActivity.class, next).setup().get();
        // Lets the gallery's first page request start and return before callers inspect it.
        AppStart.run(500);
        return opened;
    }

    /** Opens the gallery and taps its first image, as a user does; returns the archive detail it starts. */
    private static ArchiveDetailFragment openDetail() throws InterruptedException {
        // Kept in the static field so tests can check the gallery after the detail closes.
        gallery = openGallery();
        RecyclerView list = ((AICreatorImageGalleryBinding) gallery.getBinding()).galleryRecycler;
        // Position 1 is the first image, because position 0 is the date header.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        // The host activity picks its fragment from the type extra; this value must lead to the
        // archive detail.
        assertEquals("AI_ARCHIVE_DETAIL", next.getStringExtra("type"));
        AIFragmentActivity host = Robolectric.buildActivity(AIFragmentActivity.class, next).setup().get();
        AppStart.run(500);
        // Searches the host's fragments for the archive detail and fails with an AssertionError
        // when none is found.
        for (Object f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArchiveDetailFragment) return (ArchiveDetailFragment) f;
        }
        throw new AssertionError("no archive detail");
    }

    /**
     * Taps the detail's magic painting button, waits for the upscale sheet to attach under the
     * decor view and for all three upscale options to be listed, then returns the sheet.
     */
    private static AiGenerateSlideView openUpscale(ArchiveDetailFragment detail) throws InterruptedException {
        View root = detail.requireActivity().getWindow().getDecorView();
        tap(((RevealBinding) detail.getBinding2()).magicPainting);
        waitFor(() -> find(root, AiGenerateSlideView.class) != null);
        AiGenerateSlideView sheet = find(root, AiGenerateSlideView.class);
        waitFor(() -> ((MagicPaintingSlideViewBinding) sheet.getBinding()).repaintingLayout.getChildCount() == 3);
        return sheet;
    }

    /** Taps the detail's info button and waits for the info sheet under root to show the image's facts. */
    private static ArchiveDetailBinding openInfo(ArchiveDetailFragment detail, View root) throws InterruptedException {
        tap(((RevealBinding) detail.getBinding2()).info);
        waitFor(() -> find(root, ArchiveDetailSheet.class) != null);
        ArchiveDetailBinding info = (ArchiveDetailBinding) find(root, ArchiveDetailSheet.class).getBinding();
        // The facts are filled in asynchronously; a non-empty resolution shows they have arrived.
        waitFor(() -> info.resolutionValue.getText().length() > 0);
        return info;
    }

    /** Drags the confirm control's knob past the end of its track and lets go. */
    private static void swipe(AiGenerateSlideView sheet) {
        SwipeConfirmView swipe = ((MagicPaintingSlideViewBinding) sheet.getBinding()).swipeConfirm;
        View knob = swipe.getIndicatorView();
        // Dragging at the knob's vertical middle keeps the gesture horizontal from the knob's
        // centre to the control's full width.
        float y = knob.getHeight() / 2f;
        TestSupport.drag(knob, knob.getWidth() / 2f, y, swipe.getWidth(), y);
    }

    /**
     * Uses the app's own localization so expected text matches what the app shows.
     */
    private static String string(int id) {
        return AppUtils.getLocalizedString(id);
    }

    /** Logs in a new account through the server's check-code flow and takes the new-user gift (3 draws). */
    private static void logIn() throws InterruptedException {
        // The counter is incremented first, so the address and draw's pose file name share the new
        // value.
        String email = "gallery" + (++accounts) + "@example.com";
        TestSupport.logIn(email);
        // Claims the new-user gift; the reply is only awaited, not checked.
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
    }

    /** Makes count results through the server's draw flow: a pose image put to its OSS endpoint, then /api/ai/draw. */
    private static void draw(int count) throws Exception {
        draw(count, true);
    }

    private static void draw(int count, boolean finish) throws Exception {
        // A blank 64 by 96 RGB image, encoded to PNG in memory, serves as the pose.
        BufferedImage pose = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(pose, "png", png);
        // The pose file name carries the current account number so each account uploads its own
        // file.
        String poseUrl = ApiClient.baseUrl + "/" + ServerState.BUCKET + "/pose-" + accounts + ".png";
        HttpURLConnection put = (HttpURLConnection) new URL(poseUrl).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // getResponseCode sends the PUT and waits for the reply; anything but 200 fails the test
        // before any draw.
        assertEquals(200, put.getResponseCode());
        for (int i = 0; i < count; i++) {
            // Posts one draw per count, all with the same module, style, size and pose URL; the
            // reply is only checked for null.
            GlobalBean bean = await(c -> ApiClient.getInstance().post("/api/ai/draw", ApiClient.buildParams(true,
                    "mid", 1, "aiStyle", 101, "width", 64, "height", 96, "poseImg", poseUrl), c), AIGeneratorBean.class);
            assertNotNull(bean);
        }
        // When finish is true, polls page 1 of the gallery until the expected results are all
        // done.
        if (finish) waitFor(() -> {
            AIAlbumBean album;
            try {
                album = (AIAlbumBean) await(c -> ApiClient.getInstance().getGalleryPage(1, 0L, c), AIAlbumBean.class);
            } catch (InterruptedException e) {
                // The polling lambda cannot throw a checked exception, so an interrupt is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            List<AIGenerateResult> list = album.getData().getList();
            // A null state, or any state other than 1, counts as unfinished and the poll goes on.
            for (AIGenerateResult r : list) if (r.getState() == null || r.getState() != 1) return false;
            // Also requires the list size to equal count, e.g. draw(2) waits until two results are
            // listed, both in state 1.
            return list.size() == count;
        });
    }
}
