/*
 * Closed BigDecimal range for Kotlin callers: contains and isEmpty compare by compareTo, which
 * ignores scale, while equals uses BigDecimal.equals, which does not, so 2.0 and 2.00 meet inside
 * contains but make different ranges.
 */
package ranges;

import java.math.BigDecimal;

import kotlin.ranges.ClosedRange;

/**
 * A closed range of BigDecimals, start to end inclusive.
 */
public final class DecimalRange implements ClosedRange<BigDecimal> {
    private final BigDecimal start;
    private final BigDecimal end;

    public DecimalRange(BigDecimal start, BigDecimal end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public BigDecimal getStart() {
        return start;
    }

    @Override
    public BigDecimal getEndInclusive() {
        return end;
    }

    public BigDecimal getEnd() {
        return end;
    }

    @Override
    public boolean contains(BigDecimal value) {
        // Because compareTo ignores scale, 1.0 lies in the range 1.00..2.
        return start.compareTo(value) <= 0 && value.compareTo(end) <= 0;
    }

    @Override
    public boolean isEmpty() {
        // Empty when start exceeds end, as in 3..1; contains is then false for every value.
        return start.compareTo(end) > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DecimalRange)) {
            return false;
        }
        DecimalRange range = (DecimalRange) other;
        // Any two empty ranges are equal whatever their bounds; otherwise 1.0..2 and 1.00..2
        // differ.
        return (isEmpty() && range.isEmpty()) || (start.equals(range.start) && end.equals(range.end));
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, in step with equals treating all empty ranges alike.
        return isEmpty() ? -1 : 31 * start.hashCode() + end.hashCode();
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
