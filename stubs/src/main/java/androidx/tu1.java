// Stand-in for OkHttp's Call interface (shrunk away).
package androidx;

public interface tu1 {
}
