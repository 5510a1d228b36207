package app.base;

import android.view.View;

import callbacks.BiActionCallback;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import lambdas.LambdaBase;
import results.UnitValue;
import app.account.LoginSheet;
import app.account.TabbedSheet;
import app.gesture.SlideDialog;

/**
 * Two-argument callback for a slide dialog: value 0 opens a TabbedSheet, any other value opens a
 * LoginSheet; the dialog is dismissed after the new sheet is shown.
 */
public final class DetailSlideHandler extends LambdaBase implements BiActionCallback {
    public final int switching_field;
    public final AIModuleDetailActivity activity;

    public DetailSlideHandler(AIModuleDetailActivity aIModuleDetailActivity, int i) {
        super(2);
        this.switching_field = i;
        this.activity = aIModuleDetailActivity;
    }

    public final void handleSlide(View v, SlideDialog slideView) {
        AIModuleDetailActivity aIModuleDetailActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                new TabbedSheet(0, aIModuleDetailActivity, true).show();
                slideView.dismiss();
                return;
            default:
                new LoginSheet(aIModuleDetailActivity, true).show();
                slideView.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object v, Object slideView) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.switching_field) {
            case 0:
                handleSlide((View) v, (SlideDialog) slideView);
                return unit;
            default:
                handleSlide((View) v, (SlideDialog) slideView);
                return unit;
        }
    }
}
