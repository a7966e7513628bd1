/*
 * Tests ResetDataTask against a host whose overridden F and logger callbacks all append to one
 * shared log, so each test asserts the exact sequence of calls. With no lambda in host.a the run
 * logs only a not-connected failure. With one set, the lambda receives the very request object and
 * F follows. When it throws RemoteException, the failure message names the exception's simple
 * class and F still follows.
 */
package androidx;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResetDataTaskTest {
    final List<String> log = new ArrayList<>();
    final h21 req = new h21();
    final wz0 host = new wz0() {
        public void F() {
            log.add("F");
        }
    };

    {
        // The instance initializer runs for each test, because JUnit builds a new instance per
        // test method, so every test starts with an empty log.
        host.f().a_7 = new wz0.c() {
            public void a(String m) {
                log.add(m);
            }

            public void b(String m, Object o) {
                log.add(m + " " + o.getClass().getSimpleName());
            }
        };
    }

    @Test
    public void notConnected() {
        new ResetDataTask(host, req).run();
        assertEquals(List.of("Failed to reset data on the service: not connected to service"), log);
    }

    @Test
    public void connected() {
        host.a = r -> log.add(r == req ? "reset" : "?");
        new ResetDataTask(host, req).run();
        assertEquals(List.of("reset", "F"), log);
    }

    @Test
    public void remoteException() {
        host.a = r -> {
            throw new RemoteException();
        };
        new ResetDataTask(host, req).run();
        assertEquals(List.of("Failed to reset data on the service: remote exception RemoteException", "F"), log);
    }
}
