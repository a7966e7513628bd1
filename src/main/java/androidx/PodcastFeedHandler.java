// Podcast screen: SAX handler of the podcasts RSS, each <channel>'s title keys the Episode of its <item>s.
package androidx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class PodcastFeedHandler extends DefaultHandler {
    public Map<String, ArrayList<Episode>> episodes = new LinkedHashMap<>();
    /**
     * The current channel's list: it is created and put into the map when the channel title ends,
     * then each item is added to it.
     */
    public ArrayList<Episode> programEpisodes;
    /**
     * Null outside an item, which is how endElement tells a channel title from an episode title.
     */
    public Episode episode;
    public StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Reset at each start tag, so only the text after the last opening tag is kept.
        text.setLength(0);
        if (qName.equals("item")) {
            episode = new Episode();
        } else if (episode != null && qName.equals("enclosure")) {
            // The audio URL is read from the enclosure's url attribute.
            episode.audioUrl = attributes.getValue("url");
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String value = text.toString().trim();
        if (qName.equals("item")) {
            // A channel title must come before the channel's first item, because only that title
            // creates programEpisodes.
            programEpisodes.add(episode);
            episode = null;
        } else if (episode == null) {
            // Every title outside an item starts a new list; a repeated title replaces the earlier
            // list under the same key.
            if (qName.equals("title")) episodes.put(value, programEpisodes = new ArrayList<>());
        } else if (qName.equals("title")) {
            episode.title = value;
        } else if (qName.equals("pubDate")) {
            episode.date = value;
        }
    }
}
