/*
 * Renders the status screen from the global activation state and the licence status, which stays
 * null until it is first computed.
 */
package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.AppGlobals
import app.ui.compose.ShowStatusScreen
import composable.composeWith
import screens.rememberLicenceStatus

/** The status screen: the device's activation, trial and licence, with its QR code and ids. */
object Panels {
    @JvmStatic
    fun render(changed: Int, composer: Composer) = composeWith(composer) { StatusPanel() }
}

@Composable
private fun StatusPanel() {
    val device by AppGlobals.activationState.collectAsState()
    val status = rememberLicenceStatus(LocalContext.current).value
    // Running needs a known status with days left, and then the trial flag picks which flag is
    // true. For example, daysLeft 3 with trial true gives (true, false), while daysLeft 0 gives
    // (false, false).
    val running = status != null && status.daysLeft > 0
    ShowStatusScreen(device, running && status!!.trial, running && !status!!.trial, currentComposer, 0)
}
