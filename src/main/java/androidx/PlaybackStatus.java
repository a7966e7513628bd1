// The radio service's playback states, for its notification.
package androidx;

/**
 * There are only two states, and a stopped player has no value of its own.
 */
public enum PlaybackStatus {
    PLAYING, PAUSED
}
