// About screen: the phone button, calls when CALL_PHONE is granted, else asks for it.
package androidx;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import radio.minha.fm.app.SobreActivity;

public final class x02 implements View.OnClickListener {
    public final SobreActivity a;

    public x02(SobreActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        if (a.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            a.callPhone();
        } else {
            a.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, SobreActivity.CALL_PERMISSION_CODE);
        }
    }
}
