// Stand-in for ExoPlayer's SeekMap (shrunk away); b is the unseekable one.
package androidx;

/**
 * Declares none of ExoPlayer SeekMap's methods, and b drops both its arguments.
 */
public interface hy {
    class b implements hy {
        public b(long durationUs, long position) {
        }
    }
}
