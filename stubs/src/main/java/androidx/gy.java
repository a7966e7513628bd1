// Stand-in for ExoPlayer's PositionHolder (shrunk away).
package androidx;

/**
 * Has no position field, unlike ExoPlayer's PositionHolder.
 */
public class gy {
}
