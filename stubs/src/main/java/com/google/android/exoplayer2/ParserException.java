// Stand-in for ExoPlayer's ParserException (shrunk away).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
