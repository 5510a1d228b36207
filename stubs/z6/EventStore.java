// Stand-in for the analytics SDK (Umeng) event store: keeps every event on this machine, in memory and in an append-only file.
package z6;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Each stored record is one JSON line {"type", "key", "value", "ts"} in files/analytics/events.log
 * and in an in-memory list. Nothing is ever sent off the machine.
 */
public final class EventStore {
    /** A custom event: key is the event id, value its properties. */
    public static final int TYPE_EVENT = 1;
    /** An event kept under its "__ii" id. */
    public static final int TYPE_INSTANT = 2;
    /** A session start or end: key is the session id. */
    public static final int TYPE_SESSION = 3;
    /** A built envelope. */
    public static final int TYPE_ENVELOPE = 4;

    private static EventStore instance;

    private final File file;
    private final List<String> records = new ArrayList<>();

    private EventStore(File file) {
        this.file = file;
    }

    /** The store under context's files dir; the first context given decides the file. */
    public static synchronized EventStore get(Context context) {
        if (instance == null) {
            File dir = new File(context.getApplicationContext().getFilesDir(), "analytics");
            dir.mkdirs();
            instance = new EventStore(new File(dir, "events.log"));
        }
        return instance;
    }

    public synchronized void storeEvent(int type, String key, String value) {
        String line;
        try {
            line = new JSONObject().put("type", type).put("key", key).put("value", value)
                    .put("ts", System.currentTimeMillis()).toString();
        } catch (JSONException e) {
            return;
        }
        records.add(line);
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            Log.w("EventStore", "could not append to " + file, e);
        }
    }

    /** The records stored since the app started, oldest first. */
    public synchronized List<String> snapshot() {
        return new ArrayList<>(records);
    }
}
