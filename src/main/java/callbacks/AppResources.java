package callbacks;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.net.data.AICostConfigBean;

/**
 * Receives the AI cost configuration (from the pref cache or the server) and keeps it on the
 * application.
 */
public final class AppResources implements k8.l_2 {
    public final PofiApplication application;

    public AppResources(PofiApplication application) {
        this.application = application;
    }

    @Override
    public Object i(Object config) {
        application.costConfig = (AICostConfigBean.AICostConfigData) config;
        return kotlin.Unit.INSTANCE;
    }
}
