package e.i.b;

import java.util.Objects;

/**
 * Null and equality checks that the decompiled classes call under this short name.
 */
public final class d_2 {

    /** Equality that takes null on either side. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws when a value that must be there is null; expression names it. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Throws for a required parameter that was null. */
    public static void a(String parameter) {
        throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
    }

    /** Throws for a property read before it was set. */
    public static void b(String property) {
        throw new IllegalStateException("property " + property + " has not been initialized");
    }

    public static void a() {
        throw new NullPointerException();
    }
}
