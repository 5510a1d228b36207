package range;

/**
 * A range of whole frames, start to end inclusive. Ranges with the same bounds are equal.
 */
public final class TimeRange {
    public final int start;
    public final int end;

    public TimeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Number of frames covered, both ends counted; 0 when end lies before start. */
    public final int length() {
        return end < start ? 0 : end - start + 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRange && ((TimeRange) other).start == start && ((TimeRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
