package app.activation

import android.content.Context
import activation.computeKey
import activation.getDeviceId
import activation.getMac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request

/**
 * The maker's service: where it is, how its answers are read, and the last refusal it gave.
 */
object Activation {
    const val DEFAULT_BASE_URL = "https://service.example/api/"

    /**
     * The service's base URL, ending in '/'. The system property `iptvqueen.service.url` or the
     * stored setting (prefs `queen_service`, key `base_url`, read by ActivationManager.loadActivation)
     * points runs and tests at a stand-in.
     */
    @JvmField
    @Volatile
    var baseUrl: String = normalizeBaseUrl(System.getProperty("iptvqueen.service.url"))

    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @JvmField
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    @JvmField
    val MEDIA_TYPE_JSON: MediaType = jsonMediaType

    /** The key salt of the last successful playlist list; ActivationKt.getKeySalt prefers it. */
    @JvmField
    @Volatile
    var cachedKeySalt: String? = null

    // A refusal is kept for ten minutes, so a refused device does not ask again at once; other
    // outcomes are not kept, so a later upload or status call goes out as usual.
    private const val REFUSAL_KEPT_MS = 10 * 60 * 1000L
    private var cached: FetchResult? = null
    private var cachedAtMs = 0L

    @JvmStatic
    fun normalizeBaseUrl(value: String?): String {
        val url = value?.trim().orEmpty()
        if (url.isEmpty()) return DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The host named by the base URL, for the device's status banner. */
    @JvmStatic
    fun serviceHost(): String? = runCatching { baseUrl.toHttpUrl().host }.getOrNull()

    @JvmStatic
    @Synchronized
    fun getCachedState(): FetchResult? {
        val result = cached ?: return null
        val age = System.currentTimeMillis() - cachedAtMs
        if (age < 0 || age >= REFUSAL_KEPT_MS) {
            cached = null
            return null
        }
        return result
    }

    @JvmStatic
    @Synchronized
    fun cacheResult(result: FetchResult?) {
        if (result is Refused2) {
            cached = result
            cachedAtMs = System.currentTimeMillis()
        } else {
            cached = null
        }
    }

    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun JsonObject.flag(key: String): Boolean? {
        val value = this[key] as? JsonPrimitive ?: return null
        return value.booleanOrNull ?: value.contentOrNull?.toIntOrNull()?.let { it != 0 }
    }

    /** A refusal: `{"ok": false, "code", "message", "key_salt"?, "licence_rev"?}`. */
    @JvmStatic
    fun parseErrorResponse(obj: JsonObject): FetchResult {
        val keySalt = parseKeySalt(obj)
        if (keySalt != null) cachedKeySalt = keySalt
        return Refused2(
            obj.text("code") ?: "error",
            obj.text("message") ?: obj.text("error") ?: "",
            keySalt,
            obj.text("licence_rev"),
        )
    }

    /**
     * One playlist of the account, with the keys the upload sends plus `updated`. A missing field
     * is empty, as the local copy stores it, so an unchanged playlist compares equal.
     */
    @JvmStatic
    fun parsePlaylist(obj: JsonObject): RemotePlaylist {
        val type = obj.text("type")
        return RemotePlaylist(
            obj.text("name") ?: "",
            obj.flag("is_xtream") ?: (type == "xtream"),
            obj.flag("is_stalker") ?: (type == "stalker"),
            obj.text("portal_mac").orEmpty(),
            obj.text("url").orEmpty(),
            obj.text("epg").orEmpty(),
            obj.text("host").orEmpty(),
            obj.text("user").orEmpty(),
            obj.text("pass").orEmpty(),
            obj.text("uid") ?: "",
            obj.text("updated") ?: "",
        )
    }

    @JvmStatic
    fun parseKeySalt(obj: JsonObject): String? = obj.text("key_salt")

    /** A GET of [path] on the service, with the device's MAC and key in the query. */
    @JvmStatic
    fun buildRequest(context: Context, path: String): Request {
        val url = (baseUrl + path).toHttpUrl().newBuilder()
            .addQueryParameter("mac", getMac(context))
            .addQueryParameter("key", computeKey(context, getDeviceId(context)))
            .build()
        return Request.Builder().url(url).get().build()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask(task: Any): Any? =
        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)

    /** The account's playlists (PlaylistLoader): Ok(list), Refused2 or Unreachable. */
    suspend fun refreshState(context: Context?): FetchResult =
        runTask(PlaylistLoader(requireNotNull(context), null)) as FetchResult

    /** The device's standing with the service (offline.php): Ok(Unit), Refused2 or Unreachable. */
    suspend fun resolveState(context: Context?): FetchResult =
        runTask(OfflineStatusFetcher(requireNotNull(context), null)) as FetchResult

    /**
     * Sends the device to [path] on the service and reads its record:
     * Ok(Device), Refused2 or Unreachable.
     */
    @JvmStatic
    suspend fun registerDevice(path: String?, context: Context?): FetchResult =
        withContext(Dispatchers.IO) { DeviceRegistration.post(requireNotNull(context), path ?: DeviceRegistration.PATH) }
}
