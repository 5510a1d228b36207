// Stands in for OkHttp's internal okhttp3.internal.http2.Http2Stream, for the first commit's copy of
// OkHttp's HTTP/2 connection tasks (SettingsApplier adds window credit, SettingsTask closes a
// stream whose listener failed).
package app.settings;

import java.io.IOException;

public final class Stream {
    public final int id;
    public final Connection connection;
    /** Bytes this stream may still write; grows when the peer widens the window. */
    public long credit;
    public ErrorCode errorCode;
    public IOException errorException;

    public Stream(int id, Connection connection, long credit) {
        this.id = id;
        this.connection = connection;
        this.credit = credit;
    }

    public synchronized boolean isOpen() {
        return errorCode == null;
    }

    /** Closes the stream with rstStatusCode, drops it from its connection and wakes any waiters. */
    public void close(ErrorCode rstStatusCode, IOException errorException) throws IOException {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = rstStatusCode;
            this.errorException = errorException;
            notifyAll();
        }
        synchronized (connection) {
            connection.streams.remove(id);
        }
    }
}
