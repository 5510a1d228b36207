package core;

/**
 * One request parameter: its name and its value, which may be null (then it is left out).
 */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
