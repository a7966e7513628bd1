// Stand-in for the player library's video controls (shrunk away): b(true) shows loading.
package androidx;

public interface iq {
    void b(boolean loading);
}
