// Stands in for OkHttp's internal Http2Connection.ReaderRunnable, for the first commit's copy of
// OkHttp's HTTP/2 settings handling (SettingsApplier reads its connection).
package app.settings;

public final class ConnectionReader {
    public final Connection connection;

    public ConnectionReader(Connection connection) {
        this.connection = connection;
    }
}
