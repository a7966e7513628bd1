package androidx;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface MessageSink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    c02 timeout();

    void write(hz1 source, long byteCount) throws IOException;
}
