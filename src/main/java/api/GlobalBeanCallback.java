package api;

import com.renlefen.ai.net.data.GlobalBean;

public final class GlobalBeanCallback extends z4.a_2<GlobalBean> {}
