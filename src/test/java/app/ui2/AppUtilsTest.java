/*
 * Checks through the app's helpers that a preference reads back what was last written, that login
 * counts only with a non-zero second value, and that localized strings follow the language
 * preference.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Preferences, login state and the language choice, through the app's own helpers. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void prefWrittenIsReadBack() {
        PrefsKt.writePref(context, "pofi_lang", "ja_jp");
        assertEquals("ja_jp", PrefsKt.readPref(context, "pofi_lang", ""));
        PrefsKt.writePref(context, "pofi_lang", "ko_kr");
        assertEquals("ko_kr", PrefsKt.readPref(context, "pofi_lang", ""));
        // A key that was never written returns the given default, here a Long.
        assertEquals(7L, PrefsKt.readPref(context, "never_written", 7L));
    }

    @Test
    public void loginIsSavedOnlyWhole() {
        assertFalse(AppUtils.isLoggedIn(context));
        // With a second value of 0 the login still reads as absent; only 42 makes it count.
        AppUtils.saveLogin(context, "key", 0L);
        assertFalse(AppUtils.isLoggedIn(context));
        AppUtils.saveLogin(context, "key", 42L);
        assertTrue(AppUtils.isLoggedIn(context));
        AppUtils.clearLogin(context);
        assertFalse(AppUtils.isLoggedIn(context));
    }

    @Test
    public void localizedStringFollowsTheLanguagePref() {
        PrefsKt.writePref(context, "pofi_lang", "ja_jp");
        // The Japanese text is read before the preference changes back, so the later asserts show
        // the lookup follows the preference at each call.
        String japanese = AppUtils.getLocalizedString(android.R.string.cancel);
        PrefsKt.writePref(context, "pofi_lang", "en_us");
        assertEquals("Cancel", AppUtils.getLocalizedString(android.R.string.cancel));
        assertEquals("キャンセル", japanese);
    }
}
