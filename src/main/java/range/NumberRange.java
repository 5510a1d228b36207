/*
 * Float range that serves a seekbar as its ValueRange: the getters box the bounds, contains tests
 * both ends inclusively, and equality compares both bounds by value.
 */
package range;

/**
 * A closed float range; the default is 0 to 100, the seekbars' default maximum.
 */
public final class NumberRange implements ValueRange {
    public final float start;
    public final float end;

    public NumberRange() {
        this(0.0f, 100.0f);
    }

    public NumberRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEnd() {
        return end;
    }

    /**
     * Both ends count: in the default range 0 and 100 are inside, 100.5 is not, and a NaN value
     * never is.
     */
    public final boolean contains(float value) {
        return start <= value && value <= end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberRange && ((NumberRange) other).start == start && ((NumberRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
