/*
 * Asks the service held by the host to reset data for the given request, and logs instead when no
 * service is connected or the remote call fails. After any attempted call, successful or not,
 * host.F() runs. The not-connected path returns before reaching it.
 */
package androidx;

import android.os.RemoteException;

public final class ResetDataTask implements Runnable {
    public final wz0 host;
    public final h21 request;

    public ResetDataTask(wz0 host, h21 request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public final void run() {
        wz0 currentHost = this.host;
        ov0 service = currentHost.a;
        if (service == null) {
            currentHost.f().a_7.a("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.i(this.request);
        } catch (RemoteException e) {
            this.host.f().a_7.b("Failed to reset data on the service: remote exception", e);
        }
        this.host.F();
    }
}
