/*
 * One-argument callback that reloads the main screen's category list for the category it is given.
 */
package app.base;

import com.renlefen.ai.net.data.CreateIndexCategoryBean;
import com.renlefen.ai.ui.MainActivity;
import kotlin.Unit;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import app.util.view.ViewUtils;

public final class CategoryCallback extends LambdaBase implements ActionCallback{
    public final MainActivity activity;

    public CategoryCallback(MainActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1){
        // The argument must be a CreateCategoryData, and anything else fails the cast. Its id is
        // passed to MainActivity.loadCategoryList, and Unit is returned as the callback's result.
        p1 = (CreateIndexCategoryBean.CreateCategoryData)p1;
        ViewUtils.checkParameterNotNull(p1, "it");
        MainActivity.loadCategoryList(activity, ((CreateIndexCategoryBean.CreateCategoryData)p1).getId());
        return Unit.INSTANCE;
    }
}
