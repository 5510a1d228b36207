/*
 * Captures a full generic type, such as List<String>, as a value that can be compared and hashed.
 * The no-argument constructor reads the type argument of an anonymous subclass's generic
 * superclass, and the other constructor takes a Type directly. Both canonicalize the type with
 * Gson's $Gson$Types, derive its raw class and compute the hash once, which hashCode then returns.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int hash;

    /**
     * Used as new TypeToken<List<String>>() {}, the superclass is TypeToken<List<String>>, so type
     * becomes List<String> and rawType List. A raw subclass (superclass exactly TypeToken) throws
     * IllegalStateException, and so does any subclass more than one level down.
     */
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                this.rawType = $Gson$Types.getRawType(type);
                hash = type.hashCode();
                return;
            }
        }
        else if (superclass == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeToken(Type type) {
        // A null type makes requireNonNull throw NullPointerException before any field is set.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the canonical types structurally rather than by identity, so two separately
        // built tokens for the same type are equal.
        return o instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
