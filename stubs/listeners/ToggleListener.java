// Stands in for a material widget piece that is switched on by a posted task
// (androidx.activity.PostedActionRunnable action 6).
package listeners;

public interface ToggleListener {
    void setToggled(boolean toggled);
}
