/*
 * Click handler for a PromptDialog whose behavior is fixed by kind at construction. Kind 0 opens a
 * fixed web address through the dialog's context and leaves the dialog showing;
 * VersionCheckCallback attaches it to the submit button of a non-cancellable forced-update dialog.
 * Any other kind dismisses the dialog.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gesture.PromptDialog;
import app.util.view.ViewUtils;

public final class DialogClickListener implements View.OnClickListener{
    public final int kind;
    public final PromptDialog dialog;

    public DialogClickListener(PromptDialog dialog, int kind){
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        int kind = this.kind;
        PromptDialog dialog = this.dialog;
        switch(kind){
            case 0 :
                    ViewUtils.checkParameterNotNull(dialog, "$this_apply");
                    // The dialog is not dismissed in this branch, so it is still showing when the
                    // user comes back from the viewer.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://website.example");
                    intent.setData(uri);
                    dialog.getContext().startActivity(intent);
                    return;
            default :
                    int defaultValue = PromptDialog.NONE;
                    ViewUtils.checkParameterNotNull(dialog, "this$0");
                    dialog.dismiss();
                    return;
        }
    }
}
