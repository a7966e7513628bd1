// Stand-in for the analytics library's remote service interface (shrunk away).
package androidx;

import android.os.RemoteException;

public interface ov0 {
    void i(h21 app) throws RemoteException;
}
