// Stand-in for the player library's listener holder (shrunk away): prepared, error, completion.
package androidx;

public class zo {
    public zp a_7;
    public yp a_9;
    public xp a_10;
}
