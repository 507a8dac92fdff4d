package keys

/** A lazy list's item key by index: [key] of the index and the item at that index. */
class IndexedLambda(private val key: Function2<Any?, Any?, Any?>, private val kind: Int, private val items: List<*>) :
    Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = key.invoke(index, items[(index as Number).toInt()])
}
