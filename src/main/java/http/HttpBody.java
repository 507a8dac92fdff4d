package http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** RequestBody.create(text, type). */
public final class HttpBody {
    private HttpBody() {}

    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
