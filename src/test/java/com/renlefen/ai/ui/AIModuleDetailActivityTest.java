/*
 * Exercises the module detail screen against the local server with modules 1, 2 and 4. Each test
 * opens the screen through TestSupport.openModuleDetail, so the enter transition has ended and the
 * controls are shown. It taps controls as a finger would and runs the main looper with
 * AppStart.run or waitFor. It then checks bound texts, sheets found in the decor view, the next
 * started activity's intent and, for likes and openings, the server's own state. Login and
 * ServerGrants calls set up the account first, because every test begins logged out.
 */
package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static com.renlefen.ai.TestSupport.logIn;
import static com.renlefen.ai.TestSupport.openModuleDetail;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import ai.moduledetail.AIModuleDetailAdapter;

import app.account.LoginSheet;
import app.account.PromptSheet;
import app.account.PurchaseTipsView;
import app.account.TabbedSheet;

import com.renlefen.ai.TestSupport;
import com.renlefen.ai.databinding.ButtonBinding;
import com.renlefen.ai.net.data.AIModuleDetailBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;

import app.databinding.AIModuleDetailBinding;

import com.renlefen.ai.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ServerGrants;

/** The module detail screen, opened as the home's style click opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AIModuleDetailActivityTest {

    /**
     * Starts a server and clears the saved login before each test, and stops the server after it.
     * Tests needing an account call logIn themselves.
     */
    @Rule
    public final TestRule server = TestSupport.standInServer();

    /** Whether a fresh screen of the module shows it liked; the screen is closed again. */
    private static boolean likedOnAFreshScreen(long moduleId) throws InterruptedException {
        // Built without openModuleDetail's transition step; 3 s of looper time is enough for the
        // detail request to set liked.
        ActivityController<AIModuleDetailActivity> screen = Robolectric.buildActivity(AIModuleDetailActivity.class, TestSupport.moduleDetailIntent(moduleId)).setup();
        AppStart.run(3000);
        boolean liked = screen.get().liked;
        // The extra screen is taken through pause, stop and destroy so it does not stay alive next
        // to the one under test.
        screen.pause().stop().destroy();
        return liked;
    }

    private static AIModuleDetailBinding binding(AIModuleDetailActivity activity) {
        // getBinding is cast to the detail layout's binding to reach its views.
        return (AIModuleDetailBinding) activity.getBinding();
    }

    @Test
    public void detailLoadsNameCountsAndWorks() throws Exception {
        AIModuleDetailActivity activity = openModuleDetail(1);
        AIModuleDetailBinding b = binding(activity);
        assertEquals("Studio Portrait", b.title.getText().toString());
        // Counts are shown abbreviated, "1.5K" and "2.3K", while the like count of 120 is shown in
        // full.
        assertEquals("1.5K", b.createCount.getText().toString());
        assertEquals("120", b.likeCount.getText().toString());
        assertEquals("2.3K", b.aiGenerateCount.getText().toString());
        // Four recommended works are expected from the module 1 response.
        assertEquals(4, ((AIModuleDetailAdapter) b.kamiRecycler.getAdapter()).recommendWorkList.size());
    }

    @Test
    public void comingSoonModuleShowsItAndToastsOnCreate() throws Exception {
        // For module 4 the create button reads "Coming soon", and tapping it only toasts; nothing
        // else is checked.
        AIModuleDetailActivity activity = openModuleDetail(4);
        AIModuleDetailBinding b = binding(activity);
        assertEquals("Coming soon", b.createNowText.getText().toString());
        tap(b.createNow);
        AppStart.run(300);
        assertEquals("Coming soon", latestToast());
    }

    @Test
    public void likeWhenLoggedOutOpensTheLoginSheet() throws Exception {
        AIModuleDetailActivity activity = openModuleDetail(1);
        // Logged out by the rule, so a like goes to the login sheet instead of the server.
        tap(binding(activity).like);
        AppStart.run(300);
        assertNotNull(find(activity.getWindow().getDecorView(), LoginSheet.class));
    }

    @Test
    public void likeAndUnlikeWhenLoggedIn() throws Exception {
        logIn("liker@example.com");
        AIModuleDetailActivity activity = openModuleDetail(1);
        AIModuleDetailBinding b = binding(activity);
        tap(b.like);
        AppStart.run(500);
        assertTrue(activity.liked);
        // The count moves locally from 120 to 121 and a "Liked" toast appears.
        assertEquals("Liked", latestToast());
        assertEquals("121", b.likeCount.getText().toString());
        // The server keeps the like: a fresh screen shows it.
        assertTrue(likedOnAFreshScreen(1));
        tap(b.like);
        AppStart.run(500);
        assertFalse(activity.liked);
        assertEquals("120", b.likeCount.getText().toString());
        // After unliking, a fresh screen no longer shows the like, so the server dropped it too.
        assertFalse(likedOnAFreshScreen(1));
    }

    @Test
    public void createWhenLoggedOutPromptsLogin() throws Exception {
        AIModuleDetailActivity activity = openModuleDetail(1);
        tap(binding(activity).createNow);
        AppStart.run(300);
        PromptSheet prompt = find(activity.getWindow().getDecorView(), PromptSheet.class);
        assertNotNull(prompt);
        // The prompt's action view is found by its "button" tag. Tapping it leads on to the login
        // sheet.
        tap(prompt.findViewWithTag("button"));
        AppStart.run(500);
        assertNotNull(find(activity.getWindow().getDecorView(), LoginSheet.class));
    }

    @Test
    public void createOnVipOnlyModuleWithoutVipPrompts() throws Exception {
        // This account is logged in but not VIP, and module 2 is the VIP-only one.
        logIn("novip@example.com");
        AIModuleDetailActivity activity = openModuleDetail(2);
        tap(binding(activity).createNow);
        AppStart.run(300);
        PromptSheet prompt = find(activity.getWindow().getDecorView(), PromptSheet.class);
        assertNotNull(prompt);
        tap(prompt.findViewWithTag("button"));
        AppStart.run(500);
        assertNotNull(find(activity.getWindow().getDecorView(), TabbedSheet.class));
        // The VIP prompt leads to a TabbedSheet and no editor is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createForNewUserTakesTheGiftThenOpensTheEditor() throws Exception {
        // A new account has not taken the gift, so create first shows PurchaseTipsView and starts
        // nothing until its action button is tapped.
        logIn("newuser@example.com");
        AIModuleDetailActivity activity = openModuleDetail(1);
        tap(binding(activity).createNow);
        AppStart.run(1000);
        PurchaseTipsView gift = find(activity.getWindow().getDecorView(), PurchaseTipsView.class);
        assertNotNull(gift);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(((ButtonBinding) gift.getBinding()).actionButton);
        AppStart.run(1500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), started.getComponent().getClassName());
        // -1 is only the default, so a missing moduleId extra fails the check.
        assertEquals(1L, started.getLongExtra("moduleId", -1L));
    }

    @Test
    public void createWithGiftTakenAndTicketsLeftOpensTheEditor() throws Exception {
        logIn("ticketholder@example.com");
        // Takes the free gift through the API before the screen opens, so create skips the gift
        // view and goes straight to the editor.
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        AIModuleDetailActivity activity = openModuleDetail(1);
        tap(binding(activity).createNow);
        AppStart.run(1500);
        assertNull(find(activity.getWindow().getDecorView(), PurchaseTipsView.class));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1L, started.getLongExtra("moduleId", -1L));
    }

    @Test
    public void createAsVipOpensTheModuleAndTheEditor() throws Exception {
        logIn("vip@example.com");
        ServerGrants.makeVip("vip@example.com", 1);
        AIModuleDetailActivity activity = openModuleDetail(2);
        // The tap comes only once the screen reports animating. tap runs the looper itself, so the
        // started intent is read straight after.
        waitFor(() -> activity.animating);
        tap(binding(activity).createNow);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2L, started.getLongExtra("moduleId", -1L));
        assertNull(find(activity.getWindow().getDecorView(), PromptSheet.class));
        // The server counts the opening (the request runs in the background).
        int count = 0;
        // Each await runs up to about 3 s and there are at most 50 rounds. Reads taken before the
        // background request lands return the older count, and the loop rereads until the server
        // reports 3001.
        for (int i = 0; i < 50 && count != 3001; i++) {
            count = ((AIModuleDetailBean) await(c -> ApiClient.getInstance().getModuleInfo("2", c), AIModuleDetailBean.class)).getData().getCreateCount();
        }
        assertEquals(3001, count);
    }

    @Test
    public void createWithGiftTakenAndNoTicketsShowsPurchaseTips() throws Exception {
        logIn("noticket@example.com");
        // takeGift marks the gift as taken, and this account has no tickets, so create shows
        // purchase tips rather than the editor.
        ServerGrants.takeGift("noticket@example.com");
        AIModuleDetailActivity activity = openModuleDetail(1);
        tap(binding(activity).createNow);
        View root = activity.getWindow().getDecorView();
        // The tips appear only after the screen's checks finish, so this waits rather than using a
        // fixed run time.
        waitFor(() -> find(root, PurchaseTipsView.class) != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The tips' white button leads to the TabbedSheet.
        tap(((ButtonBinding) find(root, PurchaseTipsView.class).getBinding()).whiteButton);
        waitFor(() -> find(root, TabbedSheet.class) != null);
    }
}
