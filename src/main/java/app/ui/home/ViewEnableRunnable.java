/*
 * Re-enables a view when run. Every action value, including those handled by the default branch,
 * ends in setEnabled(true).
 */
package app.ui.home;

import android.view.View;

import app.account.PaymentSheet;

public final class ViewEnableRunnable implements Runnable {
    public final /* synthetic */ View target;
	/**
	 * Only selects the switch branch, and each branch has the same effect on target.
	 */
	public final /* synthetic */ int action;
    public ViewEnableRunnable(View view, int action) {
        this.action = action;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:{
                this.target.setEnabled(true);
                return;
            }
            case 1:{
                this.target.setEnabled(true);
                return;
            }
            default:{
                int flag = PaymentSheet.DEFAULT_FLAG;
                this.target.setEnabled(true);
                return;
            }
        }
    }
}
