package app.series

/** An episode row's click: hands the episode to the row's callback. */
class EpisodeClickAction(
    private val onClick: Function1<Any?, Any?>,
    private val episode: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(episode)
    }
}
