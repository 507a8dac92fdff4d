package app.overlay

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

/** A view and the input method manager that serves it. */
class ViewAttachment(val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
}

/** Stylus handwriting, which the input method offers from Android 14. */
object StylusHandwritingApi34 {
    @RequiresApi(34)
    fun startStylusHandwriting(manager: InputMethodManager, view: View) {
        if (Build.VERSION.SDK_INT >= 34) manager.startStylusHandwriting(view)
    }
}

/** A store whose cached data can be refreshed unless it reached a final state. */
interface CachedStore {
    val cache: StoreCache

    fun refreshCache(force: Boolean)
}

/** The cache of a [CachedStore]. */
interface StoreCache {
    fun currentState(): Any?
}

/** The state of a store cache that no longer changes. */
interface FinalState

/** A float value that a flow of numbers keeps up to date. */
interface FloatStateHolder {
    val state: FloatUpdater
}

/** Takes the latest float value. */
fun interface FloatUpdater {
    fun update(value: Float)
}
