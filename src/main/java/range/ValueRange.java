package range;

/**
 * A closed range of numbers a seekbar value may take.
 */
public interface ValueRange {
    Object getStart();

    Object getEnd();
}
