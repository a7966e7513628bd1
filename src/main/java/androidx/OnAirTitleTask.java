// Fetches what is on air now; a title goes to MainActivity.musicTitle and, while playing, the notification.
package androidx;

import android.content.Context;
import android.os.AsyncTask;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;
import radio.minha.fm.app.application.InitApp;

public class OnAirTitleTask extends AsyncTask<String, Void, String> {
    // One client for every fetch, so the timer's fetches reuse its connections and threads.
    static final OkHttpClient client = new OkHttpClient();
    /**
     * Used only to read string resources; the timer passes the media service here.
     */
    public final Context context;

    public OnAirTitleTask(Context context) {
        this.context = context;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            FormBody.Builder form = new FormBody.Builder();
            // The request is a form POST carrying the app id, the token and the platform.
            form.add("APPID", context.getString(R.string.idApp));
            form.add("token", context.getString(R.string.token));
            form.add("plataforma", "android");
            Request.Builder request = new Request.Builder();
            // devapi and aovivo are joined as they stand, with no separator added.
            request.url(context.getString(R.string.devapi) + context.getString(R.string.aovivo));
            request.post(form.build());
            // The whole response body is taken as the title; execute blocks, which is why this
            // runs in doInBackground.
            return client.newCall(request.build()).execute().body().string();
        } catch (Exception e) {
            // Any failure, whether network or a missing body, yields null, and onPostExecute skips
            // null.
            return null;
        }
    }

    @Override
    public void onPostExecute(String title) {
        // A null or empty result keeps the title already on screen.
        if (title == null || title.isEmpty()) return;
        MainActivity.musicTitle.setText(title);
        // The notification gets the title only while playing; when paused, only the main screen
        // changes.
        if (InitApp.mediaService != null && InitApp.mediaService.isPlayerActive()) {
            InitApp.mediaService.updateSubtitle(title);
        }
    }
}
