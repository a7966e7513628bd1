// Stand-in for ExoPlayer's ExtractorInput (shrunk away): d peeks, g reads fully.
package androidx;

import java.io.IOException;

public interface xx {
    boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    boolean g(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
}
