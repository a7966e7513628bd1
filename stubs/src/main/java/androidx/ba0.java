// Stand-in for ExoPlayer's Util (shrunk away): l() is getIntegerCodeForString.
package androidx;

public class ba0 {
    public static int l(String s) {
        return s.charAt(0) << 24 | s.charAt(1) << 16 | s.charAt(2) << 8 | s.charAt(3);
    }
}
