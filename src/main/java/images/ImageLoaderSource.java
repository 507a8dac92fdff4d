package images;

/** Coil's ImageLoaderFactory: the application supplies the process-wide image loader. */
public interface ImageLoaderSource extends coil.ImageLoaderFactory {
}
