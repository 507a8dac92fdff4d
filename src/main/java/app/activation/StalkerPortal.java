/*
 * Client for a Stalker portal that speaks its load.php-style query API while presenting itself as
 * a set-top box identified by the MAC address. The constructor normalises the portal address into
 * portalBase. handshake probes candidate endpoints and stores the first one that returns a token
 * in serverUrl and token. request is the synchronized entry point that every list getter uses: it
 * handshakes lazily, sends through sendRequest and, on SessionExpiredException, renews the
 * session, replays get_profile with defaultParams and retries once. The getters then map the js
 * part of each reply into channels, episodes, genre and category maps, and paged video lists.
 */
package app.activation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Pair;
import com.google.android.gms.internal.play_billing.r0_2;
import app.vod.ResultMapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A MAG STB Middleware portal (Stalker), authenticated by a device MAC address. */
public final class StalkerPortal {

    public static final StalkerPortalCompanion Companion = new StalkerPortalCompanion();

    /**
     * Portal address after scheme fixing and suffix stripping; handshake candidates, the Referer
     * header and resolveUrl all build on it.
     */
    public final String portalBase;
    public final String mac;

    public final String login;
    public final String password;
    /**
     * Parser that sendRequest uses for every reply body; a parse failure there becomes a null
     * result rather than an exception.
     */
    public final Json jsonParser = n0.c_2.b(new ResultMapper(18));

    /**
     * Endpoint chosen by the last successful handshake, null until then; volatile so threads
     * reading it outside the synchronized request see the latest write.
     */
    public volatile String serverUrl;
    /**
     * Session token from handshake, sent as a Bearer header when withToken is set; it starts as an
     * empty string and only handshake replaces it.
     */
    public volatile String token = "";

    public StalkerPortal(String portalUrl, String mac, String login, String password) {
        Z3.k_2.e("portalUrl", portalUrl);
        Z3.k_2.e("mac", mac);
        Z3.k_2.e("login", login);
        Z3.k_2.e("password", password);
        this.login = login;
        this.password = password;
        // The MAC is upper-cased with Locale.ROOT, so the result does not depend on the device
        // locale; it goes into every request's cookie.
        String normalizedMac = h4.m_2.R0(mac).toString().toUpperCase(Locale.ROOT);
        Z3.k_2.d("toUpperCase(...)", normalizedMac);
        this.mac = normalizedMac;
        String url = h4.m_2.R0(portalUrl).toString();
        if (!h4.t_2.f0(url, "http://", true) && !h4.t_2.f0(url, "https://", true)) {
            url = "http://".concat(url);
        }
        url = h4.m_2.O0(h4.m_2.O0(url, '?'), '#');
        // The suffix list is walked once in its given order, and each match is handed to h4.m_2.m0
        // with that suffix's length; /c/ is listed before /c, so the slash form is tested first.
        for (String suffix : (List<String>) M3.o_2.c0(new String[]{"/index.html", "/portal.php", "/server/load.php", "/c/", "/c"})) {
            if (h4.t_2.Y(url, suffix, true)) {
                url = h4.m_2.m0(suffix.length(), url);
            }
        }
        this.portalBase = h4.m_2.S0(url, '/');
    }

    /**
     * Fixed device description sent as the params of get_profile after a session renewal in
     * request; it is built once when the class loads.
     */
    public static final Object defaultParams;

    static {
        Pair pair = new Pair("hd", "1");
        Pair pair2 = new Pair("ver", "ImageDescription: 0.2.18-r23-250; ImageDate: Wed Aug 29 10:49:53 EEST 2018; PORTAL version: 5.6.2; API Version: JS API version: 343");
        Pair pair3 = new Pair("num_banks", "2");
        Pair pair4 = new Pair("stb_type", "MAG250");
        Pair pair5 = new Pair("image_version", "218");
        Pair pair6 = new Pair("video_out", "hdmi");
        Pair pair7 = new Pair("auth_second_step", "1");
        Pair pair8 = new Pair("not_valid_token", "0");
        Pair pair9 = new Pair("hw_version", "1.7-BD-00");
        defaultParams = M3.B_2.R(new Pair[]{
            pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9
        });
    }

