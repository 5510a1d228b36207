/*
 * Handles a tap on one of the two legal links inside a PromptDialog. Type 0 opens the user
 * agreement page, and any other type opens the privacy policy page. Both paths dismiss the prompt
 * and show a LegalPageDialog. They also attach a DialogShowAction to that page's close listeners,
 * so closing the legal page brings the same prompt back. invoke is the one-argument function entry
 * point: it casts its argument to View and forwards it to onLinkClick.
 */
package app.base;

import android.view.View;

import com.renlefen.ai.ui.MainActivity;

import app.account.LegalPageDialog;
import app.callback.ActionCallback;
import app.gesture.ActionHolder;
import app.gesture.PromptDialog;
import app.lambda.LambdaBase;

import kotlin.Unit;
public final class AgreementLinkAction extends LambdaBase implements ActionCallback {
    public final int type;
    public final MainActivity activity;
    public final PromptDialog dialog;

    public AgreementLinkAction(MainActivity activity, PromptDialog dialog, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    // Opens the legal page and re-shows the prompt dialog once it is closed
    public final void onLinkClick(View view) {
        MainActivity mainActivity = this.activity;
        int type = this.type;
        PromptDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                LegalPageDialog legalPageDialog = new LegalPageDialog(mainActivity, "app-user-agreement", true, 4);
                DialogShowAction showAction = new DialogShowAction(dialog, 0);
                // The listener is added before the prompt is dismissed and the page is displayed,
                // so it is already in place by the time the page can close.
                legalPageDialog.closeListeners.add(new ActionHolder(showAction));
                dialog.dismiss();
                legalPageDialog.display();
                return;
            }
            default: {
                LegalPageDialog legalPageDialog = new LegalPageDialog(mainActivity, "app-privacy-policy", true, 4);
                DialogShowAction showAction = new DialogShowAction(dialog, 1);
                legalPageDialog.closeListeners.add(new ActionHolder(showAction));
                dialog.dismiss();
                legalPageDialog.display();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:{
                onLinkClick((View) obj);
                return unit;
            }
            default:{
                onLinkClick((View) obj);
                return unit;
            }
        }
    }
}
