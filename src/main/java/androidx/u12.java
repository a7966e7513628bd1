// News screen: SAX handler of the news RSS, one p12 per <item>.
package androidx;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class u12 extends DefaultHandler {
    public ArrayList<p12> a_5 = new ArrayList<>();
    public p12 a;
    public StringBuilder b = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        b.setLength(0);
        if (qName.equals("item")) {
            a = new p12();
        } else if (a != null && qName.equals("enclosure")) {
            a.f = attributes.getValue("url");
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        b.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (a == null) return;
        String text = b.toString().trim();
        switch (qName) {
            case "item": a_5.add(a); a = null; break;
            case "title": a.a = text; break;
            case "description": a.b = text; break;
            case "pubDate": a.c = text; break;
            case "author": a.d = text; break;
            case "category": a.e = text; break;
        }
    }
}
