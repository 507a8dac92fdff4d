package keys

import overlay.ItemKeyFunction

/** A lazy list's item key by index: [ItemKeyFunction] under the name the channel list uses. */
class IndexedLambda(key: Function2<Any?, Any?, Any?>, kind: Int, items: List<*>) :
    Function1<Any?, Any?> by ItemKeyFunction(key, kind, items)
