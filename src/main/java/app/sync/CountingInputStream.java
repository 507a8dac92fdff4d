/*
 * Pass-through stream that adds up how many bytes callers have read from the wrapped stream in
 * count.
 */
package app.sync;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public long count;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // A single-byte read returns -1 at end of stream, so only real bytes are counted.
        if (read >= 0) {
            this.count++;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Z3.k_2.e("b", bArr);
        int read = super.read(bArr, i, i2);
        // Both -1 (end of stream) and 0 leave the total unchanged.
        if (read > 0) {
            this.count += (long) read;
        }
        return read;
    }
}
