/*
 * Turns the ip2geo reply into a single Boolean for the caller. It reads region and province from
 * GeoBean.getGeo(), treating a missing geo object or a null field as "". It passes true only for
 * one region that excludes three listed provinces, and passes false on any error.
 */
package api;

import com.renlefen.ai.net.data.GeoBean;
import com.renlefen.ai.net.data.GlobalBean;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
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

        // True only if the region is exactly "中国" and the province is none of "香港", "台湾", "澳门".
        // For example, region "中国" with province "香港" gives false, and any other region gives
        // false.
        callback.invoke(Boolean.valueOf(Intrinsics.areEqual(areaName, "中国")
                && !Intrinsics.areEqual(provinceName, "香港")
                && !Intrinsics.areEqual(provinceName, "台湾")
                && !Intrinsics.areEqual(provinceName, "澳门")));
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // A failed query counts as false.
        callback.invoke(Boolean.valueOf(false));
    }
}
