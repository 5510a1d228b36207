package app.base;

import app.common.ApiClientHelper;
import app.functions.ActionCallback;
import app.lang.LambdaBase;

public final class SessionCheckAction extends LambdaBase implements ActionCallback {
    /**
     * The action holds no state, so this one instance serves every queryGeo call.
     */
    public static final SessionCheckAction INSTANCE = new SessionCheckAction();

    public SessionCheckAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a non-null Boolean. Only false triggers onGeoQueryFailed.
        if (!(((Boolean) value).booleanValue())) {
            ApiClientHelper.onGeoQueryFailed();
        }
        return y7.h_2.a;
    }
}
