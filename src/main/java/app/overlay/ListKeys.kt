package app.overlay

/** A lazy list's item key by index: [key] of the item at that index. */
open class ListKeyFunction(private val key: Function1<Any?, Any?>, private val kind: Int, private val items: List<*>) :
    Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = key.invoke(items[(index as Number).toInt()])
}

/** The same for channel rows, keyed by channel id. */
class OverlayLambda(private val key: Function1<Any?, Any?>, private val kind: Int, private val items: List<*>) :
    Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = key.invoke(items[(index as Number).toInt()])
}

/** The grid screens' name for [ListKeyFunction]. */
class ItemKeyProvider(key: Function1<Any?, Any?>, kind: Int, items: List<*>) : ListKeyFunction(key, kind, items)

/** The channel list's name for [ListKeyFunction]. */
class ItemContentLambda(key: Function1<Any?, Any?>, kind: Int, items: List<*>) : ListKeyFunction(key, kind, items)
