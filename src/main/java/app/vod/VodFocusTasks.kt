package app.vod

import kotlinx.coroutines.CoroutineScope

// The films grid's key and click handlers launch these focus jobs as coroutine bodies.

fun RetryingCacheFetch.asTask(): suspend (CoroutineScope) -> Unit = { invoke() }

fun IdMatchRunner.asTask(): suspend (CoroutineScope) -> Unit = { invoke() }
