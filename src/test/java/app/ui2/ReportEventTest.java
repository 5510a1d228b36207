package app.ui2;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import z6.EventStore;

/** Events reported the way the screens do arrive, through SessionEventHandler, at the local collector. */
@RunWith(RobolectricTestRunner.class)
public class ReportEventTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void reportedEventsReachTheCollectorWithNameAndValues() throws Exception {
        HashMap params = new HashMap();
        params.put("recommend_name", "club");
        AppUtils.reportEvent(context, "n_myaccount_recommend", params);
        AppUtils.reportEvent(context, "uv_login", null);

        JSONObject withParams = awaitEvent("n_myaccount_recommend");
        assertTrue(withParams.getString("value"), new JSONObject(withParams.getString("value"))
                .optString("recommend_name").equals("club"));
        awaitEvent("uv_login");
    }

    /** The record stored under id, waiting for the SDK's work thread. */
    private JSONObject awaitEvent(String id) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            List<String> records = EventStore.get(context).snapshot();
            for (String record : records) {
                JSONObject json = new JSONObject(record);
                if (id.equals(json.optString("key")) && json.optInt("type") == EventStore.TYPE_EVENT) {
                    return json;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no event " + id + " in " + EventStore.get(context).snapshot());
    }
}
