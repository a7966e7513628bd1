// Stand-in for the analytics library's measurement component interface (shrunk away).
package androidx;

public interface iy0 {
    tv0 o();
}
