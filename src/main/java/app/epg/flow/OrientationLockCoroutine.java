/*
 * Coroutine body that locks the activity's orientation on touch devices. It uses portrait when
 * portrait is set and sensor landscape otherwise. A profile that is not touch, or a null activity,
 * leaves the orientation unchanged.
 */
package app.epg.flow;

import android.app.Activity;

import app.flag.DeviceProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OrientationLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceProfile $deviceProfile;
    public final Activity $activity;
    public final boolean $portrait;

    public OrientationLockCoroutine(DeviceProfile deviceProfile, Activity activity, boolean portrait, Continuation continuation) {
        super(2, continuation);
        this.$deviceProfile = deviceProfile;
        this.$activity = activity;
        this.$portrait = portrait;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Activity activity = this.$activity;
        boolean portrait = this.$portrait;
        return new OrientationLockCoroutine(this.$deviceProfile, activity, portrait, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's own result instead of replacing it with Unit.
        return ((OrientationLockCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        L3.a_2.e(results);
        if (!this.$deviceProfile.isTouch()) {
            return Unit.INSTANCE;
        }
        Activity activity = this.$activity;
        if (activity != null) {
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and 6 is
            // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so in landscape the sensor can still turn the
            // screen between its two landscape sides.
            activity.setRequestedOrientation(this.$portrait ? 1 : 6);
        }
        return Unit.INSTANCE;
    }
}
