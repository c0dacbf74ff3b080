/*
 * An InputStream whose close does nothing and whose read and available raise NullPointerException.
 * skip returns 0 for zero or negative counts and throws for positive ones. read(byte[]) delegates
 * to the three-argument read.
 */
package de.greenrobot.common.io;

import java.io.InputStream;

public class LimitedInputStream extends InputStream {
    @Override
    public final void close() {
    }

    @Override
    public final int available() {
        throw null;
    }

    @Override
    public final int read() {
        throw null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int len) {
        throw null;
    }

    @Override
    public final int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final long skip(long byteCount) {
        if (byteCount > 0) {
            throw null;
        }
        return 0;
    }
}
