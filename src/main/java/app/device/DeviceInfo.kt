package app.device

import android.content.Context
import activation.getDeviceId
import activation.getMac
import app.activation.Activation
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** The ids the settings card and the status screen show, and the QR code's link. */
object DeviceInfo {
    @JvmField
    val cache = ConcurrentHashMap<String, String>()

    /** The MAC-style address the owner types on the service's web page. */
    @JvmStatic
    fun primaryId(context: Context): String = cache.getOrPut("primary") { getMac(context) }

    /** The value the device key is made from. */
    @JvmStatic
    fun secondaryIdSource(context: Context): String = cache.getOrPut("secondary") { getDeviceId(context) }

    /** The device key as shown: 12 hex digits of the source's SHA-256 in groups of four. */
    @JvmStatic
    fun formatId(context: Context, source: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
        val hex = digest.joinToString("") { String.format(Locale.ROOT, "%02X", it.toInt() and 0xFF) }
        return hex.take(12).chunked(4).joinToString("-")
    }

    /** The service's web page for this device, where the owner manages its playlists. */
    @JvmStatic
    fun qrPayload(context: Context): String {
        val site = Activation.baseUrl.removeSuffix("/").removeSuffix("/api")
        return "$site/?mac=" + java.net.URLEncoder.encode(primaryId(context), "UTF-8")
    }
}
