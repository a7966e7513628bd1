// News screen: SAX handler of the news RSS, one NewsItem per <item>.
package androidx;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class NewsFeedHandler extends DefaultHandler {
    public ArrayList<NewsItem> items = new ArrayList<>();
    /**
     * Non-null only between an item's start and end tags, so channel-level tags are skipped.
     */
    public NewsItem item;
    public StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared at every start tag, so a tag's text is only what follows the last opening tag.
        text.setLength(0);
        if (qName.equals("item")) {
            item = new NewsItem();
        } else if (item != null && qName.equals("enclosure")) {
            // The image URL comes from the enclosure's url attribute, not from its text.
            item.imageUrl = attributes.getValue("url");
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may split one text node over several calls, so the pieces are appended.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Tags outside an item are ignored.
        if (item == null) return;
        String value = text.toString().trim();
        switch (qName) {
            // An item is added only at its end tag, so a feed cut off mid-item drops that item.
            case "item": items.add(item); item = null; break;
            case "title": item.title = value; break;
            case "description": item.description = value; break;
            case "pubDate": item.date = value; break;
            case "author": item.author = value; break;
            case "category": item.category = value; break;
        }
    }
}
