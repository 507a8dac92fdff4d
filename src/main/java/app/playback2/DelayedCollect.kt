/*
 * Passes the scope, null and KeySelectorLambda(3) to K_2.f.
 */
package app.playback2

import app.flag.KeySelectorLambda
import p0.D_2
import q.K_2

suspend fun delayedCollect(scope: D_2) {
    K_2.f(scope, null, KeySelectorLambda(3))
}
