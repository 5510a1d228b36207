/*
 * Sends a camera-prompt draw request from the result fragment when invoked as a no-argument
 * callback. The request body is a one-entry JSON map built with the shared Gson instance. The size
 * comes from a touch point, and three string parameters are read from shared references at call
 * time, not at construction. After the request is issued, a task is posted to the fragment's root
 * view.
 */
package app.ui.home;

import android.graphics.PointF;
import android.util.Size;

import com.renlefen.ai.ui.UnityActivity;

import java.util.HashMap;

import dalledor.OperationOuterClass;

import ai.moduledetail.ProviderType;
import app.base.UnityActivityHolder;
import app.databinding.GenerateBinding;
import app.callback.ContentProvider;
import app.lambda.LambdaBase;
import kotlin.jvm.internal.Ref;
import app.lazyinit.LazyValue;
import kotlin.Unit;
import com.google.gson.Gson;
import api.ApiClient;

/**
 * Captures its inputs at construction but reads the mutable parts (the Ref elements and the touch
 * point fields) only when invoke runs.
 */
public final class CameraPromptRequest extends LambdaBase implements ContentProvider {
    public final OperationOuterClass.CreateAIPic createRequest;
    public final MagicResultFragment fragment;
    public final PointF touchPoint;
    /**
     * Shared references whose element values are cast to String at invoke time, so whatever was
     * assigned last before the call is what gets sent.
     */
    public final Ref.ObjectRef firstParamProvider;
    public final Ref.ObjectRef secondParamProvider;
    public final Ref.ObjectRef thirdParamProvider;

    /**
     * The three Ref objects are stored, not their values, letting code that still holds them
     * change what the request will carry.
     */
    public CameraPromptRequest(OperationOuterClass.CreateAIPic createAIPic, MagicResultFragment magicBottleFragment, PointF pointF, Ref.ObjectRef settingsRef, Ref.ObjectRef settingsRef2, Ref.ObjectRef settingsRef3) {
        super(0);
        this.createRequest = createAIPic;
        this.fragment = magicBottleFragment;
        this.touchPoint = pointF;
        this.firstParamProvider = settingsRef;
        this.secondParamProvider = settingsRef2;
        this.thirdParamProvider = settingsRef3;
    }

    @Override // app.callback.ContentProvider
    public final Object invoke() {
        // The body is a map with the single key cameraPrompt, serialised to JSON below.
        HashMap bodyMap = new HashMap();
        String cameraPrompt = this.createRequest.getCameraPrompt();
        bodyMap.put("cameraPrompt", cameraPrompt);
        MagicResultFragment magicBottleFragment = this.fragment;
        UnityActivity unityActivity = UnityActivityHolder.getInstance();
        LazyValue lazyValue = ApiClient.globalClient;
        // Uses the Gson held lazily by ApiClient.globalClient, so the first call here may create
        // it.
        String bodyJson = ((Gson) lazyValue.getValue()).toJson(bodyMap);
        // The float coordinates are truncated toward zero, e.g. a touch at (540.7, 960.2) becomes
        // a Size of 540x960.
        Size size = new Size((int) this.touchPoint.x, (int) this.touchPoint.y);
        String str = (String) this.firstParamProvider.element;
        String str2 = (String) this.secondParamProvider.element;
        String str3 = (String) this.thirdParamProvider.element;
        MagicResultFragment magicBottleFragment2 = this.fragment;
        // The PreviewGidController passed last is handed to requestDraw for the outcome. Right
        // after, a ViewEnablerRunnable is posted on the binding's root view, so it runs later on
        // that view's thread rather than inside this call.
        MagicResultFragment.requestDraw(magicBottleFragment, unityActivity, bodyJson, size, str, str2, str3, new PreviewGidController(magicBottleFragment2, ProviderType.UNITY_INIT, 1));
        ((GenerateBinding) magicBottleFragment2.getBinding2()).root.post(new ViewEnablerRunnable(magicBottleFragment2, 1));
        // Returns Unit because the ContentProvider contract expects an Object result and the
        // request's outcome is delivered elsewhere.
        return Unit.INSTANCE;
    }
}
