// News screen: one news item of the feed.
package androidx;

public class NewsItem {
    public String title = "", description = "", date = "", author = "", category = "", imageUrl = "";
}
