/*
 * Callback that reports the outcome of a web bridge call to StatReporter and then passes it on to
 * an optional nextCallback. Success and error each send one stat record stamped with the current
 * elapsedRealtime; cancel sends none. After forwarding, nextCallback is cleared, so the chained
 * callback receives at most one outcome even if this object is called again.
 */
package app.webbridge;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import listener.Callback;
import result.BridgeResult;
import stats.StatReporter;
import app.util.hash.HashCombiner;

public final class BridgeCallback implements Callback {

    public final String stat_key;
    public final String stat_value;
    /**
     * Null unless set after construction; each handler checks it before forwarding.
     */
    public Callback nextCallback;

    public BridgeCallback(Activity activity, String stat) {
        new WeakReference(activity);
        stat_key = "";
        stat_value = stat;
        nextCallback = null;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        StatReporter rep = StatReporter.getInstance();
        final String key = HashCombiner.appendPair(new StringBuilder(), stat_key, "_H5");
        final long startTime = SystemClock.elapsedRealtime();
        // A result without a usable integer "ret" reports -6.
        final int successRet = result.optInt("ret", -6);
        final String successInfo = stat_value;
        rep.report(key, startTime,0L, 0L, successRet, successInfo);
        if (nextCallback != null) {
            nextCallback.onSuccess(result);
            nextCallback = null;
        }
    }

    @Override
    public final void onError(BridgeResult result) {
        // An error message, when present, is combined with stat_value through appendPair;
        // otherwise stat_value alone is reported.
        final String failInfo = (result.message == null) ? stat_value : HashCombiner.appendPair(new StringBuilder(), result.message, stat_value);
        StatReporter rep = StatReporter.getInstance();
        final String key = HashCombiner.appendPair(new StringBuilder(), stat_key, "_H5");
        final long startTime = SystemClock.elapsedRealtime();
        rep.report(key, startTime, 0L, 0L, result.code, failInfo);
        if (nextCallback != null) {
            nextCallback.onError(result);
            nextCallback = null;
        }
    }

    @Override
    public final void onCancel() {
        if (nextCallback != null) {
            nextCallback.onCancel();
            nextCallback = null;
        }
    }
}
