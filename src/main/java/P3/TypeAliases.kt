package P3

typealias d_2 = kotlin.coroutines.Continuation<Any?>
typealias i_2 = kotlin.coroutines.CoroutineContext
