package http;

import okhttp3.OkHttpClient;

/** OkHttpClient built from the fields of an HttpClientBuilder. */
public final class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.apply());
    }
}
