// Stand-in for Kotlin's Intrinsics (shrunk away): null checks and null-safe equality.
package androidx;

import java.util.Objects;

public class pt1 {
    public static void d(Object o, String param) {
        if (o == null) throw new NullPointerException("Parameter " + param + " is null");
    }

    public static void c(Object o, String expression) {
        if (o == null) throw new NullPointerException(expression + " is null");
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
