// Stand-in for AppCompat's AlertDialog and its Builder (shrunk away): builds a framework AlertDialog.
package androidx;

import android.app.AlertDialog;
import android.content.Context;
import androidx.appcompat.app.AlertController;

public class w {
    final AlertDialog dialog;

    w(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a {
        public final AlertController.b a = new AlertController.b();
        final Context context;

        public a(Context context) {
            this.context = context;
        }

        /**
         * Creates a framework android.app.AlertDialog, whereas AppCompat builds its own
         * AppCompatDialog subclass.
         */
        public w a() {
            return new w(new AlertDialog.Builder(context).setTitle(a.a_9).setMessage(a.b_3).setCancelable(a.a_12)
                    .setPositiveButton(a.c_2, a.a).create());
        }
    }
}
