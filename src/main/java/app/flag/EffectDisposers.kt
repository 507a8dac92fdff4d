package app.flag

import android.speech.SpeechRecognizer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * What a screen's DisposableEffect undoes when it leaves: the speech recognizer is released; the
 * channel list drops its search query (kind 1); the series (4) and movie (5) screens keep their
 * state for the way back.
 */
class EffectDisposer private constructor(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    constructor(kind: Int, model: androidx.lifecycle.ViewModel) : this(kind, model as Any?)

    constructor(scope: DisposableEffectScope, recognizer: SpeechRecognizer) : this(-1, recognizer)

    override fun dispose() {
        when (kind) {
            -1 -> runCatching {
                val recognizer = target as SpeechRecognizer
                recognizer.cancel()
                recognizer.destroy()
            }
            1 -> (target as app.channels3.ChannelListViewModel).searchQueryFlow.value = null
            else -> Unit
        }
    }
}

/** Tells a listener, on leaving, that it no longer applies: the callback gets false. */
class CallbackDisposer(private val kind: Int, private val callback: Function1<Any?, Any?>) : DisposableEffectResult {
    override fun dispose() {
        callback.invoke(false)
    }
}
