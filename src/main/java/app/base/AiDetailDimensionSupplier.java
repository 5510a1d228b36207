/*
 * Supplies one pixel size for the detail activity, converted from dp by AnimUtils.dpToPx. The size
 * is chosen by the switch value fixed at construction. invoke() calls getDimension() on every
 * path, so each call converts afresh.
 */
package app.base;

import app.util.anim.AnimUtils;
import kotlin.jvm.functions.Function0;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import app.lambda.LambdaBase;

public final class AiDetailDimensionSupplier extends LambdaBase implements Function0<Object> {
    /**
     * Selects the size: 0 gives 100 dp, 1 gives 592 dp, and any other value 80 dp.
     */
    public final int switching_field;
    public final AIModuleDetailActivity activity;

    public AiDetailDimensionSupplier(AIModuleDetailActivity aIModuleDetailActivity, int i) {
        super(0);
        this.switching_field = i;
        this.activity = aIModuleDetailActivity;
    }

    /**
     * Returns the dpToPx result for the chosen dp value, boxed as a Float so invoke() can hand it
     * out as Object.
     */
    public final Float getDimension() {
        AIModuleDetailActivity aIModuleDetailActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                return AnimUtils.dpToPx(aIModuleDetailActivity, 100.0f);
            case 1:
                return AnimUtils.dpToPx(aIModuleDetailActivity, 592.0f);
            default:
                return AnimUtils.dpToPx(aIModuleDetailActivity, 80.0f);
        }
    }

    @Override
    public final Object invoke() {
        // All three branches are the same call; the real choice is made again inside
        // getDimension().
        switch (this.switching_field) {
            case 0:
                return getDimension();
            case 1:
                return getDimension();
            default:
                return getDimension();
        }
    }
}
