// Stand-in for ExoPlayer's Extractor interface (shrunk away).
package androidx;

import java.io.IOException;

public interface ay {
    void c(by output);

    boolean f(xx input) throws IOException, InterruptedException;

    int d(xx input, gy seekPosition) throws IOException, InterruptedException;

    void j(long position, long timeUs);

    void a();
}
