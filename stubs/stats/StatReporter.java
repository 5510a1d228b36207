// Stands in for the QQ open SDK's statistics reporter: each report is written to the log and kept
// in memory on this machine (the newest 100).
package stats;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class StatReporter {
    private static final StatReporter INSTANCE = new StatReporter();
    private final ArrayDeque<String> reports = new ArrayDeque<>();

    private StatReporter() {
    }

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    /** One timed call: key names it, ret is its result code, info any detail. */
    public synchronized void report(String key, long startTime, long requestSize, long responseSize, int ret, String info) {
        String line = key + " start=" + startTime + " req=" + requestSize + " resp=" + responseSize + " ret=" + ret + " " + info;
        Log.i("openSDK_LOG.Stat", line);
        reports.addLast(line);
        if (reports.size() > 100) {
            reports.removeFirst();
        }
    }

    public synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }
}
