/*
 * Runs the task once after a 4000 ms delay, unless cancelled sooner.
 */
package app.channels3

import kotlinx.coroutines.delay

suspend fun delayedTask(task: () -> Unit) {
    delay(4000)
    task()
}
