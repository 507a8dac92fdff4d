package app.epg.flow

import androidx.compose.runtime.MutableState as d0_2
import app.activation.Device
import android.content.Context
import com.google.android.gms.internal.play_billing.r0_2
import k4.delay
import app.license.LicenseStatus

/**
 * Continuously maps the activation state to a [LicenseStatus] and publishes
 * it to the output state, refreshing every 2 seconds.
 */
class ProfileStateRefresher(
    private val context: Context,
    private val stateFlow: d0_2<Device>,
    private val outputFlow: d0_2<LicenseStatus>,
) {

    suspend fun run() {
        while (true) {
            // stateFlow is reread each pass, so changes show within about 2 seconds; never exits.
            val status = r0_2.S(context, stateFlow.value)
            outputFlow.value = status
            delay(2_000L)
        }
    }
}
