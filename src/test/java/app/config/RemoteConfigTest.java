package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flags read as off until the config is applied, then as the config says. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void flagsAnswerBeforeAndAfterInit() {
        RemoteConfig.initialized = false; // as in a fresh process
        assertFalse(RemoteConfig.isEnabled("header_foreground_count"));

        RemoteConfig.applyConfig("2001@0,0");
        // No field names are known, so keys without an entry count as enabled; the end marker never is.
        assertTrue(RemoteConfig.isEnabled("header_foreground_count"));
        assertFalse(RemoteConfig.isEnabled("_LAST_FIELD"));
        assertFalse(RemoteConfig.isEnabled(""));
    }
}
