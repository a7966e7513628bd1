/*
 * Exercises the news list and the news page against TestServer, which answers /noticias.php with a
 * fixed RSS document of two items, the first complete, the second with only a title and an image.
 * The list test checks the request's form fields and the rows built from the feed. It also checks
 * that tapping a row starts DetailsNewsActivity, whose WebView HTML is read through page(). Other
 * tests cover a server that is not running, a pull gesture that reloads, and a page whose extras
 * carry markup.
 */
package radio.minha.fm.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news list (NewsRefreshListener, NewsFeedHandler, NewsItem, NewsAdapter, NewsClickListener) and the news page, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class NoticiasActivityTest {
    /**
     * The escaped "&amp;" must reach the list as "Rock & Pop", and the first item's description is
     * CDATA whose HTML must appear unescaped on the page.
     */
    static final String RSS = "<rss><channel><title>Minha FM</title><item><title>Festival</title>"
            + "<description><![CDATA[<p>Ao vivo</p>]]></description><pubDate>Mon, 02 Jun 2025</pubDate><author>Ana</author>"
            + "<category>Eventos</category><enclosure url='http://localhost:8089/f.jpg'/></item>"
            + "<item><title>Rock &amp; Pop</title><enclosure url='http://localhost:8089/r.jpg'/></item></channel></rss>";

    @Test
    public void listsTheFeedAndOpensItsPages() throws Exception {
        NoticiasActivity a;
        try (TestServer s = new TestServer()) {
            s.bodies.put("/noticias.php", RSS);
            // a is assigned after its declaration and so is not effectively final; the copy b is
            // what the lambda can capture, while a stays usable after the server is closed.
            NoticiasActivity b = a = Robolectric.buildActivity(NoticiasActivity.class).setup().get();
            TestServer.await(() -> b.adapter != null);
            // lastRequest holds the request body, which must carry the app id, the token and
            // plataforma=android as form fields.
            assertTrue(s.lastRequest.contains("APPID=" + a.getString(R.string.idApp)));
            assertTrue(s.lastRequest.contains("token=" + a.getString(R.string.token)));
            assertTrue(s.lastRequest.contains("plataforma=android"));
        }
        // The rows were loaded before the server closed, so checking them afterwards needs no
        // network.
        assertEquals(2, a.listView.getChildCount());
        assertEquals("Rock & Pop", ((TextView) a.listView.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        a.listView.performItemClick(a.listView.getChildAt(0), 0, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsNewsActivity.class.getName(), i.getComponent().getClassName());
        // The item's category travels to the details screen in the "termo" extra.
        assertEquals("Eventos", i.getStringExtra("termo"));
        String page = page(i);
        for (String t : new String[]{"Festival", "Ana", "<p>Ao vivo</p>", "Mon, 02 Jun 2025", "http://localhost:8089/f.jpg"})
            assertTrue(t, page.contains(t));

        a.listView.performItemClick(a.listView.getChildAt(1), 1, 1);
        // The second item has no description, author, date or category, and the network is removed
        // before its page is built. Its page is expected to contain the app name, "Notícia" and
        // the bundled noimage.jpeg asset.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        page = page(shadowOf(a).getNextStartedActivity());
        for (String t : new String[]{a.getString(R.string.app_name), "Notícia", "file:///android_asset/noimage.jpeg"})
            assertTrue(t, page.contains(t));
    }

    static String page(Intent i) {
        // Builds the details screen from the started intent and returns the HTML last passed to
        // loadDataWithBaseURL.
        DetailsNewsActivity d = Robolectric.buildActivity(DetailsNewsActivity.class, i).setup().get();
        return shadowOf(d.webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void serverDownEmptiesTheListAndAPullReloads() throws Exception {
        // No TestServer runs here, so the request fails; the adapter must still be set, with zero
        // rows and the refresh indicator off.
        NoticiasActivity a = Robolectric.buildActivity(NoticiasActivity.class).setup().get();
        TestServer.await(() -> a.adapter != null);
        assertEquals(0, a.adapter.getCount());
        assertFalse(a.swipeRefresh.isRefreshing());

        try (TestServer s = new TestServer()) {
            s.bodies.put("/noticias.php", RSS);
            // A synthetic drag at x 50 from y 10 down to y 400, all stamped with the same time;
            // the check below shows this 390 px pull is enough to start a refresh.
            long t = SystemClock.uptimeMillis();
            for (int[] m : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
                a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 50, m[1], 0));
            assertTrue(a.swipeRefresh.isRefreshing());
            TestServer.await(() -> a.adapter.getCount() == 2);
            assertEquals(2, a.adapter.getCount());
        }
    }

    @Test
    public void pageShowsFeedTextAsTextAndRunsNoScript() {
        // Title and date carry tags, and the image value carries quotes. The page must show those
        // tags as text, escape the image quotes as &#39; inside the src attribute, keep the
        // description as HTML and leave JavaScript off.
        Intent i = new Intent().putExtra("titulo", "<script>x()</script>").putExtra("desc", "<p>Ao vivo</p>")
                .putExtra("data", "<b>hoje</b>").putExtra("imagem", "a.jpg' onerror='x()").putExtra("autor", "").putExtra("termo", "");
        DetailsNewsActivity d = Robolectric.buildActivity(DetailsNewsActivity.class, i).setup().get();
        String page = shadowOf(d.webView).getLastLoadDataWithBaseURL().data;
        for (String t : new String[]{"&lt;script&gt;x()&lt;/script&gt;", "&lt;b&gt;hoje&lt;/b&gt;", "src='a.jpg&#39; onerror=&#39;x()'", "<p>Ao vivo</p>"})
            assertTrue(t, page.contains(t));
        assertFalse(d.webView.getSettings().getJavaScriptEnabled());
    }
}
