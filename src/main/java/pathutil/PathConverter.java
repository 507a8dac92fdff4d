/*
 * Converts a java.io.File to an okio Path without normalizing it.
 */
package pathutil;

import java.io.File;
import okio.Path;

/** okio's File.toOkioPath(). */
public final class PathConverter {
    private PathConverter() {}

    public static Path toPath(File file) {
        // false means no normalization, so ".." segments stay as written.
        return Path.Companion.get(file, false);
    }
}
