package androidx;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class RawCcExtractor implements ay {
    public long timeUs;
    public final hv format;
    public int chunkCount;
    public int bytesQueued;
    public final s90 scratch = new s90(9);
    public int state = 0;
    public int version;
    public jy trackOutput;
    public static final int SIGNATURE = ba0.l("RCC\u0001");

    public RawCcExtractor(hv format) {
        this.format = format;
    }

    @Override
    public void c(by output) {
        output.c(new hy.b(-9223372036854775807L, 0));
        this.trackOutput = output.r(0, 3);
        output.a();
        this.trackOutput.b(this.format);
    }

    @Override
    public boolean f(xx input) throws IOException, InterruptedException {
        this.scratch.v();
        input.d(this.scratch.a_5, 0, 8, false);
        if (this.scratch.d() == SIGNATURE) {
            return true;
        }
        return false;
    }

    @Override
    public int d(xx input, gy seekPosition) throws IOException, InterruptedException {
        while (true) {
            int i = this.state;
            boolean headerRead;
            if (i != 0) {
                boolean hasChunk;
                if (i == 1) {
                    this.scratch.v();
                    int formatVersion = this.version;
                    if (formatVersion == 0) {
                        if (input.g(this.scratch.a_5, 0, 5, true)) {
                            this.timeUs = (this.scratch.q() * 1000L) / 45L;
                            this.chunkCount = this.scratch.p();
                            this.bytesQueued = 0;
                            hasChunk = true;
                        } else {
                            hasChunk = false;
                        }
                    } else if (formatVersion == 1) {
                        if (input.g(this.scratch.a_5, 0, 9, true)) {
                            this.timeUs = this.scratch.j();
                            this.chunkCount = this.scratch.p();
                            this.bytesQueued = 0;
                            hasChunk = true;
                        } else {
                            hasChunk = false;
                        }
                    } else {
                        throw new ParserException("Unsupported version number: " + this.version);
                    }
                    if (hasChunk) {
                        this.state = 2;
                        continue;
                    }
                    this.state = 0;
                    return -1;
                } else if (i == 2) {
                    while (this.chunkCount > 0) {
                        this.scratch.v();
                        input.g(this.scratch.a_5, 0, 3, false);
                        this.trackOutput.c(this.scratch, 3);
                        this.bytesQueued += 3;
                        this.chunkCount--;
                    }
                    i = this.bytesQueued;
                    if (i > 0) {
                        this.trackOutput.d(this.timeUs, 1, i, 0, null);
                    }
                    this.state = 1;
                    return 0;
                } else {
                    throw new IllegalStateException();
                }
            }
            this.scratch.v();
            headerRead = false;
            if (input.g(this.scratch.a_5, 0, 8, true)) {
                if (this.scratch.d() != SIGNATURE) {
                    throw new IOException("Input not RawCC");
                }
                this.version = this.scratch.p();
                headerRead = true;
            }
            if (!headerRead) {
                return -1;
            }
            this.state = 1;
        }
    }

    @Override
    public void j(long position, long timeUs) {
        this.state = 0;
    }

    @Override
    public void a() {
    }
}
