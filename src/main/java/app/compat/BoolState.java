/*
 * Immutable holder of a single enabled flag, fixed once at construction.
 */
package app.compat;

public  final class BoolState {
    public final boolean enabled;
    public BoolState( boolean enabled) {

        this.enabled = enabled;

    }
    // the int argument is ignored
    public  BoolState( boolean enabled, int flags) {

        this.enabled = enabled;

    }
}
