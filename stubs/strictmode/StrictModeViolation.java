// Stands in for androidx.fragment.app.strictmode.Violation (fragment 1.4 and later; this build has
// fragment 1.3.6): a fragment strict mode policy violation, thrown under PENALTY_DEATH.
package strictmode;

public class StrictModeViolation extends RuntimeException {
    public StrictModeViolation(String message) {
        super(message);
    }
}
