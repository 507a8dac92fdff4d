package activation

import android.content.Context
import app.device.DeviceInfo

/** DeviceInfo under the shrunk name and member names the status screen calls. */
object A_2 {
    fun g(context: Context): String = DeviceInfo.qrPayload(context)
    fun e(context: Context): String = DeviceInfo.primaryId(context)
    fun i(context: Context): String = DeviceInfo.secondaryIdSource(context)
    fun a(context: Context, source: String): String = DeviceInfo.formatId(context, source)
}
