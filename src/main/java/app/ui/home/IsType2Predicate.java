/*
 * Predicate that tells whether an AIGoodsData has type 2. A null type is read as 0 and so yields
 * false. The class holds no instance state, so the shared INSTANCE can be reused.
 */
package app.ui.home;

import com.renlefen.ai.net.data.AIGoodsTypeBean;

import app.util.view.ViewUtils;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;

public final class IsType2Predicate extends LambdaBase implements ActionCallback {

    public static final IsType2Predicate INSTANCE = new IsType2Predicate();

    @Override
    public final Object invoke(Object item) {
        AIGoodsTypeBean.AIGoodsData data = (AIGoodsTypeBean.AIGoodsData) item;
        ViewUtils.checkParameterNotNull(data, "it");
        Integer type2 = data.getType();
        int type = (type2 != null) ? type2 : 0;
        return Boolean.valueOf(type == 2);
    }

    public IsType2Predicate() {
        super(1);
    }
}
