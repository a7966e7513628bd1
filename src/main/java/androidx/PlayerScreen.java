// The type of the screen attached to the radio service (MainActivity).
package androidx;

/**
 * A marker interface with no members, so implementers add nothing.
 */
public interface PlayerScreen {
}
