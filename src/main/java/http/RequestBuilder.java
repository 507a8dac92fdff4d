package http;

import okhttp3.Request;

/** Request.Builder under the name the app builds requests with. */
public class RequestBuilder extends Request.Builder {}
