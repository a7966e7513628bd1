/*
 * Shows the station's podcast episodes in an expandable list, grouped by the keys of a map.
 * onCreate binds the views and starts LoadPodcastTask. The task posts one form field to a server
 * script on a worker thread, then parses the XML reply on the main thread through
 * PodcastFeedHandler and installs a new PodcastAdapter over the parsed map. The pull-to-refresh
 * and play-button listeners each receive this activity. onResume and onDestroy both compare the
 * shared InitApp.mediaService.mediaUrl with the default media string to tell whether a podcast
 * source is active.
 */
package radio.minha.fm.app;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.PlayerHelper;
import androidx.PodcastRefreshListener;
import androidx.PodcastPlayListener;
import androidx.Episode;
import androidx.EpisodeClickListener;
import androidx.PodcastAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.PodcastFeedHandler;
import androidx.x;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import radio.minha.fm.app.application.InitApp;

public class PodcastActivity extends x {
    public PlayerHelper helper;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ExpandableListView expandableListView;
    public PodcastAdapter listAdapter;
    public TextView txtNome, txtTelefone;
    public ImageButton buttonPlay;

    @Override
    public void onBackPressed() {
        a_7.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_podcast);

        s().c(true);
        helper = new PlayerHelper(this);
        swipeRefreshLayout = findViewById(R.id.swipe);
        expandableListView = (ExpandableListView) findViewById(R.id.lista);

        txtNome = findViewById(R.id.titulo);
        txtTelefone = findViewById(R.id.subtitulo);
        buttonPlay = findViewById(R.id.play);
        progressBar = findViewById(R.id.progressBar);
        expandableListView.setSmoothScrollbarEnabled(true);
        expandableListView.setFastScrollEnabled(true);

        // Starts the first load once the views are bound. The empty array is never read, because
        // doInBackground takes its inputs from string resources.
        new LoadPodcastTask().execute(new String[0]);

        /**
         * Acao do refresh da lista
         */
        swipeRefreshLayout.setOnRefreshListener(new PodcastRefreshListener(this));

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

        buttonPlay.setOnClickListener(new PodcastPlayListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when the media service's current source differs from the default media string.
        // It calls stopPlayback() and restores appName and mediaUrl to the app name and the default media, so later
        // screens see the default source again.
        if(!InitApp.mediaService.mediaUrl.equalsIgnoreCase(getString(R.string.media))){
            InitApp.mediaService.stopPlayback();
            InitApp.mediaService.appName = getString(R.string.app_name);
            InitApp.mediaService.mediaUrl = getString(R.string.media);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow is routed through the same path as the back key.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A podcast source is active only when the service's URL differs from the default media
        // string. Only then are the play button and progress bar handed to the helper when the
        // screen returns to the foreground.
        if(!InitApp.mediaService.mediaUrl.equalsIgnoreCase(getString(R.string.media))){
            helper.a(buttonPlay, progressBar);
        }
    }

    /**
     * Raw AsyncTask with a fixed call order: onPreExecute and onPostExecute run on the main
     * thread, and doInBackground runs on a worker thread between them. Its String result, or null,
     * becomes the argument of onPostExecute.
     */
    public class LoadPodcastTask extends AsyncTask {
        /**
         * Executar as lhamadas de maneira asincrona
         */
        @Override
        public Object doInBackground(Object[] objects) {
            String result = null;
            try {
                // A new client is built for each load, so no connection state carries over between
                // refreshes.
                OkHttpClient client = new OkHttpClient();

                ArrayList<String> name = new ArrayList<>();
                ArrayList<String> value = new ArrayList<>();
                String app = getString(R.string.radApp);

                //Codifica os campos do formulario
                HttpUrl.Companion urlCodec = HttpUrl.Companion;
                // FormBody's constructor takes names and values that are already encoded, so each
                // one is canonicalized first. Characters in the given set are percent-encoded, so
                // "objeto", which contains none of them, stays "objeto".
                name.add(urlCodec.canonicalize$okhttp("objeto", 0, "objeto".length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false,
                        false, true, false, null));
                value.add(urlCodec.canonicalize$okhttp(app, 0, app.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false,
                        false, true, false, null));

                // The two lists pair up by index into a single field, objeto = the radApp string.
                FormBody form = new FormBody(name, value);

                /**
                 * Chamar o arquivo podcast2.php no servidor
                 */
                Request.Builder builder = new Request.Builder();
                // The endpoint is the devapi string with the script name appended, so devapi must
                // already end in a path separator.
                builder.url(getString(R.string.devapi) + "podcast2.php");
                builder.post(form);
                Request formBody = builder.build();

                Call response = client.newCall(formBody);
                // execute() blocks this worker thread and string() reads the whole body into
                // memory. Any failure here, such as a network error or a missing body, lands in
                // the catch block and leaves result null.
                result = response.execute().body().string();
            } catch (Exception e) {
                // em caso de falha retorna null
            }

            return result;
        }

        /**
         * Recebe a resposta da API e separa no objeto
         * @param ss
         */
        @Override
        public void onPostExecute(Object ss) {
            // The value is null when the background request failed.
            String response = (String) ss;
            // The spinner stops before parsing, so it also stops when parsing fails.
            swipeRefreshLayout.setRefreshing(false);

            // create handler instance
            PodcastFeedHandler handler = new PodcastFeedHandler();
            SAXParserFactory saxFactory;
            // Create a new instance of the SAX parser
            saxFactory = SAXParserFactory.newInstance();
            SAXParser saxParser;

            try {
                saxParser = saxFactory.newSAXParser();
                XMLReader xmlReader = saxParser.getXMLReader();
                // Nao resolve entidades externas
                try {
                    // setFeature throws for a flag the reader doesn't support. The catch lets
                    // parsing go on with the reader's defaults.
                    xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                }
                xmlReader.setContentHandler(handler);
                // With a null response, the StringReader constructor throws a
                // NullPointerException. The outer catch logs it and execution continues to the
                // adapter below.
                StringReader reader = new StringReader(response);
                InputSource inputSource = new InputSource(reader);
                inputSource.setEncoding("UTF-8");
                // Parsing runs synchronously on the main thread and fills handler.episodes as
                // elements arrive.
                xmlReader.parse(inputSource);
            } catch (Exception e) {
                Log.e("RSS Handler IO", e.toString());
            }
            /**
             * Construindo adaptador
             */
            Map<String, ArrayList<Episode>> episodios = handler.episodes;
            // Built from handler.episodes even when parsing failed or never started.
            listAdapter = new PodcastAdapter(episodios);
            //Adicionando dados para lista
            expandableListView.setAdapter(listAdapter);

            // The click listener is set again after every load, always next to the newly created
            // adapter.
            expandableListView.setOnChildClickListener(new EpisodeClickListener(this));
            super.onPostExecute(response);
        }

        @Override
        public void onPreExecute() {
            // Runs before doInBackground, so the refresh indicator shows for the whole request,
            // including the first automatic load.
            swipeRefreshLayout.setRefreshing(true);
            super.onPreExecute();
        }
    }
}
