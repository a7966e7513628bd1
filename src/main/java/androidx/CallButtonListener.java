// About screen: the phone button, calls when CALL_PHONE is granted, else asks for it.
package androidx;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import radio.minha.fm.app.SobreActivity;

public final class CallButtonListener implements View.OnClickListener {
    public final SobreActivity activity;

    public CallButtonListener(SobreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checked on every click, because the user can revoke the permission between taps;
        // callPhone runs only while it is granted.
        if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.callPhone();
        } else {
            // The answer comes back to SobreActivity under CALL_PERMISSION_CODE; this click places
            // no call itself.
            activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, SobreActivity.CALL_PERMISSION_CODE);
        }
    }
}
