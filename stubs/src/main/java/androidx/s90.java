// Stand-in for ExoPlayer's ParsableByteArray (shrunk away): big-endian reads from a_5 at position.
package androidx;

public class s90 {
    public final byte[] a_5;
    /**
     * No limit is kept, unlike ParsableByteArray, so reads stop only at the array's end.
     */
    int position;

    public s90(int size) {
        a_5 = new byte[size];
    }

    public void v() {
        position = 0;
    }

    public int p() {
        return a_5[position++] & 255;
    }

    public int d() {
        return p() << 24 | p() << 16 | p() << 8 | p();
    }

    public long q() {
        return d() & 0xFFFFFFFFL;
    }

    public long j() {
        return q() << 32 | q();
    }
}
