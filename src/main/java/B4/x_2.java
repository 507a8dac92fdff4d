package B4;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Request.Builder with the short names the clients call it by. */
public class x_2 extends Request.Builder {
    public x_2 q(String url) {
        url(url);
        return this;
    }

    public x_2 n(String name, String value) {
        header(name, value);
        return this;
    }

    public x_2 p(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public Request h() {
        return build();
    }
}
