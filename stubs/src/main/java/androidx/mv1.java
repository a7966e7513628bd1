// Stand-in for OkHttp's HttpUrl (shrunk away): only its percent-encoder.
package androidx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class mv1 {
    public static final b a = new b();

    public static class b {
        // Bits of mask: the argument takes its default (0 pos, 1 limit, 3 alreadyEncoded, 4 strict, 6 unicodeAllowed).
        public static String a(b x, String in, int pos, int limit, String set, boolean enc, boolean strict,
                boolean plus, boolean uni, Charset cs, int mask) {
            if ((mask & 1) != 0) pos = 0;
            if ((mask & 2) != 0) limit = in.length();
            if ((mask & 8) != 0) enc = false;
            if ((mask & 64) != 0) uni = false;
            StringBuilder s = new StringBuilder();
            for (int i = pos, c; i < limit; i += Character.charCount(c)) {
                c = in.codePointAt(i);
                if (c < 32 || c == 127 || c >= 128 && !uni || set.indexOf(c) >= 0 || c == '%' && !enc || c == '+' && plus) {
                    for (byte y : new String(Character.toChars(c)).getBytes(cs == null ? StandardCharsets.UTF_8 : cs)) {
                        s.append(String.format("%%%02X", y & 255));
                    }
                } else {
                    s.appendCodePoint(c);
                }
            }
            return s.toString();
        }
    }
}
