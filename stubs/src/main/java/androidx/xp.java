// Stand-in for the player library's completion listener (shrunk away).
package androidx;

public interface xp {
    void e();
}
