package retry

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose emit is resumed through RetryContinuation. */
interface Retrier : FlowCollector<Any?>
