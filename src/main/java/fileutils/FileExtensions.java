package fileutils;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io file extensions. */
public final class FileExtensions {
    private FileExtensions() {}

    public static File resolve(File base, String relative) {
        return FilesKt.resolve(base, relative);
    }
}
