// Stand-in for a shrunk StringBuilder helper (compiler-generated concatenation).
package androidx;

public class we {
    public static StringBuilder e(String s) {
        return new StringBuilder(s);
    }
}
