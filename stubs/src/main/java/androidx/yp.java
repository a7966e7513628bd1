// Stand-in for the player library's error listener (shrunk away).
package androidx;

public interface yp {
    boolean f(Exception error);
}
