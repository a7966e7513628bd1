// Stand-in for the analytics library's measurement component (shrunk away): a.a_19 its config store.
package androidx;

public class yx0 implements iy0 {
    public final b a = new b();
    public final tv0 c = new tv0();

    public tv0 o() {
        return c;
    }

    public static class b {
        public gr0 a_19 = new gr0();
    }
}
