// Fetches what is on air now; a title goes to MainActivity.musicTitle and, while playing, the notification.
package androidx;

import android.content.Context;
import android.os.AsyncTask;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;
import radio.minha.fm.app.application.InitApp;

public class OnAirTitleTask extends AsyncTask<String, Void, String> {
    public final Context context;

    public OnAirTitleTask(Context context) {
        this.context = context;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            iv1.a form = new iv1.a();
            form.a("APPID", context.getString(R.string.idApp));
            form.a("token", context.getString(R.string.token));
            form.a("plataforma", "android");
            sv1.a request = new sv1.a();
            request.f(context.getString(R.string.devapi) + context.getString(R.string.aovivo));
            request.d(form.b());
            return ((qw1) new qv1().a(request.a())).d().a_10.J();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(String title) {
        if (title == null || title.isEmpty()) return;
        MainActivity.musicTitle.setText(title);
        if (InitApp.mediaService != null && InitApp.mediaService.isPlayerActive()) {
            InitApp.mediaService.updateSubtitle(title);
        }
    }
}
