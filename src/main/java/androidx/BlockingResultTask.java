/*
 * Computes a value on whichever thread runs it and hands it to a waiting thread through the shared
 * AtomicReference. All work happens while holding that reference's monitor, so the waiter sees the
 * stored value once notified; if the computation throws, the waiter is still woken and the
 * reference keeps its previous value.
 */
package androidx;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final iy0 task;
    public final AtomicReference resultRef;

    public BlockingResultTask(iy0 task, AtomicReference resultRef) {
        this.task = task;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                AtomicReference result = this.resultRef;
                iy0 source = this.task;
                yx0 sourceImpl = (yx0) source;
                gr0 store = sourceImpl.a.a_19;
                tv0 client = source.o();
                client.t();
                result.set(store.n(client.a_6, vr0.L));
            } finally {
                // Wake the thread waiting for the result
                this.resultRef.notify();
            }
        }
    }
}
