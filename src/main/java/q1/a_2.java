package q1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the name the callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter: throws when a parameter is null. */
    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: throws when an expression's value is null. */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual: null-safe equals. */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void u(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The view binding lookup: the child of root with the id, or null. */
    public static View o(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
