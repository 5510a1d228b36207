package app.initializers;

import app.ui2.ToastHelper;
import kotlin.jvm.functions.Function0;

/**
 * Builds the shared ToastHelper the first time ToastHelper.lazyInstance is read.
 */
public final class ToastLazyInitializer implements Function0<ToastHelper> {
    public static final ToastLazyInitializer INSTANCE = new ToastLazyInitializer();

    @Override
    public final ToastHelper invoke() {
        return new ToastHelper();
    }
}
