/*
 * Java entry to the coroutine launch builder with Kotlin-style default arguments chosen by a mask.
 */
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch$default(CoroutineScope scope, Object context, Object start, Function2 block, int mask) {
        // Mask value 1 swaps in the empty context and value 2 swaps in DEFAULT start. For example,
        // mask 3 ignores both passed values, while mask 0 casts and uses them.
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, st, block);
    }
}
