// CONNECTIVITY_CHANGE receiver: tells the user when there is no active network.
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import radio.minha.fm.app.R;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when no network is active, which is why null is
        // checked before isConnected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a lost connection shows anything and a connected change stays silent; each
        // broadcast is judged alone, so the toast can repeat.
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }
}
