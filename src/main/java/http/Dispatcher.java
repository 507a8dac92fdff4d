package http;

/** okhttp3.Dispatcher. */
public final class Dispatcher {
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();

    public void setMaxRequests(int maxRequests) {
        dispatcher.setMaxRequests(maxRequests);
    }

    public void setMaxRequestsPerHost(int maxRequestsPerHost) {
        dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
    }
}
