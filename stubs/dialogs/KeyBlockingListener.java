// Stands in for the Alipay SDK's key listener of its warning dialog: the back key is swallowed so
// only the button closes the dialog.
package dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyBlockingListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
