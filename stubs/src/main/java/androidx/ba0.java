// Stand-in for ExoPlayer's Util (shrunk away): l() is getIntegerCodeForString.
package androidx;

public class ba0 {
    public static int l(String code) {
        // Needs exactly four characters, where ExoPlayer's version packs up to four and rejects
        // more.
        return code.charAt(0) << 24 | code.charAt(1) << 16 | code.charAt(2) << 8 | code.charAt(3);
    }
}
