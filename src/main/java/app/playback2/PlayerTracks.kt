/*
 * Builds lists of supported audio and text tracks with display labels from the player's current
 * groups, and applies a chosen track as a selection override. Each record keeps its group, index,
 * label and selected state, which applyTrackSelection uses.
 */
package app.playback2

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale

fun collectTrackOptions(player: ExoPlayer): PlayerTracks {
    val audio = mutableListOf<PlayerTrack>()
    val subtitles = mutableListOf<PlayerTrack>()

    player.currentTracks.groups.forEach { group ->
        val target = when (group.type) {
            C.TRACK_TYPE_AUDIO -> audio
            C.TRACK_TYPE_TEXT -> subtitles
            else -> return@forEach
        }

        repeat(group.length) { index ->
            if (!group.isTrackSupported(index)) return@repeat
            val format = group.getTrackFormat(index)
            // One-based position among tracks already kept in this list, so skipped tracks leave
            // no gap.
            val typeNumber = target.size + 1

            // A non-blank label wins. Otherwise a tag other than und shows its own-locale name,
            // for example fr as Français.
            val label = format.label?.takeIf { it.isNotBlank() } ?: run {
                val tag = format.language
                if (tag != null && tag.isNotBlank() && tag != "und") {
                    val locale = Locale.forLanguageTag(tag)
                    val display = locale.getDisplayLanguage(locale)
                    // fall back to the raw tag when the locale has no readable name for it
                    if (display.isNotBlank() && !display.equals(tag, ignoreCase = true)) {
                        display.replaceFirstChar { it.uppercase(locale) }
                    } else {
                        tag.uppercase(Locale.ROOT)
                    }
                } else {
                    "#$typeNumber"
                }
            }

            target.add(
                PlayerTrack(
                    group,
                    index,
                    label,
                    group.isTrackSelected(index)
                )
            )
        }
    }

    return PlayerTracks(audio, subtitles)
}

fun applyTrackSelection(player: ExoPlayer, track: PlayerTrack) {
    // Re-enables the type and replaces any override for that type with this track.
    player.trackSelectionParameters = player.trackSelectionParameters
        .buildUpon()
        .setTrackTypeDisabled(track.group.type, false)
        .setOverrideForType(TrackSelectionOverride(track.group.mediaTrackGroup, track.index))
        .build()
}
