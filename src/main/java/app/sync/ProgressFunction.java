/*
 * Two-argument progress callback that turns a done count and a total into a value in the upper
 * half of the progress range. It publishes that value together with the stored progress.
 */
package app.sync;

public final class ProgressFunction implements Y3.e_2 {
    public final PlaylistRepository repository;
    public final float progress;

    public ProgressFunction(PlaylistRepository PlaylistRepository, float f) {
        this.repository = PlaylistRepository;
        this.progress = f;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        this.repository.getClass();
        float s;
        // A zero or negative total counts as complete, so there is no division by zero.
        if (intValue2 > 0) {
            s = com.google.android.gms.internal.play_billing.r0_2.s(((float) intValue) / ((float) intValue2), 0.0f, 1.0f);
        } else {
            s = 1.0f;
        }
        // Maps s linearly onto 0.5 to 1.0: s of 0.25 gives 0.625, and s of 1 gives 1.0.
        float y = s * 0.5f + 0.5f;
        PlaylistRepository.publishProgress(progress, y);
        return L3.z_2.a;
    }
}
