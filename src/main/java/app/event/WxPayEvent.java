/*
 * Immutable event carrying one integer code; equality, hashing and toString are all based on that
 * code.
 */
package app.event;

public final class WxPayEvent {
    public final int code;

    /**
     * Any int is accepted, including 0 and negatives, because no ordinal check is made here.
     */
    public WxPayEvent(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WxPayEvent)) {
            return false;
        }
        return this.code == ((WxPayEvent) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WxPayEvent(code=");
        sb.append(code);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
