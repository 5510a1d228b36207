package adapt;

import android.app.Activity;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Before AutoSize adapts a screen, it takes the current screen size (which changes with
 * rotation and split screen) as the size to adapt to.
 */
public final class ProtocolCollections implements onAdaptListener {
    @Override
    public void onAdaptBefore(Object target, Activity activity) {
        int[] size = ScreenUtils.getScreenSize(activity);
        AutoSizeConfig.getInstance().setScreenWidth(size[0]);
        AutoSizeConfig.getInstance().setScreenHeight(size[1]);
    }

    @Override
    public void onAdaptAfter(Object target, Activity activity) {
    }
}
