/*
 * Animates a volume controller toward a target level. The spec comes from the requested icon
 * first, then from the icon matching the current level, and otherwise the controller's default
 * animation is used.
 */
package app.playback.tasks

class VolumeAdjustJob(
    private val controller: VolumeController,
    private val threshold: Float,
    private val expanded: Boolean,
    private val config: VolumeConfig,
    private val icon: VolumeIcon?
) {
    suspend fun run() {
        // Exact float equality: when the level is already at the target, no animation is started.
        if (controller.volume.value.value == threshold) return

        if (!expanded) {
            // Jump straight to the target when not expanded
            controller.animateTo(Dp(threshold))
            return
        }

        val currentLevel = controller.volume.value.value
        // A current icon exists only when the level equals one of the configured levels exactly; a
        // level equal to none of them yields null.
        val currentIcon: VolumeIcon? = when (currentLevel) {
            config.muteLevel -> VolumeIcon.Mute
            config.midLevel -> VolumeIcon.VolumeMid
            config.highLevel -> VolumeIcon.VolumeHigh
            else -> null
        }

        // A non-null icon always wins, even one of another kind that maps to null, because the
        // when stops at its first true branch and never consults currentIcon.
        val spec = when {
            // New icon: highest priority
            icon != null -> {
                when (icon) {
                    VolumeIcon.Mute, VolumeIcon.VolumeLow -> IconSpecs.general
                    VolumeIcon.VolumeMid -> IconSpecs.general
                    VolumeIcon.VolumeHigh -> IconSpecs.general
                    else -> null
                }
            }
            // Current icon: secondary priority
            currentIcon != null -> {
                when (currentIcon) {
                    VolumeIcon.Mute, VolumeIcon.VolumeLow -> IconSpecs.secondary
                    VolumeIcon.VolumeMid -> IconSpecs.midIcon
                    VolumeIcon.VolumeHigh -> IconSpecs.secondary
                    else -> null
                }
            }
            else -> null
        }

        if (spec != null) {
            controller.animateTo(Dp(threshold), spec)
        } else {
            controller.animateTo(Dp(threshold))
        }
    }
}
