package app.account;

import android.view.View;

import com.renlefen.ai.R;

import ai.moduledetail.ActionClickListener;
import app.ui2.AppUtils;

/**
 * Clicks on ArchiveDetailSheet: 0 (the handle) closes it, 1 (the question icon) opens the image
 * feedback sheet, 2 (the right button) asks to delete the result, which ActionClickListener kind 10
 * then does.
 */
public final class ArchiveDetailClickListener implements View.OnClickListener {
    public final ArchiveDetailSheet owner;
    public final int kind;

    public ArchiveDetailClickListener(ArchiveDetailSheet owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ArchiveDetailSheet sheet = this.owner;
        switch (this.kind) {
            case 0:
                sheet.dismiss();
                return;
            case 1:
                sheet.dismiss();
                new ImageFeedbackSheet(sheet.activity2, sheet.result).show();
                return;
            default: {
                sheet.dismiss();
                ImageFeedbackResultDialog dialog = new ImageFeedbackResultDialog(sheet.activity2);
                dialog.getBinding().leftButton.setText(AppUtils.getLocalizedString(R.string.delete_this_generate_take));
                dialog.getBinding().leftButton.setOnClickListener(new ActionClickListener(10, sheet, dialog));
                dialog.show();
                return;
            }
        }
    }
}
