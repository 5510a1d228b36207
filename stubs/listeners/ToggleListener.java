// Stands in for a material widget piece that is switched on by a posted task
// (androidx.activity.b_2 action 6).
package listeners;

public interface ToggleListener {
    void setToggled(boolean toggled);
}
