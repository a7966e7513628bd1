// Stand-in for ExoPlayer's TrackOutput (shrunk away).
package androidx;

public interface jy {
    void b(hv format);

    void c(s90 data, int length);

    void d(long timeUs, int flags, int size, int offset, Object cryptoData);
}
