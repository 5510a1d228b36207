// Stands in for the analytics SDK's single shared DelayTarget.
package analytics.dispatch;

public final class DelayTargetHolder {
    public static final DelayTarget target = new DelayTarget();

    private DelayTargetHolder() {
    }
}
