/*
 * Registers this device with the service and keeps its record. post sends the MAC, a key computed
 * from the device id, the name and the platform as JSON, then maps the answer to Ok(Device), a
 * refusal or Unreachable, storing an accepted record in shared preferences. load reads that stored
 * record back at start and falls back to blank. parse turns a record into a Device, reading absent
 * flags as false and absent texts as null.
 */
package app.activation

import android.content.Context
import android.os.Build
import activation.computeKey
import activation.getDeviceId
import activation.getMac
import app.clock.ServerClock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The device record the service keeps: asked for with the MAC and key, stored between starts. */
internal object DeviceRegistration {
    const val PATH = "device.php"
    private const val PREFS = "queen_activation"
    private const val KEY_DEVICE = "device"

    fun post(context: Context, path: String): FetchResult {
        val body = buildJsonObject {
            put("mac", getMac(context))
            put("key", computeKey(context, getDeviceId(context)))
            put("name", deviceName())
            put("platform", "androidtv")
        }
        // Any exception while building or sending the request becomes Unreachable, carrying the
        // exception's message or, lacking one, its class name; nothing is stored.
        val response = try {
            val request = Request.Builder()
                .url(Activation.baseUrl + path)
                .post(body.toString().toRequestBody(Activation.jsonMediaType))
                .build()
            HttpSupport.getHttpClient().newCall(request).execute()
        } catch (e: Throwable) {
            return Unreachable(e.message ?: e.javaClass.simpleName)
        }
        return response.use {
            // The server's Date header is saved before the body is read, so a refusal or bad body
            // still records the server time.
            response.headers.getDate("Date")?.let { ServerClock.save(context, it.time) }
            val text = HttpSupport.readBody(response) ?: return@use Unreachable("empty body")
            val root = runCatching { Activation.json.parseToJsonElement(text).jsonObject }.getOrNull()
                ?: return@use Unreachable("unparseable answer")
            val ok = (root["ok"] as? JsonPrimitive)?.booleanOrNull == true
            val record = root["device"] as? JsonObject
            // A missing or non-true ok, or a missing device object, goes to parseErrorResponse,
            // which also keeps any key_salt the answer carries.
            if (!ok || record == null) return@use Activation.parseErrorResponse(root)
            store(context, record)
            Ok(parse(context, record))
        }
    }

    /**
     * Joins the non-blank manufacturer and model with a space; a blank model gives the
     * manufacturer alone, and both blank give "Android TV".
     */
    fun deviceName(): String = listOfNotNull(Build.MANUFACTURER, Build.MODEL)
        .filter { it.isNotBlank() }.joinToString(" ").ifBlank { "Android TV" }

    /**
     * Stores the raw JSON record rather than the Device, so load reparses it through parse.
     */
    fun store(context: Context, record: JsonObject) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_DEVICE, record.toString()).apply()
    }

    /** The stored record, or a new one for this device with nothing granted. */
    fun load(context: Context): Device {
        val text = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE, null)
        val record = text?.let { runCatching { Activation.json.parseToJsonElement(it).jsonObject }.getOrNull() }
        // A missing stored string and an unparseable one both give blank.
        return if (record != null) parse(context, record) else blank(context)
    }

    /**
     * All flags are false and most texts null, so a blank device has nothing granted.
     */
    fun blank(context: Context): Device = Device(
        getMac(context), deviceName(), null, null, false, false, false,
        null, null, null, false, false, null, false, null,
    )

    /**
     * Blank strings, JSON null and non-primitive values all read as null.
     */
    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun JsonObject.flag(key: String): Boolean {
        // An absent or non-primitive value is false; a numeric string is true unless zero, so "2"
        // is true while "0" and "yes" are false.
        val value = this[key] as? JsonPrimitive ?: return false
        return value.booleanOrNull ?: (value.contentOrNull?.toIntOrNull()?.let { it != 0 } ?: false)
    }

    /**
     * The address is always this device's MAC, whatever the record says, so a record copied from
     * another device carries a token that fails the MAC check.
     */
    fun parse(context: Context, record: JsonObject): Device {
        // An update is kept only when both url and sha256 are present and non-blank; a missing
        // version becomes an empty string.
        val update = (record["update"] as? JsonObject)?.let { u ->
            val url = u.text("url")
            val sha = u.text("sha256")
            if (url != null && sha != null) AppUpdate(u.text("version") ?: "", url, sha) else null
        }
        return Device(
            getMac(context),
            record.text("name") ?: deviceName(),
            record.text("trial_ends"),
            record.text("licence_ends"),
            record.flag("active"),
            record.flag("has_playlist"),
            record.flag("revoked"),
            record.text("token"),
            (record["signed_at"] as? JsonPrimitive)?.longOrNull,
            record.text("key_salt"),
            record.flag("blocked"),
            record.flag("upgrade_required"),
            record.text("licence_rev"),
            record.flag("trial_limit"),
            update,
        )
    }
}