    /**
     * Synchronized so the handshake, the token and the single retry are not interleaved between
     * threads sharing this portal. Any exception other than SessionExpiredException is rethrown
     * unchanged, and a second SessionExpiredException from the retry reaches the caller, so each
     * call renews the session at most once.
     */
    public final synchronized JsonElement request(String type, String action, Map params) {
        // Handshakes lazily, when no server has been chosen yet or when the token passes the
        // h4.m_2.u0 check.
        if (serverUrl == null || h4.m_2.u0(token)) {
            handshake();
        }
        try {
            return sendRequest(serverUrl, type, action, params, true);
        } catch (Exception e) {
            if (!(e instanceof SessionExpiredException)) {
                throw e;
            }
            // The session expired: renew it once and replay the request.
            handshake();
            // get_profile goes out with defaultParams between the new handshake and the replay;
            // its reply is discarded.
            sendRequest(serverUrl, "stb", "get_profile", (Map) defaultParams, true);
            return sendRequest(serverUrl, type, action, params, true);
        }
    }

    /**
     * Returns M3.v_2.g when the reply is not an object whose data member is an array; otherwise it
     * returns one PortalChannel per object entry with a usable cmd.
     */
    public final List getChannels() {
        JsonElement response = request("itv", "get_all_channels", M3.w_2.g);
        JsonObject obj = response instanceof JsonObject ? (JsonObject) response : null;
        JsonElement data = obj != null ? (JsonElement) obj.get("data") : null;
        JsonArray items = data instanceof JsonArray ? (JsonArray) data : null;
        if (items == null) {
            return M3.v_2.g;
        }
        ArrayList channels = new ArrayList();
        for (JsonElement item : (List<JsonElement>) items) {
            JsonObject obj_inner = item instanceof JsonObject ? (JsonObject) item : null;
            PortalChannel channel = null;
            if (obj_inner != null) {
                String cmd = r0_2.g(obj_inner, "cmd");
                // Non-object entries and entries whose cmd passes the h4.m_2.u0 check are skipped
                // instead of failing the whole list.
                if (!h4.m_2.u0(cmd)) {
                    String groupTitle = r0_2.g(obj_inner, "id");
                    String name = r0_2.g(obj_inner, "name");
                    Integer number = h4.t_2.g0(r0_2.g(obj_inner, "number"));
                    // When h4.t_2.g0 yields null for the number field, the channel number is 0.
                    int numberInt = number != null ? number.intValue() : 0;
                    // Relative logo paths are made absolute against the portal origin by
                    // resolveUrl.
                    String logo = resolveUrl(r0_2.g(obj_inner, "logo"));
                    channel = new PortalChannel(groupTitle, name, numberInt, logo, r0_2.g(obj_inner, "tv_genre_id"), r0_2.g(obj_inner, "xmltv_id"), cmd);
                }
            }
            if (channel != null) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /**
     * Fetches page 1 of the ordered list for one movie_id, with season and episode ids set to 0,
     * and flattens it. Each object entry acts as a season, and each number in its series array
     * becomes a PortalEpisode that carries that season's cmd.
     */
    public final List getEpisodes(int seriesId, String type) {
        Pair p1 = new Pair("movie_id", String.valueOf(seriesId));
        Pair p2 = new Pair("season_id", "0");
        Pair p3 = new Pair("episode_id", "0");
        Pair p4 = new Pair("p", "1");
        JsonElement element = request(type, "get_ordered_list", M3.B_2.R(new Pair[]{p1, p2, p3, p4}));

        JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;
        Object dataValue = obj != null ? obj.get("data") : null;
        JsonArray data = dataValue instanceof JsonArray ? (JsonArray) dataValue : null;
        if (data == null) {
            return M3.v_2.g;
        }

        ArrayList episodes = new ArrayList();
        int index = 0;
        for (Object obj_item : data) {
            int position = index + 1;
            if (index < 0) {
                M3.o_2.h0();
                throw null;
            }
            JsonElement item = (JsonElement) obj_item;
            JsonObject obj_inner = item instanceof JsonObject ? (JsonObject) item : null;
            if (obj_inner != null) {
                Pattern pattern = Pattern.compile("\\d+");
                Z3.k_2.d("compile(...)", pattern);
                String name = r0_2.g(obj_inner, "name");
                Matcher matcher = pattern.matcher(name);
                Z3.k_2.d("matcher(...)", matcher);
                Matcher match = matcher.find(0) ? matcher : null;

                // The season is the first run of digits in the entry name, or the entry's 1-based
                // position when there is none. Example: a name containing 3 at position 1 gives
                // season 3, while a name without digits at position 2 gives season 2.
                int season = position;
                if (match != null) {
                    String digits = match.group();
                    Z3.k_2.d("group(...)", digits);
                    Integer nMatch = h4.t_2.g0(digits);
                    season = nMatch != null ? nMatch.intValue() : position;
                }

                String cmd = r0_2.g(obj_inner, "cmd");

                ArrayList seriesNumbers = null;
                // Series elements that are not primitives, or whose content h4.t_2.g0 maps to
                // null, are dropped; a missing or non-array series yields no episodes for that
                // entry.
                Object seriesValue = obj_inner.get("series");
                JsonArray seriesArray = seriesValue instanceof JsonArray ? (JsonArray) seriesValue : null;
                if (seriesArray != null) {
                    seriesNumbers = new ArrayList();
                    for (JsonElement numItem : (List<JsonElement>) seriesArray) {
                        Integer numValue = null;
                        JsonPrimitive prim = numItem instanceof JsonPrimitive ? (JsonPrimitive) numItem : null;
                        String content = prim != null ? prim.getContent() : null;
                        if (content != null) {
                            numValue = h4.t_2.g0(content);
                        }
                        if (numValue != null) {
                            seriesNumbers.add(numValue);
                        }
                    }
                }
                Iterable numbers = seriesNumbers;
                if (numbers == null) {
                    numbers = M3.v_2.g;
                }

                for (Number number : (Iterable<Number>) numbers) {
                    int episodeNum = number.intValue();
                    String episodeTag = androidx.media3.common.util.a_2.i(episodeNum, "Episode ");
                    episodes.add(new PortalEpisode(season, episodeNum, episodeTag, cmd));
                }
            }
            // index advances for every entry, so position also counts the non-object entries that
            // were skipped.
            index = position;
        }
        return episodes;
    }

    /**
     * Genres come from itv get_genres; a reply that is not an array returns M3.w_2.g, the same
     * value that was sent as params.
     */
    public final Map getGenres() {
        Map emptyMap = M3.w_2.g;
        JsonElement element = request("itv", "get_genres", emptyMap);
        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
        if (array == null) {
            return emptyMap;
        }

        ArrayList pairs = new ArrayList();
        for (JsonElement item : (List<JsonElement>) array) {
            JsonObject obj = item instanceof JsonObject ? (JsonObject) item : null;
            Pair pair = obj != null ? new Pair(r0_2.g(obj, "id"), r0_2.g(obj, "title")) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }

        ArrayList filtered = new ArrayList();
        for (Object pairObj : pairs) {
            Pair pair = (Pair) pairObj;
            // Pairs whose id passes the h4.m_2.u0 check or equals * are dropped before the
            // remaining id and title pairs go to M3.B_2.T.
            if (!h4.m_2.u0((CharSequence) pair.getFirst()) && !Z3.k_2.a(pair.getFirst(), "*")) {
                filtered.add(pairObj);
            }
        }

        return M3.B_2.T(filtered);
    }

    /**
     * Same mapping and filtering as getGenres, except that the caller chooses the request type.
     */
    public final Map getCategories(String type) {
        Map empty = M3.w_2.g;
        JsonElement element = request(type, "get_categories", empty);
        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
        if (array == null) {
            return empty;
        }

        ArrayList pairs = new ArrayList();
        for (JsonElement item : (List<JsonElement>) array) {
            JsonObject obj = item instanceof JsonObject ? (JsonObject) item : null;
            Pair pair = obj != null ? new Pair(r0_2.g(obj, "id"), r0_2.g(obj, "title")) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }

        ArrayList filtered = new ArrayList();
        for (Object pairObj : pairs) {
            Pair pair = (Pair) pairObj;
            if (!h4.m_2.u0((CharSequence) pair.getFirst()) && !Z3.k_2.a(pair.getFirst(), "*")) {
                filtered.add(pairObj);
            }
        }

        return M3.B_2.T(filtered);
    }

    /**
     * Pages through get_ordered_list for one category from page 1, sending the id as both category
     * and genre and sorting by added. Paging stops after page 400, or on a reply without an object
     * or data array, on an empty page, on an unreadable total_items, or once the collected count
     * reaches total_items. Example: with total_items 25 and 10 entries per page, it stops after
     * page 3 holding 25 videos.
     */
    public final ArrayList getItems(String type, String categoryId) {
        Z3.k_2.e("categoryId", categoryId);
        ArrayList result = new ArrayList();
        int pageIndex = 1;
        while (pageIndex <= 400) {
            Pair p1 = new Pair("category", categoryId);
            Pair p2 = new Pair("genre", categoryId);
            Pair p3 = new Pair("p", String.valueOf(pageIndex));
            Pair p4 = new Pair("sortby", "added");
            JsonElement element = request(type, "get_ordered_list", M3.B_2.R(new Pair[]{p1, p2, p3, p4}));

            JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;
            if (obj == null) {
                break;
            }

            Object dataValue = obj.get("data");
            JsonArray data = dataValue instanceof JsonArray ? (JsonArray) dataValue : null;
            if (data == null) {
                break;
            }

            if (data.isEmpty()) {
                break;
            }

            for (JsonElement item : (List<JsonElement>) data) {
                // Non-object entries and entries whose id h4.t_2.g0 rejects are skipped, so they
                // do not count toward total_items.
                JsonObject itemObj = item instanceof JsonObject ? (JsonObject) item : null;
                if (itemObj == null) {
                    continue;
                }

                String idStr = r0_2.g(itemObj, "id");
                Integer idVal = h4.t_2.g0(idStr);
                if (idVal == null) {
                    continue;
                }

                String name = r0_2.g(itemObj, "name");
                String screenshot = r0_2.g(itemObj, "screenshot_uri");
                // screenshot_uri is preferred; cover_big is used only when screenshot_uri passes
                // the h4.m_2.u0 check.
                String icon = h4.m_2.u0(screenshot) ? r0_2.g(itemObj, "cover_big") : screenshot;
                String absoluteIcon = resolveUrl(icon);
                String desc = r0_2.g(itemObj, "description");
                String cmd = r0_2.g(itemObj, "cmd");
                // An entry counts as a series when its is_series is 1 or when the whole list was
                // requested with type series.
                boolean isSeries = r0_2.g(itemObj, "is_series").equals("1") || type.equals("series");
                result.add(new PortalVideo(idVal.intValue(), name, absoluteIcon, desc, cmd, isSeries));
            }

            String totalStr = r0_2.g(obj, "total_items");
            Integer totalVal = h4.t_2.g0(totalStr);
            if (totalVal == null) {
                break;
            }
            if (result.size() >= totalVal.intValue()) {
                break;
            }
            pageIndex++;
        }
        return result;
    }

    /**
     * Tries each candidate endpoint in turn with stb handshake, an empty token parameter and no
     * Authorization header, and keeps the first one that returns a token.
     */
    public final void handshake() {
        ArrayList candidates = new ArrayList();
        if (h4.m_2.j0(portalBase, "/stalker_portal", true)) {
            candidates.add(portalBase.concat("/server/load.php"));
        } else {
            candidates.add(portalBase.concat("/portal.php"));
            candidates.add(portalBase.concat("/stalker_portal/server/load.php"));
            candidates.add(portalBase.concat("/server/load.php"));
        }

        List<String> uniqueCandidates = (List<String>) M3.n_2.q0(a.a_2.i(candidates));
        Throwable lastError = null;

        for (String url : uniqueCandidates) {
            try {
                Pair pair = new Pair("token", "");
                JsonElement element = sendRequest(url, "stb", "handshake", M3.B_2.Q(pair), false);

                JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;
                String handshakeToken = obj != null ? r0_2.g(obj, "token") : null;
                String validToken = handshakeToken != null ? handshakeToken : "";
                // A reply with no token, or with one that passes the h4.m_2.u0 check, moves on to
                // the next candidate without recording an error.
                if (h4.m_2.u0(validToken)) {
                    continue;
                }

                // serverUrl and token are only ever set together on success, so a failed handshake
                // leaves the previous session values in place.
                serverUrl = url;
                token = validToken;
                return;
            } catch (Exception e) {
                lastError = e;
            }
        }

        // When the last recorded exception has a message, it is reported as an unreachable portal;
        // otherwise, including when no candidate threw, the text says the address is not a MAC
        // portal. The IOException leaves through sneakyThrow undeclared.
        String msg = lastError != null ? lastError.getMessage() : null;
        String description = msg != null ? "Portal not reachable: ".concat(msg) : "This is not a MAC portal address";
        throw sneakyThrow(new IOException(description));
    }

    /**
     * Builds the query as type, action, then each param, then JsHttpRequest=1-xml. Keys go in raw
     * while values are URL-encoded as UTF-8, and every key and value must be a String or the cast
     * fails. Returns the js member of a JSON object reply, or null when the body is not such an
     * object.
     */
    public final JsonElement sendRequest(String baseUrl, String type, String action, Map params, boolean withToken) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(baseUrl);
            builder.append("?type=");
            builder.append(type);
            builder.append("&action=");
            builder.append(action);

            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                builder.append('&');
                builder.append(key);
                builder.append('=');
                String encodedValue = URLEncoder.encode(value, "UTF-8");
                builder.append(encodedValue);
            }

            builder.append("&JsHttpRequest=1-xml");
            String url = builder.toString();
            Z3.k_2.d("toString(...)", url);

            B4.x_2 requestBuilder = new B4.x_2();
            requestBuilder.q(url);
            requestBuilder.n("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3");
            requestBuilder.n("X-User-Agent", "Model: MAG250; Link: WiFi");
            String encodedMac = URLEncoder.encode(mac, "UTF-8");
            // The MAC travels in a cookie together with fixed language and timezone values, and
            // the Referer points at the portal's /c/ page.
            requestBuilder.n("Cookie", "mac=" + encodedMac + "; stb_lang=en; timezone=Europe/Paris");
            requestBuilder.n("Referer", portalBase + "/c/");

            // The Bearer header is added only when it is asked for and the token fails the
            // h4.m_2.u0 check; handshake passes false here.
            if (withToken && !h4.m_2.u0(token)) {
                requestBuilder.n("Authorization", "Bearer " + token);
            }

            Request request = requestBuilder.h();
            AtomicInteger counter = ImageLoader.counter;
            Response response = ImageLoader.getHttpClient().newCall(request).execute();
            String responseBody;
            try {
                int statusCode = response.code();
                // HTTP 401 or 403 raises SessionExpiredException so that request can renew the
                // session; any other status outside 200 to 299 becomes an IOException.
                if (statusCode == 401 || statusCode == 403) {
                    throw new SessionExpiredException();
                }
                if (!response.isSuccessful()) {
                    throw new IOException("The portal returned HTTP " + response.code());
                }
                String rawBody = ImageLoader.readBody(response);
                responseBody = rawBody != null ? rawBody : "";
            } catch (Throwable responseError) {
                // On any failure while checking or reading, the response goes to J4.d_2.j together
                // with the error before the error is rethrown; the success path passes null
                // instead.
                try {
                    throw responseError;
                } finally {
                    J4.d_2.j(response, responseError);
                }
            }
            J4.d_2.j(response, null);

            // A successful status whose body passes the h4.m_2.j0 test for Authorization failed is
            // also treated as an expired session.
            if (h4.m_2.j0(responseBody, "Authorization failed", true)) {
                throw new SessionExpiredException();
            }

            Object parseResult;
            try {
                parseResult = jsonParser.parseToJsonElement(responseBody);
            } catch (Throwable e) {
                parseResult = L3.a_2.b(e);
            }

            Object parsedJson = parseResult;
            // A body that fails to parse becomes null rather than an exception, so the getters see
            // a non-object reply and return their fallback values.
            if (parsedJson instanceof kotlin.Result.Failure) parsedJson = null;

            Object obj = parsedJson;
            JsonObject root = obj instanceof JsonObject ? (JsonObject) obj : null;
            return root == null ? null : (JsonElement) root.get("js");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns url unchanged when h4.m_2.u0 accepts it, when the h4.t_2.f0 test against http holds,
     * or when HttpUrl.get rejects portalBase with IllegalArgumentException.
     */
    public final String resolveUrl(String url) {
        if (h4.m_2.u0(url) || h4.t_2.f0(url, "http", true)) {
            return url;
        }

        String relativePath = portalBase;
        Z3.k_2.e("<this>", relativePath);
        HttpUrl httpUrl = null;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder = HttpUrl.get(relativePath).newBuilder();
            httpUrl = builder.build();
        } catch (IllegalArgumentException ignored) {
        }

        if (httpUrl == null) {
            return url;
        }

        StringBuilder builder2 = new StringBuilder();
        // The origin always spells out the port, because HttpUrl.port() reports the scheme default
        // when none is written: an http base yields 80 and an https base 443.
        builder2.append(httpUrl.scheme()).append("://").append(httpUrl.host()).append(":").append(httpUrl.port());
        String origin = builder2.toString();

        String finalOrigin = origin;
        if (finalOrigin != null) {
            // A path without a leading slash gets one, and the origin and path then go to
            // B2.z_2.h.
            String formattedPath = h4.t_2.f0(url, "/", false) ? url : "/".concat(url);
            return B2.z_2.h(finalOrigin, formattedPath);
        }

        return url;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original exception is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(e), which
        // the compiler accepts as the end of that path.
        throw (T) thrown;
    }
}
