package app.overlay

import overlay.ItemKeyFunction

/** The poster grids' name for [ItemKeyFunction]: the key of the item at an index. */
class ItemKeyLambda(key: Function2<Any?, Any?, Any?>, kind: Int, items: List<*>) :
    Function1<Any?, Any?> by ItemKeyFunction(key, kind, items)
