/*
 * Wraps FetchAction(source, 21) via d_2.Z and g_2(2, ...), returning what n4.d0_2.m yields.
 */
package app.channels4

import app.model.FetchAction
import K.d0_2
import K.d_2
import U1.g_2

class SourceAwaiter(private val source: d0_2<*>) {
    suspend fun run(): Any? {
        val y = d_2.Z(FetchAction(source, 21))
        val g = g_2(2, y)
        return n4.d0_2.m(g)
    }
}
