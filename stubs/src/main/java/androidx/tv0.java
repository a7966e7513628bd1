// Stand-in for the analytics library's client state (shrunk away): a_6 the app id.
package androidx;

public class tv0 {
    public String a_6;

    public void t() {
        if (a_6 == null) throw new IllegalStateException("Not initialized");
    }
}
