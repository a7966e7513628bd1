// Stand-in for ExoPlayer's Format (shrunk away): a track format, passed through.
package androidx;

/**
 * Carries no fields, unlike ExoPlayer's Format.
 */
public class hv {
}
