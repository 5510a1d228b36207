/*
 * Base dialog shown over an Activity with a translucent, title-less theme. handler is created
 * along with the dialog itself, while helper stays null until onCreate runs.
 */
package app.webbridge;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import helper.DialogHelper;

import ui.DialogHandler;

public abstract class BridgeDialog extends Dialog {
    public DialogHelper helper;
    public final DialogHandler handler = new DialogHandler(this, 2);


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helper = new DialogHelper(24);
    }

    public BridgeDialog(Activity context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }
}
