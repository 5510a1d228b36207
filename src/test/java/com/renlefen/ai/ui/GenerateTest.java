package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import api.ApiClient;

import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;
import app.ui.home.MagicResultFragment;
import app.account.PurchaseTipsView;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ui.widget.SwipeConfirmView;

import app.databinding.AiStyleBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerGrants;

/** Generating a picture from the editor: style, swipe, captures, upload, draw, poll, result. */
@RunWith(RobolectricTestRunner.class)
public class GenerateTest {

    @Rule
    public final TestRule server = TestSupport.standInServer();

    /**
     * Picks the second style of the module in the style pick the editor opens with, and confirms it:
     * Vivid, which the server marks with func 1 and draws for a user who is not VIP as any other.
     */
    static void pickStyle(UnityActivity editor) throws InterruptedException {
        AiStyleBinding sb = UnityActivityTest.styles(editor);
        tap(sb.aiStyleRec.findViewHolderForAdapterPosition(1).itemView);
        AppStart.run(300);
        tap(sb.confirm);
        AppStart.run(1000);
    }

    /** Drags the swipe control's indicator through the window to the end and lets go. */
    static void swipe(SwipeConfirmView view) {
        View indicator = view.getIndicatorView();
        float y = indicator.getTop() + indicator.getHeight() / 2f;
        TestSupport.drag(view, indicator.getLeft() + indicator.getWidth() / 2f, y, view.getWidth() - 1, y);
    }

    /** Waits (up to 40 s) for the result screen to show a picture or the failure panel. */
    static GenerateBinding awaitResult(UnityActivity editor) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            AppStart.run(500);
            MagicResultFragment screen = (MagicResultFragment) editor.getSupportFragmentManager().findFragmentByTag("MagicResultFragment");
            GenerateBinding gb = screen != null && screen.getView() != null ? (GenerateBinding) screen.getBinding2() : null;
            if (gb != null && (gb.resultImage.getDrawable() != null || gb.generateMistakeLayout.getVisibility() == View.VISIBLE && gb.deleteAndBack.hasOnClickListeners())) {
                return gb;
            }
        }
        throw new AssertionError("no result shown");
    }

    /** True when the URL serves a PNG. */
    static boolean png(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            byte[] head = in.readNBytes(4);
            return head.length == 4 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        }
    }

    @Test
    public void swipeGeneratesUploadsDrawsAndShowsTheResult() throws Exception {
        UnityActivity editor = UnityActivityTest.openEditor("maker@example.com");
        ActivityLayoutBinding b = UnityActivityTest.binding(editor);
        pickStyle(editor);
        assertNotNull(editor.getSelectedAIStyle());
        swipe(b.swipeConfirm);
        GenerateBinding gb = awaitResult(editor);
        // The engine wrote both captures: the pose mask and the shot shown behind the result.
        assertTrue(new java.io.File(editor.getCacheDir(), "_pose.png").length() > 0);
        assertNotNull(b.previewImage.getDrawable());
        assertEquals(1, editor.getThisTimeGenerateResult().size());
        AIGenerateResult result = editor.getThisTimeGenerateResult().get(0);
        // The server drew the picture from the three uploaded captures, and a ticket was taken.
        for (String url : new String[]{result.getBoneImage(), result.getPoseImg(), result.getNormalImg(), result.getResultImageUrl()}) {
            assertTrue(url, url.startsWith(ApiClient.baseUrl) && png(url));
        }
        assertNotNull(gb.resultImage.getDrawable());
        UserSelfBean self = (UserSelfBean) await(c -> ApiClient.getInstance().getSelfInfo(c), UserSelfBean.class);
        assertEquals(2, self.getData().getUserPurse().getDrawTicket().intValue());
        tap(gb.previewLayout);
        AppStart.run(1000);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("ArchiveDetailFragment"));
    }

    @Test
    public void shortOfTicketsShowsThePurchaseTipsAndDrawsNothing() throws Exception {
        UnityActivity editor = UnityActivityTest.openEditor("short@example.com");
        pickStyle(editor);
        ServerGrants.dropTickets("short@example.com");
        swipe(UnityActivityTest.binding(editor).swipeConfirm);
        AppStart.run(3000);
        assertNotNull(find(editor.getWindow().getDecorView(), PurchaseTipsView.class));
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("MagicResultFragment"));
        assertEquals(0, UnityActivityTest.binding(editor).swipeConfirm.getProgress());
    }

    @Test
    public void refusedUploadShowsTheErrorPanel() throws Exception {
        UnityActivity editor = UnityActivityTest.openEditor("expired@example.com");
        pickStyle(editor);
        swipe(UnityActivityTest.binding(editor).swipeConfirm);
        // The session ends as the result screen comes up, so the server refuses the upload's token.
        for (int i = 0; i < 600 && editor.getSupportFragmentManager().findFragmentByTag("MagicResultFragment") == null; i++) AppStart.run(20);
        ServerGrants.endSessions("expired@example.com");
        GenerateBinding gb = awaitResult(editor);
        assertNull(gb.resultImage.getDrawable());
        assertTrue(UnityActivityTest.binding(editor).actionButton.isEnabled());
    }

    @Test
    public void failedResultShowsTheErrorPanelAndDeleteGoesBack() throws Exception {
        UnityActivity editor = UnityActivityTest.openEditor("unlucky@example.com");
        pickStyle(editor);
        swipe(UnityActivityTest.binding(editor).swipeConfirm);
        // The server loses the uploaded pose before it draws, so the result fails.
        for (int i = 0; i < 600 && !ServerGrants.losePendingPose(); i++) AppStart.run(20);
        GenerateBinding gb = awaitResult(editor);
        assertNull(gb.resultImage.getDrawable());
        assertEquals(View.VISIBLE, gb.generateMistakeLayout.getVisibility());
        // The ticket came back.
        UserSelfBean self = (UserSelfBean) await(c -> ApiClient.getInstance().getSelfInfo(c), UserSelfBean.class);
        assertEquals(3, self.getData().getUserPurse().getDrawTicket().intValue());
        tap(gb.deleteAndBack);
        AppStart.run(1500);
        assertTrue(editor.getThisTimeGenerateResult().isEmpty());
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("MagicResultFragment"));
    }
}
