/*
 * Flow collector that ignores the value it receives and, on each emission, stamps
 * FlagUtils.lastUpdate with the current SystemClock uptime. The two shared instances differ only
 * in the cast they apply: floatUpdater expects Float values, and booleanUpdater expects Boolean
 * values.
 */
package app;

import kotlin.coroutines.Continuation;

import flags.FlagUtils;

import android.os.SystemClock;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class UptimeRecorder implements FlowCollector {
    public final int kind;
    public static final UptimeRecorder floatUpdater = new UptimeRecorder(0);
    public static final UptimeRecorder booleanUpdater = new UptimeRecorder(1);


    public UptimeRecorder(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object rotation, Continuation continuation) {
        switch (kind) {
            case 0: {
                // A value of another type throws ClassCastException, while null passes the cast.
                Float value = (Float) rotation;
                // uptimeMillis counts from boot and excludes deep sleep, so changes to the wall
                // clock do not affect it.
                FlagUtils.lastUpdate = SystemClock.uptimeMillis();
                // Returns Unit directly, so collection never suspends here.
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) rotation).getClass();
                FlagUtils.lastUpdate = SystemClock.uptimeMillis();
                return Unit.INSTANCE;
            }
        }
    }
}
