package app.base;

import api.ApiClient;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;

import kotlin.Unit;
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
            ApiClient.onToggleOff();
        }
        return Unit.INSTANCE;
    }
}
