package app.channels

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

// The setter names the channel flow handler uses for MutableStateFlow and Ref.ObjectRef.
internal fun <T> MutableStateFlow<T>.h(value: T) {
    this.value = value
}

internal fun <T> MutableStateFlow<T>.j(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
    this.value = value
}

internal var <T> Ref.ObjectRef<T>.g: T
    get() = element
    set(value) {
        element = value
    }
