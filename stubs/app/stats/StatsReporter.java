// Stands in for the QQ open SDK's report manager (the singleton that share checks report to).
package app.stats;

public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }
}
