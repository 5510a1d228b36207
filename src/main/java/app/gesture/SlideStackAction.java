/*
 * Callback that takes a SlideSheetLayout and adds it to the activity's slide view stack (mode 0)
 * or removes every entry equal to it (any other mode). With addToStack false it does nothing.
 * invoke casts its argument and returns Unit, so it can serve as a one-argument Kotlin function.
 */
package app.gesture;

import java.util.Iterator;

import app.base.BaseActivity;
import kotlin.Unit;
import app.callback.ActionCallback;
import app.util.view.ViewUtils;
import app.lambda.LambdaBase;
import app.panel.SlideSheetLayout;

public final class SlideStackAction extends LambdaBase implements ActionCallback {

    // 0 pushes the layout onto the slide view stack, any other value removes it
    public final int mode;
    public final boolean addToStack;
    public final BaseActivity baseActivity;

    public SlideStackAction(int mode, BaseActivity baseActivity, boolean addToStack) {
        super(1);
        this.mode = mode;
        this.addToStack = addToStack;
        this.baseActivity = baseActivity;
    }

    public final void update(SlideSheetLayout slideSheetLayout) {
        switch (mode) {
            case 0:
                if (addToStack) {
                    baseActivity.getSlideViewStack().add(slideSheetLayout);
                }
                return;
            default:
                if (addToStack) {
                    Iterator<SlideSheetLayout> iterator = baseActivity.getSlideViewStack().iterator();
                    while (iterator.hasNext()) {
                        // Removing through the iterator allows changes while walking the stack,
                        // and every matching entry is dropped, not only the first.
                        if (ViewUtils.equalsNullSafe(iterator.next(), slideSheetLayout)) {
                            iterator.remove();
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        update((SlideSheetLayout) o);
        return Unit.INSTANCE;
    }
}
