// Podcast screen: one episode of a program.
package androidx;

public class Episode {
    /**
     * Empty defaults leave a row blank when the feed omits a tag.
     */
    public String title = "", date = "", audioUrl = "";
}
