/*
 * Zero-argument callback that shows its PromptDialog again and returns Unit. AgreementLinkAction
 * registers it as a close listener on a legal page, with type 0 for the user agreement and 1 for
 * the privacy policy.
 */
package app.base;

import app.callback.ContentProvider;
import app.gesture.PromptDialog;
import app.lambda.LambdaBase;

import kotlin.Unit;
public final class DialogShowAction extends LambdaBase implements ContentProvider {
    public final int type;
    public final PromptDialog dialog;

    public DialogShowAction(PromptDialog dialog, int type) {
        super(0);
        this.type = type;
        this.dialog = dialog;
    }

    // Shows the prompt dialog again
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PromptDialog dialog = this.dialog;
        int type = this.type;
        // The type only picks between nested branches, and every branch ends in the same show()
        // call, so any type value gives the same result.
        switch (type) {
            case 0: {
                switch (type) {
                    case 0: {
                        dialog.show();
                        break;
                    }
                    default:{
                        dialog.show();
                        break;
                    }
                }
                return unit;
            }
            default: {
                switch (type) {
                    case 0:{
                        dialog.show();
                        break;
                    }
                    default:{
                        dialog.show();
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
