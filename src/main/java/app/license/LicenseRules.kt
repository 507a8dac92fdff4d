package app.license

import android.content.Context
import activation.getMac
import app.activation.Device
import app.clock.ServerClock
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The licence status of the device (r0_2.S): a licence counts only from a token signed by the
 * maker and bound to this device's MAC; without one the trial runs from the install time stamped
 * in `queen_trial/started_at`. Times are the service's (ServerClock).
 */
object LicenseRules {
    const val TRIAL_DAYS = 7
    private const val DAY_MS = 86_400_000L

    @JvmStatic
    fun claims(context: Context, device: Device?): Claims? {
        val token = device?.token ?: return null
        return LicenseTokenParser.parseClaims(token, getMac(context))
    }

    @JvmStatic
    fun status(context: Context, device: Device?): LicenseStatus {
        // A revoked or blocked device, or one the service wants upgraded, must see the service.
        if (device != null && (device.revoked || device.blocked || device.upgradeRequired)) {
            return LicenseStatus(0, false, true)
        }
        val now = ServerClock.now(context)
        val claims = claims(context, device)
        if (claims != null && claims.active == true) {
            val ends = parseTime(claims.licenceEnds)
            if (claims.licenceEnds == null) return LicenseStatus(Int.MAX_VALUE, false, false)
            if (ends != null && ends > now) return LicenseStatus(daysUntil(now, ends), false, false)
        }
        val trialEnds = trialEnds(context, claims) ?: return LicenseStatus(0, false, true)
        if (trialEnds <= now) return LicenseStatus(0, false, true)
        return LicenseStatus(daysUntil(now, trialEnds), true, false)
    }

    /** The signed trial end when there is one, else the install time plus [TRIAL_DAYS]. */
    @JvmStatic
    fun trialEnds(context: Context, claims: Claims?): Long? {
        parseTime(claims?.trialEnds)?.let { return it }
        val prefs = context.getSharedPreferences("queen_trial", Context.MODE_PRIVATE)
        if (!prefs.contains("started_at")) return null
        return prefs.getLong("started_at", 0L) + TRIAL_DAYS * DAY_MS
    }

    private fun daysUntil(now: Long, end: Long): Int {
        val days = (end - now + DAY_MS - 1) / DAY_MS
        return days.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }

    /** Epoch seconds or milliseconds, an ISO instant or offset time, or an ISO date (its end, UTC). */
    @JvmStatic
    fun parseTime(value: String?): Long? {
        val text = value?.trim()
        if (text.isNullOrEmpty()) return null
        text.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
        runCatching { return Instant.parse(text).toEpochMilli() }
        runCatching { return OffsetDateTime.parse(text).toInstant().toEpochMilli() }
        runCatching {
            return LocalDate.parse(text).plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        }
        return null
    }
}
