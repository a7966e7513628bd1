/*
 * Shows one news item in a WebView by building a complete HTML page from the intent extras. The
 * extras supply the title, term, author, date, image and description, and blank values fall back
 * to defaults. The page loads from a string with caching off. A WebChromeClient drives the
 * progress bar until loading finishes. Back and the toolbar home button both leave through the
 * same path.
 */
package radio.minha.fm.app;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.k0;
import androidx.x;

public class DetailsNewsActivity extends x {

    public String author;
    public ProgressChromeClient chromeClient;
    public Bundle intentExtras;
    public ProgressBar progressBar;
    public String term;
    /**
     * These are filled in onCreate and passed together to loadDataWithBaseURL.
     */
    public String encoding, mimeType, html, imageUrl;
    public WebView webView;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        intentExtras = getIntent().getExtras();
        k0 actionBar = (k0) s();
        actionBar.f(8, 8);
        s().c(true);

        try {
            webView = (WebView) findViewById(R.id.viewExibe);
            progressBar = (ProgressBar) findViewById(R.id.progressBar1);

            // A missing extra makes getString return null, so isEmpty throws. The catch below then
            // skips the rest of the page assembly and html stays null.
            if (!intentExtras.getString("autor").isEmpty()) {
                author = TextUtils.htmlEncode(intentExtras.getString("autor"));
            } else {
                author = getResources().getString(R.string.app_name);
            }

            // The trailing line break makes the author link start on a new line. A blank term
            // falls back to a fixed label.
            if (!intentExtras.getString("termo").isEmpty()) {
                term = TextUtils.htmlEncode(intentExtras.getString("termo")) + "<br/>";
            } else {
                term = "Notícia <br/>";
            }

            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // With no active network, the bundled placeholder image is used instead of a remote
            // address.
            if (netInfo != null) {

                // This holds the extra's length, not a URI. A length of 0 or 1 counts as no image:
                // an empty string gives the placeholder, while a full address is HTML-encoded and
                // used.
                int imageUri = intentExtras.getString("imagem").length();
                if (imageUri == 0 || imageUri == 1) {
                    imageUrl = "file:///android_asset/noimage.jpeg";
                } else {
                    imageUrl = TextUtils.htmlEncode(intentExtras.getString("imagem"));
                }
            } else {
                imageUrl = "file:///android_asset/noimage.jpeg";
            }

            mimeType = "text/html";
            // The title, term, author, date and image are HTML-encoded before being put into the
            // page. The description is inserted as markup so its own formatting renders.
            encoding = "utf-8";

            // HTML Body
            html = "<!DOCTYPE html><html lang='pt-br' xmlns='http://www.w3.org/1999/xhtml' ><head><meta http-equiv='content-type' content='text/html;charset=utf-8'>"
                    + "<link rel='stylesheet' href='https://fonts.googleapis.com/icon?family=Material+Icons'>"
                    + "<meta http-equiv='X-UA-Compatible' content='IE=6,IE=7,IE=8,IE=9,IE=10,IE=edge,chrome=1'>"
                    + "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1.0'>"
                    + "<meta name='description' content=''>"
                    + "<meta name='author' content=''>"
                    + "<link href='file:///android_asset/css/bootstrap.min.css' rel='stylesheet'>"
                    + "</head><body>"
                    + "<div class='container'>"
                    + "<div class='row'>"
                    + "<div class='col-lg-8'>"
                    + "<h3>" + TextUtils.htmlEncode(intentExtras.getString("titulo")) + "</h3>"
                    + "<p class='lead'>" + term + "<a style='color:#354179' >" + author + "</a></p>"
                    + "<hr/>"
                    + "<p>"
                    + "<i style='font-size:16px; position: relative; top:3px;' class='material-icons'></i>  "
                    + TextUtils.htmlEncode(intentExtras.getString("data")) + "</p>"
                    + "<hr/>"
                    + "<div align='center' >"
                    + "<img class='img-responsive' src='" + imageUrl + "' alt=''></div><hr><div class='lead'>" + intentExtras.getString("desc") + "<br/><br/>"
                    + "</div>"
                    + "</div>"
                    + "</body></html>";
        } catch (Exception localException) {
        }
        // The client writes to the progressBar field, so it is created only after that view has
        // been looked up above.
        ProgressChromeClient chromeClient = new ProgressChromeClient();
        this.chromeClient = chromeClient;

        webView.setWebChromeClient(chromeClient);
        // Overview mode with a wide viewport lays the page out at viewport width and zooms it out
        // to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());

        // The page has no script of its own; the feed's HTML description is shown without running any.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // No-cache mode, together with clearCache after loading, means remote resources are
        // fetched again each time the screen opens.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.loadDataWithBaseURL(null, html, mimeType, encoding, null);
        webView.clearCache(true);
    }

    @Override
    public void onBackPressed() {

        // This calls a_7.a() directly rather than the superclass back handling. The home button
        // below reaches it as well.
        a_7.a();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow reuses the back path; the superclass still gets the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mirrors the page's load progress onto the activity's progress bar and hides the bar once
     * loading reaches 100. Nothing here shows the bar again.
     */
    @SuppressLint({"InflateParams"})
    public class ProgressChromeClient
            extends WebChromeClient {

        public void onProgressChanged(WebView webview, int progress) {
            progressBar.setProgress(progress);
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        // The three-argument overload forwards to the two-argument one and drops the orientation
        // argument.
        public void onShowCustomView(View paramView, int paramInt, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            onShowCustomView(paramView, paramCustomViewCallback);
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
