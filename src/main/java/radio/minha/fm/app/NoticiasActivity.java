/*
 * Shows a news list. It fetches an XML feed by posting app credentials to a configured endpoint,
 * parses the feed with SAX into NewsItem objects and binds them to the list through NewsAdapter.
 * The swipe-refresh spinner shows during the fetch. Pulling to refresh is handed to
 * NewsRefreshListener, and tapping an item is handled by NewsClickListener.
 */
package radio.minha.fm.app;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.NewsRefreshListener;
import androidx.NewsClickListener;
import androidx.NewsItem;
import androidx.NewsAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.NewsFeedHandler;
import androidx.x;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class NoticiasActivity extends x {

    public NewsAdapter adapter;
    public ListView listView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the last form body built, set from the background thread on each fetch.
     */
    public RequestBody request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        s().c(true);
        s().c(true);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        listView = (ListView) findViewById(R.id.lista);
        listView.setSmoothScrollbarEnabled(true);
        listView.setFastScrollEnabled(true);

        new FetchNewsTask().execute(new String[0]);

        swipeRefresh.setOnRefreshListener(new NewsRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark);
    }

    @Override
    public void onBackPressed() {
        a_7.a();

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Consumes every item without passing it to the superclass.
        return true;
    }


    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * An AsyncTask instance runs only once, so each fetch needs a new task.
     */
    public class FetchNewsTask
            extends AsyncTask<String, Void, String> {

        public void onPreExecute() {
            swipeRefresh.setRefreshing(true);
            super.onPreExecute();
        }

        /**
         * The urls argument is unused; the endpoint comes from resources. Any failure returns null
         * instead of the body.
         */
        public String doInBackground(String... urls) {
            try {
                OkHttpClient client = new OkHttpClient();
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("APPID", getResources().getString(R.string.idApp));
                formBuilder.add("token", getResources().getString(R.string.token));
                formBuilder.add("plataforma", "android");
                NoticiasActivity.this.request = formBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // The endpoint is two string resources joined as base plus path.
                requestBuilder.url(getString(R.string.devapi) + getString(R.string.noticias));
                requestBuilder.post(request);
                Call response = client.newCall(requestBuilder.build());
                // A blocking call, acceptable here because it runs off the main thread. The whole
                // body is read into one string.
                return String.valueOf(response.execute().body().string());
            } catch (Exception e) {
            }
            return null;
        }


        public void onPostExecute(String feed) {
            swipeRefresh.setRefreshing(false);
            // A null feed makes the parser's reader creation throw, which is logged, and the
            // handler's items are returned anyway.
            ArrayList<NewsItem> newsResponse = noticiaParser(feed);
            // A new adapter each time replaces whatever list a previous fetch showed.
            adapter = new NewsAdapter(NoticiasActivity.this, newsResponse);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new NewsClickListener(this));
            super.onPostExecute(feed);
        }

        private ArrayList<NewsItem> noticiaParser(String xml) {
            NewsFeedHandler handler = new NewsFeedHandler();
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                try {
                    // Turns off external entity resolution. Parsers that reject these features are
                    // used as they are.
                    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception e) {
                    // Parser does not support these features
                }

                xr.setContentHandler(handler);
                InputSource inputSource =
                        new InputSource(new StringReader(xml));
                inputSource.setEncoding("ISO-8859-1");
                xr.parse(inputSource);
            } catch (Exception e) {
                Log.e("RSS Handler IO", e.toString());
            }

            // Returns whatever the handler collected, so malformed XML still yields the items
            // parsed before the error.
            return handler.items;
        }
    }
}
