package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.pressBack;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.touch;
import static com.renlefen.ai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.CreateFilterTypeAdapter;
import ai.moduledetail.StyleListAdapter;
import api.ApiClient;
import app.account.LegalPageDialog;
import app.account.LoginSheet;
import app.account.UserCenterView;
import app.databinding.BlurRootBinding;
import app.gesture.PromptDialog;
import app.ui2.PrefsKt;

import com.bumptech.glide.Glide;
import com.renlefen.ai.AppStart;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.AIStyle;

import databinding.CnPrivacyDialogLayoutBinding;
import databinding.TipsDialogViewBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The home screen as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private PofiApplication app;
    private String url;

    @Before
    public void setUp() throws Exception {
        url = StandInServer.start();
        app = ApplicationProvider.getApplicationContext();
        // The pref store outlives a test, so each test starts from a first run, logged out.
        PrefsKt.writePref(app, "debug_rqh_dev", url);
        PrefsKt.writePref(app, "init_check_privacy_agreement", false);
        PrefsKt.writePref(app, "pofi_ai_imei", "");
        PrefsKt.writePref(app, "loginKey", "");
        PrefsKt.writePref(app, "uid", 0L);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // Glide outlives a test but the main looper's queue does not: a GIF frame still due when a
        // test ends would never arrive, and the splash GIF (shared through Glide's cache) would
        // stall in the next test.
        Glide.tearDown();
    }

    private static MainActivity start() {
        return AppStart.launch();
    }

    private static ActivityMainBinding binding(MainActivity activity) {
        return (ActivityMainBinding) activity.getBinding();
    }

    private static PromptDialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof PromptDialog && dialog.isShowing() ? (PromptDialog) dialog : null;
    }

    /** Starts the app and agrees to the privacy dialog, then waits for the first category's styles. */
    private MainActivity startAndAgree() throws InterruptedException {
        MainActivity activity = start();
        waitFor(() -> consentDialog() != null);
        tap(consentDialog().findViewById(R.id.right_button));
        StyleListAdapter styles = (StyleListAdapter) binding(activity).createRecycler.getAdapter();
        waitFor(() -> styles.getItemCount() > 0);
        return activity;
    }

    /**
     * Starts the app on a later run (consent given before): the splash ends and uncovers the home,
     * and the first category's styles are shown.
     */
    private MainActivity startHome() throws InterruptedException {
        PrefsKt.writePref(app, "init_check_privacy_agreement", true);
        MainActivity activity = start();
        StyleListAdapter styles = (StyleListAdapter) binding(activity).createRecycler.getAdapter();
        waitFor(() -> binding(activity).coverView.getParent() == null && styles.getItemCount() > 0);
        return activity;
    }

    /** Job 1: the system language is mapped and saved once at app start; each screen is shown in the saved one. */
    @Test
    public void languageIsSavedAndAppliedToTheHomeScreen() {
        PrefsKt.writePref(app, "pofi_lang", "");
        app.onCreate();
        assertEquals("en_us", PrefsKt.readPref(app, "pofi_lang", ""));

        PrefsKt.writePref(app, "pofi_lang", "ja_jp");
        MainActivity activity = start();
        assertEquals("ja", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Job 2: on a later start the version check takes the server's host, the splash ends and uncovers the filled home. */
    @Test
    public void versionCheckTakesTheHostAndTheSplashEnds() throws Exception {
        PrefsKt.writePref(app, "init_check_privacy_agreement", true);
        PrefsKt.writePref(app, "pofi_ai_imei", "0123");
        ApiClient.baseUrl = "http://unused.invalid";
        MainActivity activity = start();
        // The splash plays out on its own clock; the home's types come with their reply.
        waitFor(() -> binding(activity).coverView.getParent() == null && binding(activity).createTypeLinear.getAdapter().getItemCount() == 3);
        assertEquals(url, ApiClient.baseUrl);
        assertEquals(null, consentDialog());
        assertEquals(View.VISIBLE, binding(activity).indexContent.getVisibility());
    }

    /** Job 2: a forced update shows a prompt that back can't close; its button opens the download page. */
    @Test
    public void forcedUpdateBlocksWithTheUpdatePrompt() throws Exception {
        StandInServer.get().state.forcedUpdate = true;
        MainActivity activity = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
        TipsDialogViewBinding tips = (TipsDialogViewBinding) prompt.binding;
        assertEquals(app.getString(R.string.update_notify), tips.title.getText().toString());
        pressBack();
        assertTrue(prompt.isShowing());
        tap(tips.submit);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(prompt.isShowing());
        assertEquals(false, PrefsKt.readPref(app, "init_check_privacy_agreement", false));
    }

    /** Job 4: the consent's two links open the user agreement and the privacy policy; closing one shows the consent again. */
    @Test
    public void consentLinksOpenTheLegalPages() throws Exception {
        MainActivity activity = start();
        waitFor(() -> consentDialog() != null);
        TextView content = ((CnPrivacyDialogLayoutBinding) consentDialog().binding).content;
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"User Agreement", "Privacy Policy"};
        for (int i = 0; i < 2; i++) {
            // Robolectric's legacy text layout maps every x of the link's line to the line's start
            // or end (getOffsetForHorizontal), so no touch can land on a link; the link is
            // clicked as LinkMovementMethod clicks it.
            links[i].onClick(content);
            waitFor(() -> consentDialog() == null);
            LegalPageDialog page = find(activity.getWindow().getDecorView(), LegalPageDialog.class);
            TextView title = (TextView) page.findViewWithTag("title");
            String expected = titles[i];
            waitFor(() -> expected.equals(title.getText().toString()));
            tap(page.findViewWithTag("close"));
            waitFor(() -> consentDialog() != null && find(activity.getWindow().getDecorView(), LegalPageDialog.class) == null);
        }
    }

    /** Job 2: a failed version check closes the app. */
    @Test
    public void failedVersionCheckCloses() throws Exception {
        StandInServer.stop();
        MainActivity activity = start();
        waitFor(activity::isFinishing);
    }

    /** Job 3: with no stored device id, the server's one is fetched and stored. */
    @Test
    public void deviceIdIsFetchedAndStored() throws Exception {
        start();
        waitFor(() -> !((String) PrefsKt.readPref(app, "pofi_ai_imei", "")).isEmpty());
        assertEquals(32, ((String) PrefsKt.readPref(app, "pofi_ai_imei", "")).length());
    }

    /** Job 4: consent is asked on a first run; agreeing saves it and fills the category bar. */
    @Test
    public void agreeingToConsentSavesItAndLoadsCategories() throws Exception {
        MainActivity activity = startAndAgree();
        assertEquals(true, PrefsKt.readPref(app, "init_check_privacy_agreement", false));
        assertEquals(3, binding(activity).createTypeLinear.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    /** Job 4: disagreeing closes the app. */
    @Test
    public void disagreeingClosesTheApp() throws Exception {
        MainActivity activity = start();
        waitFor(() -> consentDialog() != null);
        tap(consentDialog().findViewById(R.id.left_button));
        assertTrue(activity.isFinishing());
        assertEquals(false, PrefsKt.readPref(app, "init_check_privacy_agreement", false));
    }

    /** Job 5: a category tab loads its styles into the style list. */
    @Test
    public void categoryTabLoadsItsStyles() throws Exception {
        MainActivity activity = startHome();
        RecyclerView tabs = binding(activity).createTypeLinear;
        StyleListAdapter styles = (StyleListAdapter) binding(activity).createRecycler.getAdapter();
        assertEquals("Studio Portrait", ((AIStyle) styles.data.get(0)).getStyleName());

        tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> styles.getItemCount() > 0 && "City Walk".equals(((AIStyle) styles.data.get(0)).getStyleName()));
        assertEquals(1, ((CreateFilterTypeAdapter) tabs.getAdapter()).selectedIndex);
        assertEquals(2, styles.getItemCount());
    }

    /** Job 6: a style opens its module detail. */
    @Test
    public void styleOpensModuleDetail() throws Exception {
        MainActivity activity = startHome();
        RecyclerView list = binding(activity).createRecycler;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AIModuleDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Job 6: logged out, the wallpaper button opens the login sheet instead of the gallery; the
     * sheet slides in and shows; back closes it and the home stays; the next back leaves the home.
     */
    @Test
    public void wallpaperButtonLoggedOutOpensTheLoginSheetWhichBackCloses() throws Exception {
        MainActivity activity = startHome();
        tap(binding(activity).wallpaper);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        AppStart.run(500);
        LoginSheet sheet = find(activity.getWindow().getDecorView(), LoginSheet.class);
        assertTrue(sheet.expanded);
        assertEquals(1f, sheet.getAlpha(), 0f);

        pressBack();
        AppStart.run(500);
        assertNull(find(activity.getWindow().getDecorView(), LoginSheet.class));
        assertFalse(activity.isFinishing());

        pressBack();
        assertTrue(activity.isFinishing());
    }

    /** Job 6: the user button opens the user center; logged out, its login title opens the login sheet. */
    @Test
    public void userButtonOpensTheUserCenter() throws Exception {
        MainActivity activity = startHome();
        tap(binding(activity).user);
        AppStart.run(500);
        UserCenterView center = find(activity.getWindow().getDecorView(), UserCenterView.class);
        assertNotNull(center);
        tap(((BlurRootBinding) center.getBinding()).loginTitle);
        AppStart.run(500);
        assertNotNull(find(activity.getWindow().getDecorView(), LoginSheet.class));
    }

    /** Press effect: the wallpaper button shrinks while held and scales back on release. */
    @Test
    public void wallpaperButtonShrinksWhilePressed() throws Exception {
        View button = binding(startHome()).wallpaper;
        long down = SystemClock.uptimeMillis();
        touch(button, down, down, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, button.getHeight() / 2f);
        waitFor(() -> button.getScaleX() < 0.97f && button.getScaleY() < 0.97f);
        Thread.sleep(250); // held longer than a tap

        touch(button, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, button.getWidth() / 2f, button.getHeight() / 2f);
        waitFor(() -> button.getScaleX() == 1f && button.getScaleY() == 1f);
    }
}
