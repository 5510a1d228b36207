package app.account;

import android.view.View;

import app.databinding.HeaderBlurBinding;
import app.gesture.SlideDialog;

/**
 * Clicks on the tabbed sheets: 0 (back) and 1 (close) dismiss the sheet; 2 and 3 (the invited
 * page's continue-invite and create-now buttons) go back to InviteFriendsSlideView's invite page.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final SlideDialog owner;
    public final int kind;

    public SheetClickListener(SlideDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                owner.dismiss();
                return;
            default:
                ((HeaderBlurBinding) ((InviteFriendsSlideView) owner).getBinding()).viewPager.setCurrentItem(0, true);
                return;
        }
    }
}
