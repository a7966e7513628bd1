/*
 * Drives RawCcExtractor over in-memory bytes. In serves the input, Out records each sample's data
 * and then its time and size into log, and run keeps reading until the extractor reports the end.
 * chunk appends one sample to the shared stream, so each test writes a file, parses it and
 * compares the log, which run then clears along with the stream.
 */
package androidx;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.ParserException;
import java.io.*;
import org.junit.Test;

public class RawCcExtractorTest {
    /**
     * Shared by Out and run; run empties it after each parse so each result stands alone.
     */
    final StringBuilder log = new StringBuilder();
    final ByteArrayOutputStream b = new ByteArrayOutputStream();
    final DataOutputStream o = new DataOutputStream(b);

    // Input over a byte array; d peeks, g reads.
    static class In implements xx {
        final byte[] b;
        int p;

        In(byte[] b) {
            this.b = b;
        }

        /**
         * A peek reads and then rewinds by n, so the position stays where it was when the read
         * succeeds.
         */
        public boolean d(byte[] t, int off, int n, boolean end) throws IOException {
            boolean r = g(t, off, n, end);
            p -= r ? n : 0;
            return r;
        }

        public boolean g(byte[] t, int off, int n, boolean end) throws IOException {
            // When end is allowed, reaching exactly the end returns false; a read that runs past
            // the end partway through throws EOFException instead.
            if (end && p == b.length) return false;
            if (p + n > b.length) throw new EOFException();
            System.arraycopy(b, p, t, off, n);
            p += n;
            return true;
        }
    }

    class Out implements by, jy {
        public void c(hy m) {}
        public jy r(int id, int type) { return this; }
        public void a() {}
        public void b(hv f) {}
        public void c(s90 d, int n) { log.append(new String(d.a_5, 0, n)); }
        public void d(long t, int flags, int size, int off, Object c) { log.append("@" + t + "/" + size + " "); }
    }

    String run(byte[] in) throws Exception {
        RawCcExtractor e = new RawCcExtractor(new hv());
        e.c(new Out());
        In i = new In(in);
        int r;
        while ((r = e.d(i, new gy())) == 0) ;
        assertEquals(-1, r);
        String s = log.toString();
        log.setLength(0);
        // Resetting b lets the next case write a fresh file into the same stream.
        b.reset();
        return s;
    }

    void chunk(int v, long t, String s) throws IOException {
        // Version 0 writes a 4-byte timestamp and version 1 writes an 8-byte one.
        if (v == 0) o.writeInt((int) t); else o.writeLong(t);
        // One byte holding s.length()/3, e.g. 2 for "abcdef", so test strings are kept to
        // multiples of three.
        o.write(s.length() / 3);
        o.writeBytes(s);
    }

    @Test
    public void sniffs() throws Exception {
        RawCcExtractor e = new RawCcExtractor(new hv());
        // The RCC signature is accepted and a different one is refused.
        assertTrue(e.f(new In("RCC\1\0\0\0\0".getBytes())));
        assertFalse(e.f(new In("RIFF\0\0\0\0".getBytes())));
    }

    @Test
    public void readsSamples() throws Exception {
        o.writeBytes("RCC\1\0\0\0\0");
        chunk(0, 90, "abcdef");
        chunk(0, 45000, "ghi");
        // In version 0, the time is timestamp × 1000000 / 45000: 90 gives 2000 and 45000 gives
        // 1000000, and the logged sizes are 6 and 3 bytes.
        assertEquals("abcdef@2000/6 ghi@1000000/3 ", run(b.toByteArray()));
        // The fifth header byte, 1 here, selects 8-byte timestamps.
        o.writeBytes("RCC\1\1\0\0\0");
        chunk(1, 5, "xyz");
        // Version 1 times pass through unchanged, so 5 is logged as 5.
        assertEquals("xyz@5/3 ", run(b.toByteArray()));
    }

    @Test
    public void rejectsBadSignatureAndVersion() {
        IOException x = assertThrows(IOException.class, () -> run("RIFF\0\0\0\0".getBytes()));
        // A wrong signature gives an IOException with this exact message.
        assertEquals("Input not RawCC", x.getMessage());
        // Version byte 2 is not accepted and raises a ParserException.
        assertThrows(ParserException.class, () -> run("RCC\1\2\0\0\0".getBytes()));
    }
}
