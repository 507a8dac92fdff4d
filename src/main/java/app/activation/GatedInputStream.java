/*
 * Input stream wrapper that calls awaitPrefetch before each single-byte and array read. This makes
 * reads wait while HttpSupport reports requests in flight or asks to throttle. read(byte[]) in
 * FilterInputStream goes through the three-argument override, so it is gated too. The wait is
 * skipped when AppGlobals.searchQuery holds a value, and it is capped at 12 seconds per read call.
 */
package app.activation;

import android.os.SystemClock;

import app.AppGlobals;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** FilterInputStream يعلّق القراءة طالما في طلبات شبكة شغّالة بالخلفية، لحد 12 ثانية. */
public final class GatedInputStream extends FilterInputStream {

    public GatedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public static void awaitPrefetch() {
        try {
            // A non-null search query turns gating off entirely for this call.
            if (AppGlobals.searchQuery.getValue() != null) {
                return;
            }
            if (HttpSupport.requestCounter.get() != 0 || HttpSupport.shouldThrottle()) {
                // The deadline uses the monotonic clock: entering at 5000 ms means giving up at
                // 17000 ms, even if requests are still running.
                long jElapsedRealtime = SystemClock.elapsedRealtime() + 12000L;
                while (true) {
                    if (HttpSupport.requestCounter.get() <= 0 && !HttpSupport.shouldThrottle()) {
                        break;
                    }
                    if (SystemClock.elapsedRealtime() >= jElapsedRealtime) {
                        break;
                    }
                    // The loop polls every 50 ms; an interrupt during sleep comes out as
                    // InterruptedException, rethrown through sneakyThrow.
                    Thread.sleep(50L);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read() throws IOException {
        awaitPrefetch();
        return super.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        awaitPrefetch();
        return super.read(bArr, i, i2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
