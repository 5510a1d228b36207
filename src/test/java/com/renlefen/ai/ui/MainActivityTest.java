package com.renlefen.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.CreateFilterTypeAdapter;
import ai.moduledetail.StyleListAdapter;
import api.ApiClient;
import app.account.LoginSheet;
import app.gesture.PromptDialog;
import app.ui2.PrefsKt;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.AIStyle;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The home screen as the app starts it (JOBS.md 1 to 6), against the stand-in server. */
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
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            AppStart.run(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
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
        consentDialog().findViewById(R.id.right_button).performClick();
        StyleListAdapter styles = (StyleListAdapter) binding(activity).createRecycler.getAdapter();
        waitFor(() -> styles.getItemCount() > 0);
        return activity;
    }

    private static <T> T find(View view, Class<T> type) {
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
        consentDialog().findViewById(R.id.left_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(false, PrefsKt.readPref(app, "init_check_privacy_agreement", false));
    }

    /** Job 5: a category tab loads its styles into the style list. */
    @Test
    public void categoryTabLoadsItsStyles() throws Exception {
        MainActivity activity = startAndAgree();
        RecyclerView tabs = binding(activity).createTypeLinear;
        StyleListAdapter styles = (StyleListAdapter) binding(activity).createRecycler.getAdapter();
        assertEquals("Studio Portrait", ((AIStyle) styles.data.get(0)).getStyleName());

        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> styles.getItemCount() > 0 && "City Walk".equals(((AIStyle) styles.data.get(0)).getStyleName()));
        assertEquals(1, ((CreateFilterTypeAdapter) tabs.getAdapter()).selectedIndex);
        assertEquals(2, styles.getItemCount());
    }

    /** Job 6: a style opens its module detail. */
    @Test
    public void styleOpensModuleDetail() throws Exception {
        MainActivity activity = startAndAgree();
        RecyclerView list = binding(activity).createRecycler;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AIModuleDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 6: logged out, the wallpaper button opens the login sheet instead of the gallery. */
    @Test
    public void wallpaperButtonLoggedOutOpensTheLoginSheet() throws Exception {
        MainActivity activity = startAndAgree();
        binding(activity).wallpaper.performClick();
        assertNotNull(find(activity.getWindow().getDecorView(), LoginSheet.class));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Press effect: the wallpaper button shrinks while held and scales back on release. */
    @Test
    public void wallpaperButtonShrinksWhilePressed() throws Exception {
        View button = binding(start()).wallpaper;
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        waitFor(() -> button.getScaleX() < 0.97f && button.getScaleY() < 0.97f);
        Thread.sleep(250); // held longer than a tap

        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> button.getScaleX() == 1f && button.getScaleY() == 1f);
    }
}
