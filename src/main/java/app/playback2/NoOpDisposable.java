/*
 * A DisposableEffectResult whose dispose does nothing, so leaving the effect performs no cleanup.
 */
package app.playback2;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    public final int classId;

    public NoOpDisposable(int classId) {
        this.classId = classId;
    }

    private final void releaseWindow() {
    }

    private final void resetState() {
    }

    private final void clearCache() {
    }

    @Override
    public final void dispose() {
    }
}
