/*
 * Short extension aliases the settings code calls on Compose and lifecycle types. Each one
 * forwards to a single library call.
 */
package app.settings

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal fun LifecycleOwner.d(): Lifecycle = lifecycle

internal fun FocusRequester.b() = requestFocus()

/** Waits for the next frame of this clock. */
internal suspend fun <R> MonotonicFrameClock.n(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
