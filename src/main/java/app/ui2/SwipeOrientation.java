/*
 * Builds one static LazyValue from ProviderType.GSON_FACTORY when the class is first initialized.
 */
package app.ui2;

import ai.moduledetail.ProviderType;
import app.lazyinit.LazyValue;

public abstract class SwipeOrientation {

    public static final LazyValue GSON_FACTORY_LAZY;

    static {
        final ProviderType gSON_FACTORY = ProviderType.GSON_FACTORY;
        GSON_FACTORY_LAZY = new LazyValue(gSON_FACTORY);
    }
}
