// Stand-in for the analytics library's service connection (shrunk away): a the service, null when not connected.
package androidx;

public class wz0 {
    public ov0 a;
    final b logHolder = new b();

    public b f() {
        return logHolder;
    }

    public void F() {
    }

    // The log holder; a_7 its error log.
    public static class b {
        public c a_7 = new c();
    }

    public static class c {
        public void a(String message) {
            System.err.println(message);
        }

        public void b(String message, Object arg) {
            System.err.println(message + ": " + arg);
        }
    }
}
