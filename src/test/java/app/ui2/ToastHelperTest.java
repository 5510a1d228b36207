/*
 * Shows a blank message and then "Saved" through the ToastHelper singleton, idling the main looper
 * after each. It then checks Robolectric's toast record and the text inside the custom layout's
 * toast_text view.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.renlefen.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A message shown through ToastHelper appears as a toast_view toast with its text. */
@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void messageIsShownInTheToastLayout() {
        // A whitespace-only message produces no toast at all, so the latest toast is still null.
        ToastHelper.getInstance().showMessage("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        ToastHelper.getInstance().showMessage("Saved");
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.toast_text);
        assertEquals("Saved", text.getText().toString());
        // One toast across both calls confirms the blank call queued nothing.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
