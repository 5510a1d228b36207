// Stands in for the QQ open SDK's UiError: the error code, message and detail a web-bridge request
// fails with.
package result;

public final class BridgeResult {
    public final int code;
    public final String message;
    public final String detail;

    public BridgeResult(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "code: " + code + ", msg: " + message + ", detail: " + detail;
    }
}
