// Stand-in for the crash-reporting library's entry point (shrunk away): not rebuilt, does nothing.
package androidx;

public class vj1 {
    static final vj1 INSTANCE = new vj1();

    public static vj1 a() {
        return INSTANCE;
    }

    public void b(boolean enabled) {
    }
}
