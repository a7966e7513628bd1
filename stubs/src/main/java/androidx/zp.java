// Stand-in for the player library's prepared listener (shrunk away).
package androidx;

public interface zp {
    void b();
}
