/*
 * Writes a pofi_lang tag and reruns onCreate by hand, since onCreate reads the pref into the
 * static PofiApplication.language. "zh-TW" maps to "zh_hk", and an unmapped tag such as "fr-FR"
 * falls back to "en_us".
 */
package com.renlefen.ai;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.ui2.PrefsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PofiApplicationTest {

    @Test
    public void savedLanguageTagMapsToASupportedLanguage() {
        PofiApplication app = ApplicationProvider.getApplicationContext();
        PrefsKt.writePref(app, "pofi_lang", "zh-TW");
        app.onCreate();
        assertEquals("zh_hk", PofiApplication.language);

        PrefsKt.writePref(app, "pofi_lang", "fr-FR");
        app.onCreate();
        assertEquals("en_us", PofiApplication.language);
    }
}
