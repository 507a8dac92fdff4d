package app.activation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the HTTP clients are built with: a {@link PortalInterceptor} of the given mode.
 * DEFAULT resolves the portal's placeholder stream links (mode 0).
 */
public final class ClientInterceptor implements Interceptor {
    public static final ClientInterceptor DEFAULT = new ClientInterceptor(0);

    public final PortalInterceptor delegate;

    public ClientInterceptor(int mode) {
        this.delegate = mode == 0 ? PortalInterceptor.instance : new PortalInterceptor(mode);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
