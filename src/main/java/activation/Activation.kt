package activation

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.activation.Activation
import app.activation.InterfaceFilters
import app.activation.NetworkInterfaceComparator
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// Device identity for the maker's service: the MAC-style address, the device id and the request
// keys derived from them.

private const val PREFS = "queen_activation"
private const val KEY_SALT = "key_salt"
private const val KEY_DEVICE_ID = "device_id"

@Volatile
private var macCache: String? = null

/** The device's MAC as "AA:BB:CC:DD:EE:FF". */
fun getMac(context: Context): String {
    macCache?.let { return it }
    val mac = hardwareMac() ?: derivedMac(context)
    macCache = mac
    return mac
}

fun formatMacAddress(context: Context): String = getMac(context)

private fun hardwareMac(): String? = runCatching {
    val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
    @Suppress("UNCHECKED_CAST")
    val ignored = InterfaceFilters.ignoredPrefixes as List<String>
    interfaces
        .filter { nic -> ignored.none { nic.name.startsWith(it, ignoreCase = true) } }
        .sortedWith(NetworkInterfaceComparator() as Comparator<NetworkInterface>)
        .mapNotNull { it.hardwareAddress }
        // 02:00:00:00:00:00 is what Android hands out in place of the real address.
        .firstOrNull { bytes -> bytes.size == 6 && bytes.any { it != 0.toByte() } && !(bytes[0] == 2.toByte() && bytes.drop(1).all { it == 0.toByte() }) }
        ?.let(::formatBytes)
}.getOrNull()

// A locally administered address from the device id, stable for this device and app signer.
private fun derivedMac(context: Context): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(getDeviceId(context).toByteArray())
    val bytes = digest.copyOf(6)
    bytes[0] = ((bytes[0].toInt() and 0xFC) or 0x02).toByte()
    return formatBytes(bytes)
}

private fun formatBytes(bytes: ByteArray): String =
    bytes.joinToString(":") { String.format(Locale.ROOT, "%02X", it.toInt() and 0xFF) }

/** ANDROID_ID, or an id made once and kept when the system gives none. */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    val androidId = runCatching {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }.getOrNull()
    if (!androidId.isNullOrBlank()) return androidId
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    prefs.getString(KEY_DEVICE_ID, null)?.let { return it }
    val made = java.util.UUID.randomUUID().toString().replace("-", "")
    prefs.edit().putString(KEY_DEVICE_ID, made).apply()
    return made
}

/** The key sent with status and upload calls: HMAC-SHA256 of the MAC under the device id. */
fun computeKey(context: Context, deviceId: String): String = hmacHex(deviceId, getMac(context))

/** The salt the service last handed out, kept across starts. */
fun getKeySalt(context: Context): String? {
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    val current = Activation.cachedKeySalt
    if (current != null) {
        if (prefs.getString(KEY_SALT, null) != current) prefs.edit().putString(KEY_SALT, current).apply()
        return current
    }
    return prefs.getString(KEY_SALT, null)
}

/** The key sent with deletions: under the service's salt when there is one, else the device id. */
fun buildKey(context: Context, salt: String?): String =
    hmacHex(if (salt.isNullOrBlank()) getDeviceId(context) else salt, getMac(context))

private fun hmacHex(key: String, message: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
    return mac.doFinal(message.toByteArray()).joinToString("") { String.format(Locale.ROOT, "%02x", it.toInt() and 0xFF) }
}
