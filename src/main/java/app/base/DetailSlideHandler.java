/*
 * Acts as a two-argument callback that receives a view and a SlideDialog. It opens another sheet
 * bound to the detail activity and then dismisses the dialog. Switch value 0 opens a TabbedSheet;
 * any other value opens a LoginSheet. invoke() casts its arguments and returns Unit.
 */
package app.base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import app.lambda.LambdaBase;
import kotlin.Unit;
import app.account.LoginSheet;
import app.account.TabbedSheet;
import app.gesture.SlideDialog;

public final class DetailSlideHandler extends LambdaBase implements Function2<Object, Object, Object> {
    public final int switching_field;
    public final AIModuleDetailActivity activity;

    public DetailSlideHandler(AIModuleDetailActivity aIModuleDetailActivity, int i) {
        super(2);
        this.switching_field = i;
        this.activity = aIModuleDetailActivity;
    }

    /**
     * The new sheet is shown before the slide dialog is dismissed; the view argument v is not
     * read.
     */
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
        Unit unit = Unit.INSTANCE;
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
