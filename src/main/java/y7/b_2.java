package y7;

/**
 * A lazily computed value (kotlin.Lazy); a() returns it.
 */
public interface b_2<T> extends kotlin.Lazy<T> {
    T a();
}
