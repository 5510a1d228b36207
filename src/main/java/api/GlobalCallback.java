/*
 * BaseCallback for GlobalBean with no overrides, so every hook stays a no-op; openAi uses it.
 */
package api;

import com.renlefen.ai.net.data.GlobalBean;

public final class GlobalCallback extends BaseCallback {
    public GlobalCallback() {
        super(GlobalBean.class);
    }
}
