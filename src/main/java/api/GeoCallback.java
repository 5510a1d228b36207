package api;

import com.renlefen.ai.net.data.GeoBean;
import com.renlefen.ai.net.data.GlobalBean;
import kotlin.jvm.functions.Function1;

public final class GeoCallback extends BaseCallback {
    public final Function1 callback;

    public GeoCallback(Function1 action) {
        super(GeoBean.class);
        this.callback = action;
    }

    @Override
    public void onResponse(GlobalBean globalBean) {
        GeoBean geoBean = (GeoBean) globalBean;
        GeoBean.Geo geoObj = geoBean.getGeo();
        String areaName = "";

        if (geoObj != null) {
            areaName = geoObj.getRegion();
            if (areaName == null) areaName = "";
        }

        GeoBean.Geo geoObj2 = geoBean.getGeo();
        String provinceName = "";

        if (geoObj2 != null) {
            provinceName = geoObj2.getProvince();
            if (provinceName == null) provinceName = "";
        }

        callback.invoke(Boolean.valueOf(q1.a_2.d(areaName, "中国")
                && !q1.a_2.d(provinceName, "香港")
                && !q1.a_2.d(provinceName, "台湾")
                && !q1.a_2.d(provinceName, "澳门")));
    }

    @Override
    public void onError(String str) {
        q1.a_2.j(str, "msg");
        callback.invoke(Boolean.valueOf(false));
    }
}
