package app.flag

/** The key of a text item: the text itself. */
class ChannelGroupState(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = item
}

/** A lazy list's content type by index: one type for every item. */
class IndexedItemLambda(private val items: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}

/** Sizes the screen scale starts from. */
object UiDefaults {
    /** The icon size, in dp, that the minimum touch padding starts from. */
    @JvmField
    val LocalIconSize: Float = LocalIconSizeKt.iconSize
}
