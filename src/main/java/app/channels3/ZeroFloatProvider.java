/*
 * Bring-into-view spec that returns 0 for every request, so bring-into-view requests cause no
 * scroll.
 */
package app.channels3;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ZeroFloatProvider implements BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(final float n, final float n2, final float n3) {
        return 0.0f;
    }
}
