// News screen: one news item of the feed.
package androidx;

public class p12 {
    public String a = "", b = "", c = "", d = "", e = "", f = ""; // title, description, date, author, category, image url
}
