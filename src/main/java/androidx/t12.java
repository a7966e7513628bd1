// Podcast screen: SAX handler of the podcasts RSS, each <channel>'s title keys the r12 of its <item>s.
package androidx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class t12 extends DefaultHandler {
    public Map<String, ArrayList<r12>> a_5 = new LinkedHashMap<>();
    public ArrayList<r12> a;
    public r12 a_6;
    public StringBuilder b = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        b.setLength(0);
        if (qName.equals("item")) {
            a_6 = new r12();
        } else if (a_6 != null && qName.equals("enclosure")) {
            a_6.c = attributes.getValue("url");
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        b.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String text = b.toString().trim();
        if (qName.equals("item")) {
            a.add(a_6);
            a_6 = null;
        } else if (a_6 == null) {
            if (qName.equals("title")) a_5.put(text, a = new ArrayList<>());
        } else if (qName.equals("title")) {
            a_6.a = text;
        } else if (qName.equals("pubDate")) {
            a_6.b = text;
        }
    }
}
