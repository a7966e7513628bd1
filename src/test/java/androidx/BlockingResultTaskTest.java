/*
 * Runs BlockingResultTask on a second thread and checks that it fills the shared reference and
 * wakes the test waiting on it.
 */
package androidx;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class BlockingResultTaskTest {
    @Test
    public void setsValueAndWakesWaiter() throws Exception {
        yx0 src = new yx0();
        src.c.a_6 = "app";
        src.a.a_19 = new gr0() {
            public Object n(String id, vr0 k) {
                // Returns the id plus whether k is vr0.L, so "apptrue" means the task passed the
                // id "app" and L.
                return id + (k == vr0.L);
            }
        };
        AtomicReference<Object> ref = new AtomicReference<>();
        // The lock is taken before the thread starts, so the task's wake-up cannot arrive before
        // the wait begins.
        synchronized (ref) {
            new Thread(new BlockingResultTask(src, ref)).start();
            // wait releases the lock, and the 5-second cap keeps the test from hanging when no
            // wake-up comes.
            ref.wait(5000);
            assertEquals("apptrue", ref.get());
        }
    }
}
