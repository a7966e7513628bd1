// Stand-in for ExoPlayer's ExtractorOutput (shrunk away).
package androidx;

public interface by {
    void c(hy seekMap);

    jy r(int id, int type);

    void a();
}
