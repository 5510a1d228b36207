package listener;

import org.json.JSONObject;

import result.BridgeResult;

/**
 * Receives the outcome of a web-bridge request: one of success, error or cancel.
 */
public interface Callback {
    void onSuccess(JSONObject result);

    void onError(BridgeResult result);

    void onCancel();
}
