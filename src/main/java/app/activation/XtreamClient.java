/*
 * Talks to an Xtream Codes server. The constructor fixes a base URL and percent-encoded
 * credentials once, and buildUrl turns an action and its parameters into a player_api.php query
 * that both fetch paths use. requestJson reads a whole reply for small answers such as account
 * info, category lists, series and VOD detail, while streamItems hands each parsed object to a
 * callback. validateAccount also writes expiryMillis, maxConnections and activeConnections, which
 * stay 0 until it has read a user_info object. xmltvUrl and liveStreamUrl build URLs from the same
 * fields without making a request.
 */
package app.activation;

import kotlin.sequences.Sequence;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a line's content over the Xtream Codes player API.
 *
 *  - Catalogues are streamed and handed over item by item rather than read
 *    whole before mapping.
 *  - Episodes are fetched per series, on demand, with `get_series_info`.
 *  - On HTTP/1.1 responses the body is read through a GatedInputStream.
 *
 * `categoryId` is a `String`, not an `Int`.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class XtreamClient {
    private static final UrlCodec urlCodec = new UrlCodec();
    public final String username;
    public final String password;
    public final String baseUrl;
    public final String encodedUsername;
    public final String encodedPassword;
    public final Json json;
    // Milliseconds: validateAccount multiplies the exp_date seconds by 1000 and stores 0 when the
    // parsed value is null.
    public long expiryMillis;
    // Written only by validateAccount from user_info; each field is 0 when its parsed value is
    // null.
    public int activeConnections;
    public int maxConnections;

    // Needs a non-null server URL, username and password. The address is normalised into baseUrl
    // before the credentials are encoded, and every later URL is built from these final fields.
    public XtreamClient(String serverUrl, String username, String password) {
        // URLEncoder.encode declares UnsupportedEncodingException, so the whole body runs in one
        // try and any throwable leaves through sneakyThrow unwrapped.
        try {
            Z3.k_2.e("serverUrl", serverUrl);
            Z3.k_2.e("username", username);
            Z3.k_2.e("password", password);
            this.username = username;
            this.password = password;

            String baseUrl = h4.m_2.R0(serverUrl).toString();
            baseUrl = (h4.t_2.f0(baseUrl, "http://", true) || h4.t_2.f0(baseUrl, "https://", true))
                    ? baseUrl
                    : "http://" + baseUrl;
            baseUrl = h4.m_2.O0(baseUrl, '?');
            // Accept a full panel URL as well as a bare host - trimming back to the
            // root is what makes the two identical, so accept either.
            String[] endpoints = {"/player_api.php", "/panel_api.php", "/get.php", "/c"};
            // Each endpoint is checked once, in array order, so a later entry can still match
            // after an earlier one was cut away, but not the other way round.
            for (String endpoint : (List<String>) M3.o_2.c0(endpoints)) {
                if (h4.t_2.Y(baseUrl, endpoint, true)) {
                    baseUrl = h4.m_2.m0(endpoint.length(), baseUrl);
                }
            }
            this.baseUrl = h4.m_2.S0(baseUrl, '/');
            UrlCodec companion = urlCodec;
            String rawUsername = this.username;
            companion.getClass();
            Z3.k_2.e("value", rawUsername);
            // Form encoding turns "a b&c" into "a+b%26c", and the plus is then written as %20. The
            // encoded values are reused in query strings and in the /live/ path.
            String urlEncoded = URLEncoder.encode(rawUsername, "UTF-8").replace("+", "%20");
            Z3.k_2.d("encode(...)", urlEncoded);
            this.encodedUsername = urlEncoded;
            String rawPassword = this.password;
            Z3.k_2.e("value", rawPassword);
            String urlEncodedPassword = URLEncoder.encode(rawPassword, "UTF-8").replace("+", "%20");
            Z3.k_2.d("encode(...)", urlEncodedPassword);
            this.encodedPassword = urlEncodedPassword;
            this.json = n0.c_2.b(new app.vod.ResultMapper(19));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Fetches one action and parses the whole body. An HTTP status outside 200-299 or a network
    // failure is thrown to the caller, and an empty body gives null.
    public final JsonElement requestJson(String action, Map params) {
        try {
            String url = buildUrl(action, params);
            B4.x_2 builder = new B4.x_2();
            builder.q(url);
            builder.n("User-Agent", ImageLoader.userAgent);
            Request request = builder.h();
            Response response = ImageLoader.getHttpClient().newCall(request).execute();
            String body;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("The server returned HTTP " + response.code());
                }
                body = ImageLoader.readBody(response);
                // A missing body becomes empty text and then goes through the same emptiness check
                // as any other body.
                if (body == null) {
                    body = "";
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    J4.d_2.j(response, th);
                }
            }
            J4.d_2.j(response, null);
            if (h4.m_2.u0(body)) {
                return null;
            }
            JsonElement element = null;
            // Parse errors are swallowed, so malformed JSON gives null just as an empty reply
            // does.
            try {
                element = this.json.parseToJsonElement(body);
            } catch (Exception unused) {
            }
            return element;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Keys are appended as they are and values are form-encoded without the %20 swap, so
    // {category_id="3 4"} appends "&category_id=3+4", whereas a space in a credential became %20.
    // Parameters follow the map's iteration order.
    public final String buildUrl(String action, Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        String credentials = "/player_api.php?username=" + this.encodedUsername + "&password=" + this.encodedPassword;
        sb.append(credentials);
        // validateAccount passes null here and reads user_info from the reply.
        if (action != null) {
            sb.append("&action=" + action);
        }
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append('&');
            sb.append(key);
            sb.append('=');
            UrlCodec companion = urlCodec;
            companion.getClass();
            Z3.k_2.e("value", value);
            String urlEncoded = URLEncoder.encode(value, "UTF-8");
            Z3.k_2.d("encode(...)", urlEncoded);
            sb.append(urlEncoded);
        }
        String url = sb.toString();
        Z3.k_2.d("toString(...)", url);
        return url;
    }

    // Unlike requestJson, the body is not buffered: it goes to n3.a_2.S with the JsonObject
    // serializer, and the resulting Sequence is iterated, so f runs once per element while the
    // response is still open. A non-2xx status throws before f is called, and a null body calls it
    // zero times. An exception from f or from parsing ends the iteration and propagates.
    public final void streamItems(String action, Map params, Function1 f) throws IOException {
        B4.x_2 builder = new B4.x_2();
        builder.q(buildUrl(action, params));
        builder.n("User-Agent", ImageLoader.userAgent);
        Request request = builder.h();
        Response response = ImageLoader.getHttpClient().newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("The server returned HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body != null) {
                InputStream stream = body.byteStream();
                InputStream input = response.protocol() == Protocol.HTTP_1_1 ? new GatedInputStream(stream) : stream;
                for (Iterator it = ((Sequence) n3.a_2.S(this.json, input, JsonObject.Companion.serializer()))
                        .iterator(); it.hasNext();) {
                    f.invoke(it.next());
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                J4.d_2.j(response, th);
            }
        }
        J4.d_2.j(response, null);
    }

    // Default mask: bit 1 nulls categoryId and bit 2 nulls f, so i = 3 sends no category_id pair
    // and passes no callback. The list is filled only by the ItemMapper while streamItems runs,
    // and it is returned after the stream ends.
    public static ArrayList getSeries(XtreamClient client, String categoryId, Function1 f, int i) throws IOException {
        if ((i & 1) != 0) categoryId = null;
        if ((i & 2) != 0) f = null;
        client.getClass();
        ArrayList series = new ArrayList();
        client.streamItems("get_series", categoryId != null ? M3.B_2.Q(new Pair("category_id", categoryId)) : M3.w_2.g, new ItemMapper(series, f, 0));
        return series;
    }

    // Same mask rules as getSeries; only the action and the ItemMapper mode (1 instead of 0)
    // differ.
    public static ArrayList getVodStreams(XtreamClient client, String categoryId, Function1 f, int i) throws IOException {
        if ((i & 1) != 0) categoryId = null;
        if ((i & 2) != 0) f = null;
        client.getClass();
        ArrayList vod = new ArrayList();
        client.streamItems("get_vod_streams", categoryId != null ? M3.B_2.Q(new Pair("category_id", categoryId)) : M3.w_2.g, new ItemMapper(vod, f, 1));
        return vod;
    }

    // Flattens the episodes object, whose keys are seasons and whose values are arrays, into one
    // list in entry order. A reply that is not an object, or that has no episodes object, gives
    // M3.v_2.g. Request failures are not caught here.
    public final List getSeriesEpisodes(int seriesId, boolean throttled) {
        JsonElement requestJson;
        // When throttled, ImageLoader.requestCounter is raised around the request and lowered in
        // finally, so it returns to its earlier value even when the request throws.
        if (throttled) {
            ImageLoader.requestCounter.incrementAndGet();
            try {
                String seriesIdText = String.valueOf(seriesId);
                requestJson = requestJson("get_series_info", M3.B_2.Q(new Pair("series_id", seriesIdText)));
            } finally {
                ImageLoader.requestCounter.decrementAndGet();
            }
        } else {
            String seriesIdText = String.valueOf(seriesId);
            requestJson = requestJson("get_series_info", M3.B_2.Q(new Pair("series_id", seriesIdText)));
        }
        JsonObject jsonObject = requestJson instanceof JsonObject ? (JsonObject) requestJson : null;
        List emptyList = M3.v_2.g;
        if (jsonObject == null) {
            return emptyList;
        }
        Object obj = jsonObject.get("episodes");
        JsonObject episodesBySeason = obj instanceof JsonObject ? (JsonObject) obj : null;
        if (episodesBySeason == null) {
            return emptyList;
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) episodesBySeason.entrySet()) {
            String seasonKey = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            JsonArray seasonEpisodes = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            // Non-array season values and non-object episodes are skipped, so one bad entry does
            // not fail the whole list.
            if (seasonEpisodes == null) {
                continue;
            }
            for (JsonElement episodeElement : (List<JsonElement>) seasonEpisodes) {
                JsonObject episode = episodeElement instanceof JsonObject ? (JsonObject) episodeElement : null;
                if (episode == null) {
                    continue;
                }
                Object infoValue = episode.get("info");
                JsonObject info = infoValue instanceof JsonObject ? (JsonObject) infoValue : null;
                int episodeId = n0.c_2.d(episode, "id");
                // The season key wins; the episode's own season field is read only when h4.t_2.g0
                // gives null for the key.
                Integer seasonNumber = h4.t_2.g0(seasonKey);
                int season = seasonNumber != null ? seasonNumber.intValue() : n0.c_2.d(episode, "season");
                int episodeNum = n0.c_2.d(episode, "episode_num");
                String title = n0.c_2.H(episode, "title");
                String extension = n0.c_2.H(episode, "container_extension");
                // When u0 holds for the extension, mp4 is used instead.
                if (h4.m_2.u0(extension)) {
                    extension = "mp4";
                }
                // Without an info object, plot and cover become "" rather than null, and
                // XtreamEpisode.hashCode needs a non-null cover.
                String plotValue = info != null ? n0.c_2.H(info, "plot") : null;
                String plot = plotValue == null ? "" : plotValue;
                String coverValue = info != null ? n0.c_2.H(info, "movie_image") : null;
                arrayList.add(new XtreamEpisode(episodeId, season, episodeNum, title, extension, plot, coverValue == null ? "" : coverValue));
            }
        }
        return arrayList;
    }

    // Streams get_live_streams into a fresh list through UnknownTypeQualifier(8, live). A
    // category_id pair is built only for a non-null categoryId.
    public final ArrayList getLiveStreams(String categoryId) throws IOException {
        ArrayList live = new ArrayList();
        streamItems("get_live_streams", categoryId != null ? M3.B_2.Q(new Pair("category_id", categoryId)) : M3.w_2.g, new app.vod.UnknownTypeQualifier(8, live));
        return live;
    }

    // Maps category_id to category_name. Non-object elements are dropped, and a reply that is not
    // an array iterates M3.v_2.g instead.
    public final LinkedHashMap getCategoryNames(String action) {
        JsonElement requestJson = requestJson(action, M3.w_2.g);
        JsonArray categoryArray = requestJson instanceof JsonArray ? (JsonArray) requestJson : null;
        Iterable categories;
        if (categoryArray == null) {
            categories = M3.v_2.g;
        } else {
            ArrayList objects = new ArrayList();
            for (JsonElement element : (List<JsonElement>) categoryArray) {
                JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                if (jsonObject != null) {
                    objects.add(jsonObject);
                }
            }
            categories = objects;
        }
        // The capacity comes from M3.B_2.P and is then raised to at least 16.
        int capacity = M3.B_2.P(M3.p_2.i0(categories, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // LinkedHashMap keeps reply order; a repeated category_id keeps its first position but
        // takes the later name.
        for (JsonObject jsonObject : (Iterable<JsonObject>) categories) {
            linkedHashMap.put(n0.c_2.H(jsonObject, "category_id"), n0.c_2.H(jsonObject, "category_name"));
        }
        return linkedHashMap;
    }

    // Returns null when the account is usable and otherwise a message for the user. Checks run in
    // this order: reply shape, user_info, auth flag, status. The expiry and connection fields are
    // written before the auth check, so a rejected login still updates them.
    public final String validateAccount() {
        try {
            JsonElement requestJson = requestJson(null, M3.w_2.g);
            JsonObject jsonObject = requestJson instanceof JsonObject ? (JsonObject) requestJson : null;
            if (jsonObject == null) {
                return "The server did not return a valid response. Check the address.";
            }
            Object userInfoValue = jsonObject.get("user_info");
            JsonObject userInfo = userInfoValue instanceof JsonObject ? (JsonObject) userInfoValue : null;
            if (userInfo == null) {
                return "The server did not recognise this as an Xtream Codes account.";
            }
            Long expirySeconds = h4.t_2.h0(n0.c_2.H(userInfo, "exp_date"));
            // For example, 1700000000 seconds becomes 1700000000000 ms.
            this.expiryMillis = expirySeconds != null ? expirySeconds.longValue() * 1000 : 0L;
            Integer maxCons = h4.t_2.g0(n0.c_2.H(userInfo, "max_connections"));
            this.maxConnections = maxCons != null ? maxCons.intValue() : 0;
            Integer activeCons = h4.t_2.g0(n0.c_2.H(userInfo, "active_cons"));
            this.activeConnections = activeCons != null ? activeCons.intValue() : 0;
            if (n0.c_2.H(userInfo, "auth").equals("0")) {
                return "The server rejected this username and password.";
            }
            String status = n0.c_2.H(userInfo, "status");
            // An empty status counts as usable, as does "Active" in any letter case; "Disabled"
            // yields "This account is Disabled.".
            if (status.length() <= 0 || status.equalsIgnoreCase("Active")) {
                return null;
            }
            return "This account is " + status + ".";
        } catch (Exception e) {
            String message = e.getMessage();
            return message == null ? "Connection failed" : message;
        }
    }

    // Uses the same credential query as buildUrl, but on xmltv.php and with no action.
    public final String xmltvUrl() {
        return this.baseUrl + "/xmltv.php?username=" + this.encodedUsername + "&password=" + this.encodedPassword;
    }

    // Credentials go in the path here, already %20-encoded: streamId 42 gives baseUrl +
    // "/live/U/P/42.ts".
    public final String liveStreamUrl(int streamId) {
        return this.baseUrl + "/live/" + this.encodedUsername + "/" + this.encodedPassword + "/" + streamId + ".ts";
    }

    // Returns null when the reply is not an object or has no info object; throttling works as in
    // getSeriesEpisodes. Fields fall back when u0 holds for the first: plot to description, cast
    // to actors, movie_image to cover_big.
    public final XtreamVodDetail getVodInfo(int vodId, boolean throttled) {
        JsonElement requestJson;
        if (throttled) {
            ImageLoader.requestCounter.incrementAndGet();
            try {
                String vodIdText = String.valueOf(vodId);
                requestJson = requestJson("get_vod_info", M3.B_2.Q(new Pair("vod_id", vodIdText)));
            } finally {
                ImageLoader.requestCounter.decrementAndGet();
            }
        } else {
            String vodIdText = String.valueOf(vodId);
            requestJson = requestJson("get_vod_info", M3.B_2.Q(new Pair("vod_id", vodIdText)));
        }
        String backdrop = null;
        JsonObject jsonObject = requestJson instanceof JsonObject ? (JsonObject) requestJson : null;
        if (jsonObject == null) {
            return null;
        }
        Object obj = jsonObject.get("info");
        JsonObject info = obj instanceof JsonObject ? (JsonObject) obj : null;
        if (info == null) {
            return null;
        }
        String plot = n0.c_2.H(info, "plot");
        if (h4.m_2.u0(plot)) {
            plot = n0.c_2.H(info, "description");
        }
        String genre = n0.c_2.H(info, "genre");
        String cast = n0.c_2.H(info, "cast");
        if (h4.m_2.u0(cast)) {
            cast = n0.c_2.H(info, "actors");
        }
        String director = n0.c_2.H(info, "director");
        String releaseDate = n0.c_2.H(info, "releasedate");
        String duration = n0.c_2.H(info, "duration");
        String rating = n0.c_2.H(info, "rating");
        Object backdropValue = info.get("backdrop_path");
        JsonArray backdropArray = backdropValue instanceof JsonArray ? (JsonArray) backdropValue : null;
        // Only a JsonPrimitive returned by M3.n_2.v0 for the array is used; any other shape leaves
        // backdropUrl as "".
        if (backdropArray != null) {
            JsonElement jsonElement = (JsonElement) M3.n_2.v0(backdropArray);
            if (jsonElement != null) {
                JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                if (primitive != null) {
                    backdrop = primitive.getContent();
                }
            }
        }
        String backdropUrl = backdrop == null ? "" : backdrop;
        String cover = n0.c_2.H(info, "movie_image");
        if (h4.m_2.u0(cover)) {
            cover = n0.c_2.H(info, "cover_big");
        }
        return new XtreamVodDetail(plot, genre, cast, director, releaseDate, duration, rating, backdropUrl, cover);
    }

    /** The series list, as SeriesCategoriesFetcher asks for it (getSeries with the same mask). */
    public static ArrayList retryRequest$default(XtreamClient client, String categoryId, Function1 f, int i) throws IOException {
        return getSeries(client, categoryId, f, i);
    }

    /** The VOD streams of one category. */
    public final List fetchVodStreams(String categoryId) throws IOException {
        // Mask 2 drops only the callback, so categoryId is sent as given and a null one builds no
        // category_id pair.
        return getVodStreams(this, categoryId, null, 2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(th); the
        // method never returns.
        throw (T) thrown;
    }
}
