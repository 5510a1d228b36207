/*
 * Gson TypeToken for GlobalBean; it is subclassed so that the generic type survives at runtime.
 */
package api;

import com.renlefen.ai.net.data.GlobalBean;

public final class GlobalBeanCallback extends com.google.gson.reflect.TypeToken<GlobalBean> {}
