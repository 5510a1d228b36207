package app.ui.home;

import android.graphics.PointF;
import android.util.Size;

import com.renlefen.ai.ui.UnityActivity;

import java.util.HashMap;

import dalledor.OperationOuterClass;

import ai.moduledetail.ProviderType;
import app.base.UnityActivityHolder;
import app.binding.GenerateBinding;
import app.functional.ContentProvider;
import app.lambda.LambdaBase;
import app.lambda.SettingsRef;
import app.lang.LazyValue;
import app.lang.UnitValue;
import app.net.GsonUtil;
import app.ui2.ClientHolder;

/**
 * Builds the draw request from a camera prompt and a touch point. It then re-enables the
 * fragment's views.
 */
public final class CameraPromptRequest extends LambdaBase implements ContentProvider {
    public final OperationOuterClass.CreateAIPic createRequest;
    public final MagicBottleFragment fragment;
    public final PointF touchPoint;
    public final SettingsRef firstParamProvider;
    public final SettingsRef secondParamProvider;
    public final SettingsRef thirdParamProvider;

    public CameraPromptRequest(OperationOuterClass.CreateAIPic createAIPic, MagicBottleFragment magicBottleFragment, PointF pointF, SettingsRef settingsRef, SettingsRef settingsRef2, SettingsRef settingsRef3) {
        super(0);
        this.createRequest = createAIPic;
        this.fragment = magicBottleFragment;
        this.touchPoint = pointF;
        this.firstParamProvider = settingsRef;
        this.secondParamProvider = settingsRef2;
        this.thirdParamProvider = settingsRef3;
    }

    @Override // app.functional.ContentProvider
    public final Object invoke() {
        // The JSON body holds only the cameraPrompt field.
        HashMap bodyMap = new HashMap();
        String cameraPrompt = this.createRequest.getCameraPrompt();
        bodyMap.put("cameraPrompt", cameraPrompt);
        MagicBottleFragment magicBottleFragment = this.fragment;
        UnityActivity unityActivity = UnityActivityHolder.getInstance();
        LazyValue lazyValue = ClientHolder.client;
        String bodyJson = GsonUtil.getInstance().toJson(bodyMap);
        // The touch point is cut down to whole pixels for the Size. For example, (120.7, 64.2)
        // becomes 120 x 64.
        Size size = new Size((int) this.touchPoint.x, (int) this.touchPoint.y);
        // Each settings value must be a String or null, or the cast throws.
        String str = (String) this.firstParamProvider.value;
        String str2 = (String) this.secondParamProvider.value;
        String str3 = (String) this.thirdParamProvider.value;
        MagicBottleFragment magicBottleFragment2 = this.fragment;
        MagicBottleFragment.requestDraw(magicBottleFragment, unityActivity, bodyJson, size, str, str2, str3, new PreviewGidController(magicBottleFragment2, ProviderType.UNITY_INIT, 1));
        ((GenerateBinding) magicBottleFragment2.getBinding2()).root.post(new ViewEnablerRunnable(magicBottleFragment2, 1));
        return UnitValue.INSTANCE;
    }
}
