package app.vod

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

suspend fun concurrentRunner(items: List<*>, primary: FocusRequester, fallback: FocusRequester) {
  // Wait for one frame so the focus targets are attached.
  withFrameNanos { }
  if (items.isNotEmpty()) {
    // An empty list or a failed primary request falls through to the fallback request.
    val result = runCatching { primary.requestFocus() }
    if (result.isSuccess) return
  }
  runCatching { fallback.requestFocus() }
}
