/*
 * Exposes okio's platform directory separator as a static string.
 */
package paths;

/** okio.Path.DIRECTORY_SEPARATOR. */
public final class FilePath {
    private FilePath() {}

    public static final String separator = okio.Path.DIRECTORY_SEPARATOR;
}
