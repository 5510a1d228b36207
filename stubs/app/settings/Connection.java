// Stands in for OkHttp's internal okhttp3.internal.http2.Http2Connection, whose fields the first
// commit's copies of OkHttp tasks use (SettingsApplier, SettingsTask, ModuleLaunchTask) and which
// the real class keeps private. It keeps the connection state and writes PING and SETTINGS frames.
package app.settings;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Connection {
    /** Told about new streams and about settings the peer sent. */
    public interface Listener {
        void onStream(Stream stream) throws IOException;

        void onSettings(Connection connection, Settings settings);
    }

    public final String connectionName;
    public final String name;
    public final Listener listener;
    public final Writer writer;
    public final Executor executor;
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public Settings remoteSettings = new Settings();
    public long sentPings;
    public long receivedPongs;
    public boolean failed;
    public IOException failure;

    public Connection(String name, Listener listener, OutputStream out, Executor executor) {
        this.connectionName = name;
        this.name = name;
        this.listener = listener;
        this.writer = new Writer(out);
        this.executor = executor;
    }

    /** Marks the connection failed (cause may be null) and closes its output. */
    public void fail(IOException cause) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
            failure = cause;
        }
        try {
            writer.close();
        } catch (IOException ignored) {
            // Already failing; nothing more to report.
        }
    }

    public void reportError(IOException e) {
        fail(e);
    }

    /** Writes HTTP/2 frames: a 9-byte header (length, type, flags, stream id) and the payload. */
    public static final class Writer {
        private final DataOutputStream out;

        public Writer(OutputStream out) {
            this.out = new DataOutputStream(out);
        }

        /** A PING frame (type 6) carrying two ints; ack sets flag 1. */
        public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
            frameHeader(8, 6, ack ? 1 : 0);
            out.writeInt(payload1);
            out.writeInt(payload2);
            out.flush();
        }

        /** A SETTINGS frame (type 4) with one 6-byte entry per set slot. */
        public synchronized void write(Settings settings) throws IOException {
            frameHeader(Integer.bitCount(settings.mask) * 6, 4, 0);
            for (int i = 0; i < settings.values.length; i++) {
                if (settings.isSet(i)) {
                    out.writeShort(i == 4 ? 3 : i == 7 ? 4 : i);
                    out.writeInt(settings.values[i]);
                }
            }
            out.flush();
        }

        public synchronized void close() throws IOException {
            out.close();
        }

        private void frameHeader(int length, int type, int flags) throws IOException {
            out.writeByte((length >>> 16) & 0xff);
            out.writeByte((length >>> 8) & 0xff);
            out.writeByte(length & 0xff);
            out.writeByte(type & 0xff);
            out.writeByte(flags & 0xff);
            out.writeInt(0);
        }
    }
}
