/*
 * Deferred task posted by TabbedSheet that either selects a tab or applies the header blur,
 * depending on mode.
 */
package app.account;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.ui2.AppUtils;
import app.databinding.HeaderBlurBinding;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final TabbedSheet owner;

    public DelayedRunnable(TabbedSheet tabbedSheetIn, int modeIn) {
        this.mode = modeIn;
        this.owner = tabbedSheetIn;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        TabbedSheet tabbedSheet = this.owner;
        // Mode 0 selects the tab at owner.tabThreshold. TabbedSheet posts it only when the tab
        // count is greater than that index, so getTabAt gets a real position. Any other mode hands
        // the root layout and the header BlurView to AppUtils.applyLayoutBlur; TabbedSheet posts
        // this 500 ms after expanding.
        switch (currentMode) {
            case 0:
                ((HeaderBlurBinding) tabbedSheet.getBinding()).tabLayout.selectTab(((HeaderBlurBinding) tabbedSheet.getBinding()).tabLayout.getTabAt(tabbedSheet.tabThreshold), true);
                return;
            default:
                ConstraintLayout constraintLayout = ((HeaderBlurBinding) tabbedSheet.getBinding()).root;
                BlurView blurView = ((HeaderBlurBinding) tabbedSheet.getBinding()).headerBlur;
                AppUtils.applyLayoutBlur(constraintLayout, blurView);
                return;
        }
    }
}
