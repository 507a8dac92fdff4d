package app.activation

import android.content.Context
import app.AppGlobals
import app.core.Offered
import app.core.UpdateManager
import app.license.LicenseRules
import com.google.android.gms.internal.play_billing.r0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import update.UpdateInstalling

/**
 * The device's record from the maker's service: loaded from storage at start, asked for again by
 * the polling loops, published in [state] (AppGlobals.activationState).
 */
object ActivationManager {
    private const val SERVICE_PREFS = "queen_service"
    private const val KEY_BASE_URL = "base_url"
    private const val APPLY_INTERVAL_MS = 60_000L
    private const val AWAIT_TIMEOUT_MS = 15_000L

    /** The same flow as AppGlobals.activationState, which the screens read. */
    @JvmField
    val state: MutableStateFlow<Device?> = AppGlobals.activationState

    @Volatile
    private var lastApplyMs = 0L

    init {
        r0_2.licenseRules = java.util.function.BiFunction { context, device -> LicenseRules.status(context, device as Device?) }
    }

    /** The stored record (or a blank one), read at start before the service is asked. */
    @JvmStatic
    fun loadActivation(context: Context): Device {
        val stored = context.getSharedPreferences(SERVICE_PREFS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null)
        if (!stored.isNullOrBlank() && System.getProperty("iptvqueen.service.url").isNullOrBlank()) {
            Activation.baseUrl = Activation.normalizeBaseUrl(stored)
        }
        val device = DeviceRegistration.load(context)
        state.value = device
        return device
    }

    /** Stores the service's base URL setting; blank restores the default. */
    @JvmStatic
    fun setServiceUrl(context: Context, url: String?) {
        val prefs = context.getSharedPreferences(SERVICE_PREFS, Context.MODE_PRIVATE).edit()
        if (url.isNullOrBlank()) prefs.remove(KEY_BASE_URL) else prefs.putString(KEY_BASE_URL, url.trim())
        prefs.apply()
        Activation.baseUrl = Activation.normalizeBaseUrl(url)
    }

    /**
     * Asks the service for the device's record and publishes it. A refusal keeps the record but
     * takes the salt it carries; an unreachable service changes nothing.
     */
    suspend fun applyResponse(context: Context?) {
        val ctx = requireNotNull(context)
        lastApplyMs = System.currentTimeMillis()
        when (val result = Activation.registerDevice(DeviceRegistration.PATH, ctx)) {
            is Ok -> {
                val device = result.value as Device
                state.value = device
                offerUpdate(device)
            }
            is Refused2 -> if (result.keySalt != null) Activation.cachedKeySalt = result.keySalt
            else -> Unit
        }
    }

    // The service offers an update through the device record; it is offered once per version.
    private fun offerUpdate(device: Device) {
        val offer = device.update ?: return
        if (UpdateManager.pendingUpdate == offer) return
        val busy = UpdateManager.state.value
        if (busy is app.core.Downloading || busy == UpdateInstalling.INSTANCE) return
        UpdateManager.pendingUpdate = offer
        UpdateManager.state.value = Offered(offer.versionName)
    }

    /** Republishes the stored record when it changed, e.g. after another process wrote it. */
    suspend fun refresh(context: Context?) {
        val device = DeviceRegistration.load(requireNotNull(context))
        if (state.value != device) state.value = device
    }

    /** Asks the service again when the last answer is older than a minute, or when forced. */
    suspend fun refreshIfNeeded(context: Context?, force: Boolean?) {
        val age = System.currentTimeMillis() - lastApplyMs
        if (force == true || age < 0 || age >= APPLY_INTERVAL_MS) applyResponse(context)
    }

    /**
     * Asks the service once more and waits up to [AWAIT_TIMEOUT_MS] for an active record, then
     * hands it (or null) to [callback].
     */
    suspend fun awaitActivation(context: Context?, callback: Function1<Device?, Unit>?): Device? {
        if (context != null) refreshIfNeeded(context, true)
        val device = withTimeoutOrNull(AWAIT_TIMEOUT_MS) { state.first { it != null && it.active } }
        callback?.invoke(device)
        return device
    }
}
