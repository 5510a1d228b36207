/*
 * Checks that AppUtils.reportEvent calls end up as records in EventStore, with their names and
 * parameter values. The first test reports one event with a parameter map and one with null
 * parameters. The second test boots MainActivity against the local StandInServer, taps the second
 * home category tab and looks for that category's id. Both tests wait through awaitEvent. It polls
 * EventStore's snapshot of JSON records, each with a key, a type and a value that is itself JSON
 * text.
 */
package app.ui2;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.CreateFilterTypeAdapter;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.CreateIndexCategoryBean;
import com.renlefen.ai.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import server.StandInServer;
import z6.EventStore;

/** Events reported the way the screens do arrive, through SessionEventHandler, at the local collector. */
@RunWith(RobolectricTestRunner.class)
public class ReportEventTest {

    /**
     * The one application context is used both to report and to read EventStore back, so the store
     * that is read is the one that was written.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void reportedEventsReachTheCollectorWithNameAndValues() throws Exception {
        // The map's entries become the record's value JSON, which the check below parses again.
        HashMap params = new HashMap();
        params.put("recommend_name", "club");
        AppUtils.reportEvent(context, "n_myaccount_recommend", params);
        // Null parameters must still produce a record: awaitEvent(id) matches only key and type
        // and never parses the value.
        AppUtils.reportEvent(context, "uv_login", null);

        JSONObject withParams = awaitEvent("n_myaccount_recommend");
        // The value field is a JSON string inside the record, so it is parsed a second time. The
        // assertion message is that raw string, so a failure shows what was stored.
        assertTrue(withParams.getString("value"), new JSONObject(withParams.getString("value"))
                .optString("recommend_name").equals("club"));
        awaitEvent("uv_login");
    }

    /** A home screen category tap reports n_creation_class with its category id. */
    @Test
    public void categoryTapOnTheHomeScreenArrivesWithItsId() throws Exception {
        // The returned base URL goes into debug_rqh_dev so the launched app requests from it. The
        // finally block stops the server even when a wait fails.
        String url = StandInServer.start();
        try {
            PrefsKt.writePref(context, "debug_rqh_dev", url);
            // With consent already stored, no first-run privacy dialog sits over the home screen.
            PrefsKt.writePref(context, "init_check_privacy_agreement", true);
            MainActivity activity = AppStart.launch();
            RecyclerView tabs = ((ActivityMainBinding) activity.getBinding()).createTypeLinear;
            View cover = ((ActivityMainBinding) activity.getBinding()).coverView;
            // The tap lands on whatever view is at that point, so it waits until row 1 exists and
            // the cover view has been removed from its parent.
            TestSupport.waitFor(() -> tabs.findViewHolderForAdapterPosition(1) != null && cover.getParent() == null);
            TestSupport.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
            // The id comes from the adapter's data at position 1, the same position that was
            // tapped. The awaited event carries this id rather than the one the first category
            // reported at start.
            long id = ((CreateIndexCategoryBean.CreateCategoryData) ((CreateFilterTypeAdapter) tabs.getAdapter()).data.get(1)).getId();

            // The first category, selected at start, reported its own id before the tap.
            awaitEvent("n_creation_class", "category_id", String.valueOf(id));
        } finally {
            StandInServer.stop();
        }
    }

    /** The record stored under id, waiting for the SDK's work thread. */
    private JSONObject awaitEvent(String id) throws Exception {
        // With param null the value is never looked at, so any record with this key and type
        // matches.
        return awaitEvent(id, null, null);
    }

    /** As above, the record whose values hold param = value, when param is not null. */
    private JSONObject awaitEvent(String id, String param, String value) throws Exception {
        // Gives the work thread up to 10 s, rereading the snapshot every 20 ms. Nothing here runs
        // the main looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            List<String> records = EventStore.get(context).snapshot();
            for (String record : records) {
                JSONObject json = new JSONObject(record);
                // optString returns "" for a missing key, so a record lacking param does not match
                // a non-empty value.
                if (id.equals(json.optString("key")) && json.optInt("type") == EventStore.TYPE_EVENT
                        && (param == null || value.equals(new JSONObject(json.getString("value")).optString(param)))) {
                    return json;
                }
            }
            Thread.sleep(20);
        }
        // The message includes the whole snapshot, showing which records did arrive.
        throw new AssertionError("no event " + id + " " + param + "=" + value + " in " + EventStore.get(context).snapshot());
    }
}
