/*
 * One-argument progress callback that converts an int through progressFor. It publishes the
 * converted value with the stored progress.
 */
package app.sync;

public final class SetProgressAction implements Y3.c_2 {
    public final PlaylistRepository repository;
    public final float progress;

    public SetProgressAction(PlaylistRepository PlaylistRepository, float f) {
        this.repository = PlaylistRepository;
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        this.repository.getClass();
        float y = PlaylistRepository.progressFor(intValue);
        PlaylistRepository.publishProgress(progress, y);
        return L3.z_2.a;
    }
}
