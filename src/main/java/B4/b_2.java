/*
 * Builds an OkHttp request body from a string and a media type.
 */
package B4;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** RequestBody.create(text, type). */
public final class b_2 {
    private b_2() {}

    public static RequestBody c(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
