/*
 * Supplies one fixed colour: k() returns -16777216, which is 0xFF000000, opaque black as an ARGB
 * int. kind is stored but never read here.
 */
package app.colorpicker;

public final class BlackColorSupplier extends l8.h_2 implements app.callback.ContentProvider {
    public static final BlackColorSupplier DEFAULT_INSTANCE = new BlackColorSupplier(0);
    public static final BlackColorSupplier ALT_INSTANCE = new BlackColorSupplier(1);
    public final int kind;

    public BlackColorSupplier(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object k() {
        return -16777216;
    }
}
