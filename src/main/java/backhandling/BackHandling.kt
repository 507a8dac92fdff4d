@file:JvmName("ValueUtils")

package backhandling

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Runs [onBack] when the user goes back. */
@Composable
fun handleBack(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
