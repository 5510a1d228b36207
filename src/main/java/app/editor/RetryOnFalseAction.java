package app.editor;

import api.ApiClient;

import kotlin.Unit;
/**
 * Calls ApiClient.onToggleOff when given false and does nothing when given true. A non-Boolean
 * argument throws ClassCastException.
 */
public final class RetryOnFalseAction extends l8.h_2 implements k8.l_2 {
    public static final RetryOnFalseAction INSTANCE = new RetryOnFalseAction();

    public RetryOnFalseAction() {
        super(1);
    }

    @Override
    public final Object i(Object p1) {
        if (!((Boolean) p1).booleanValue()) {
            ApiClient.onToggleOff();
        }
        return Unit.INSTANCE;
    }
}
