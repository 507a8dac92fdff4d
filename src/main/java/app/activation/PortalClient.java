/*
 * Wraps one portal's API. The constructor turns the server address into baseUrl; each list method
 * calls requestApi with an action name and optional query pairs, then maps the "result" array of
 * the JSON answer into Stalker* objects or id-to-title maps. requestApi builds the query URL with
 * the credentials, sends it through the shared HttpSupport client with the current user agent,
 * reads at most 32 MiB of body and parses it. An answer that is not an object holding a "result"
 * array yields an empty value rather than an error, while HTTP and network failures are thrown.
 * xmltvUrl and buildXmltvUrl only build an address from baseUrl and the credentials.
 */
package app.activation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Pair;
import app.json.JsonFields;
import app.vod.ResultMapper;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Client for a Stalker-style portal API at /api/portal.php, authenticated by username and password.
 */
public final class PortalClient {

   /**
    * Kept as given; requestApi and buildXmltvUrl form-encode the credentials each time they are
    * used, while xmltvUrl inserts them raw.
    */
   public final String username;

   public final String password;

   /**
    * Portal root after the constructor's steps; every request path begins with '/' and is appended
    * directly, as in requestApi's "/api/portal.php?action=...".
    */
   public final String baseUrl;

   /**
    * Used only by requestApi, to turn the response text into a JsonElement.
    */
   public final Json jsonParser;

   private static final MutexFactory Companion = new MutexFactory();

   public PortalClient(String serverUrl, String username, String password) {
      Z3.k_2.e("serverUrl", serverUrl);
      Z3.k_2.e("username", username);
      Z3.k_2.e("password", password);
      this.username = username;
      this.password = password;
      Companion.getClass();
      String url = h4.m_2.R0(serverUrl).toString();
      if (!h4.t_2.f0(url, "http://", true) && !h4.t_2.f0(url, "https://", true)) {
         url = "http://" + url;
      }

      url = h4.m_2.O0(url, '?');
      // The two endpoints are checked in list order, and each one whose check passes shortens url
      // by that endpoint's length before the final '/' step produces baseUrl.
      Iterator endpoints = ((List)M3.o_2.c0("/api/portal.php", "/stalker_portal.php")).iterator();

      // Strip a known API endpoint so only the portal root remains
      while(endpoints.hasNext()) {
         String endpoint = (String)endpoints.next();
         if (h4.t_2.Y(url, endpoint, true)) {
            url = h4.m_2.m0(endpoint.length(), url);
         }
      }

      this.baseUrl = h4.m_2.S0(url, '/');
      this.jsonParser = n0.c_2.b(new ResultMapper(17));
   }

   public final String xmltvUrl() {
      return this.baseUrl + "/xmltv.php?username=" + this.username + "&password=" + this.password;
   }

   /**
    * Maps each object in the answer's "result" array to a StalkerChannel built from number, name,
    * icon, id and cmd; array elements that are not JSON objects are skipped.
    */
   public final List listChannels() {
      JsonElement result = this.requestApi("getTvChannels", M3.w_2.g);
      JsonObject root;
      if (result instanceof JsonObject) {
         root = (JsonObject)result;
      } else {
         root = null;
      }

      // Returned on every early exit: a null or non-object answer, or a "result" that is missing
      // or not an array.
      List empty = M3.v_2.g;
      if (root == null) {
         return empty;
      } else {
         Object resultField = root.get("result");
         JsonArray items;
         if (resultField instanceof JsonArray) {
            items = (JsonArray)resultField;
         } else {
            items = null;
         }

         if (items == null) {
            return empty;
         } else {
            ArrayList output = new ArrayList();
            Iterator iterator = ((List)items).iterator();

            while(iterator.hasNext()) {
               JsonElement item = (JsonElement)iterator.next();
               JsonObject entry;
               if (item instanceof JsonObject) {
                  entry = (JsonObject)item;
               } else {
                  entry = null;
               }

               StalkerChannel part;
               if (entry != null) {
                  part = new StalkerChannel(JsonFields.intField(entry, "number"),
                                            JsonFields.stringField(entry, "name"),
                                            JsonFields.stringField(entry, "icon"),
                                            JsonFields.stringField(entry, "id"),
                                            JsonFields.stringField(entry, "cmd"));
               } else {
                  part = null;
               }

               if (part != null) {
                  output.add(part);
               }
            }

            return output;
         }
      }
   }

   /**
    * Sends type=series and pairs each entry's "id" (read with intField) with its "title"; the
    * collected pairs go through M3.B_2.T to form the returned Map.
    */
   public final Map listSeriesCategories() {
      JsonElement result = this.requestApi("getCategoriesList", M3.B_2.Q(new Pair("type", "series")));
      JsonObject root;
      if (result instanceof JsonObject) {
         root = (JsonObject)result;
      } else {
         root = null;
      }

      Map empty = M3.w_2.g;
      if (root == null) {
         return empty;
      } else {
         Object resultField = root.get("result");
         JsonArray items;
         if (resultField instanceof JsonArray) {
            items = (JsonArray)resultField;
         } else {
            items = null;
         }

         if (items == null) {
            return empty;
         } else {
            ArrayList output = new ArrayList();
            Iterator iterator = ((List)items).iterator();

            while(iterator.hasNext()) {
               JsonElement item = (JsonElement)iterator.next();
               JsonObject entry;
               if (item instanceof JsonObject) {
                  entry = (JsonObject)item;
               } else {
                  entry = null;
               }

               Pair part = null;
               if (entry != null) {
                  Integer id = JsonFields.intField(entry, "id");
                  part = new Pair(id, JsonFields.stringField(entry, "title"));
               }

               if (part != null) {
                  output.add(part);
               }
            }

            return M3.B_2.T(output);
         }
      }
   }

   /**
    * A categoryId above zero adds a filter, e.g. 7 sends "&category_id=7"; zero or a negative
    * value sends no filter.
    */
   public final List listSeries(int categoryId) {
      Map query;
      if (categoryId > 0) {
         query = M3.B_2.Q(new Pair("category_id", String.valueOf(categoryId)));
      } else {
         query = M3.w_2.g;
      }

      JsonElement result = this.requestApi("getSeriesList", query);
      JsonObject root;
      if (result instanceof JsonObject) {
         root = (JsonObject)result;
      } else {
         root = null;
      }

      List empty = M3.v_2.g;
      if (root == null) {
         return empty;
      } else {
         Object resultField = root.get("result");
         JsonArray items;
         if (resultField instanceof JsonArray) {
            items = (JsonArray)resultField;
         } else {
            items = null;
         }

         if (items == null) {
            return empty;
         } else {
            ArrayList output = new ArrayList();
            Iterator iterator = ((List)items).iterator();

            while(iterator.hasNext()) {
               JsonElement item = (JsonElement)iterator.next();
               JsonObject entry;
               if (item instanceof JsonObject) {
                  entry = (JsonObject)item;
               } else {
                  entry = null;
               }

               StalkerSeries part = null;
               if (entry != null) {
                  // Reads id and category_id as integers and name, poster_url and description as
                  // strings, in the order the StalkerSeries constructor takes them.
                  part = new StalkerSeries(JsonFields.intField(entry, "id"), JsonFields.intField(entry, "category_id"), JsonFields.stringField(entry, "name"), JsonFields.stringField(entry, "poster_url"), JsonFields.stringField(entry, "description"));
               }

               if (part != null) {
                  output.add(part);
               }
            }

            return output;
         }
      }
   }

   /**
    * Same extraction as listSeriesCategories but with action getVodCategories and no extra pairs;
    * here the same empty map is both the extras sent and the fallback result.
    */
   public final Map listVodCategories() {
      Map empty = M3.w_2.g;
      JsonElement result = this.requestApi("getVodCategories", empty);
      JsonObject root;
      if (result instanceof JsonObject) {
         root = (JsonObject)result;
      } else {
         root = null;
      }

      if (root == null) {
         return empty;
      } else {
         Object resultField = root.get("result");
         JsonArray items;
         if (resultField instanceof JsonArray) {
            items = (JsonArray)resultField;
         } else {
            items = null;
         }

         if (items == null) {
            return empty;
         } else {
            ArrayList output = new ArrayList();
            Iterator iterator = ((List)items).iterator();

            while(iterator.hasNext()) {
               JsonElement item = (JsonElement)iterator.next();
               JsonObject entry;
               if (item instanceof JsonObject) {
                  entry = (JsonObject)item;
               } else {
                  entry = null;
               }

               Pair part = null;
               if (entry != null) {
                  Integer id = JsonFields.intField(entry, "id");
                  part = new Pair(id, JsonFields.stringField(entry, "title"));
               }

               if (part != null) {
                  output.add(part);
               }
            }

            return M3.B_2.T(output);
         }
      }
   }

   /**
    * Filtering works as in listSeries, with action getVod, and each object entry becomes a
    * StalkerVod.
    */
   public final List listVod(int categoryId) {
      Map query;
      if (categoryId > 0) {
         query = M3.B_2.Q(new Pair("category_id", String.valueOf(categoryId)));
      } else {
         query = M3.w_2.g;
      }

      JsonElement result = this.requestApi("getVod", query);
      JsonObject root;
      if (result instanceof JsonObject) {
         root = (JsonObject)result;
      } else {
         root = null;
      }

      List empty = M3.v_2.g;
      if (root == null) {
         return empty;
      } else {
         Object resultField = root.get("result");
         JsonArray items;
         if (resultField instanceof JsonArray) {
            items = (JsonArray)resultField;
         } else {
            items = null;
         }

         if (items == null) {
            return empty;
         } else {
            ArrayList output = new ArrayList();
            Iterator iterator = ((List)items).iterator();

            while(iterator.hasNext()) {
               JsonElement item = (JsonElement)iterator.next();
               JsonObject entry;
               if (item instanceof JsonObject) {
                  entry = (JsonObject)item;
               } else {
                  entry = null;
               }

               StalkerVod part = null;
               if (entry != null) {
                  part = new StalkerVod(JsonFields.intField(entry, "id"), JsonFields.intField(entry, "category_id"), JsonFields.stringField(entry, "name"), JsonFields.stringField(entry, "poster_url"), JsonFields.stringField(entry, "poster_url"));
               }

               if (part != null) {
                  output.add(part);
               }
            }

            return output;
         }
      }
   }

   // Calls one portal action; returns null for an empty or unparsable answer
   public final JsonElement requestApi(String action, Map extras) {
      // Everything runs inside one try whose catch hands any Throwable to rethrow, so the
      // IOException for a non-success status or a failed call reaches callers of the list methods
      // even though none of them declares it.
      try {
         StringBuilder url = new StringBuilder();
         url.append(this.baseUrl);
         url.append("/api/portal.php?action=");
         // action and the extra keys are appended as given, while the credentials and extra values
         // are form-encoded; extras follow in the map's iteration order. With action getVod and
         // category 3 the query reads "?action=getVod&username=...&password=...&category_id=3".
         url.append(action);
         url.append("&username=");
         url.append(URLEncoder.encode(this.username, "UTF-8"));
         url.append("&password=");
         url.append(URLEncoder.encode(this.password, "UTF-8"));

         Iterator entries = extras.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            url.append('&');
            url.append(key);
            url.append('=');
            url.append(URLEncoder.encode(value, "UTF-8"));
         }

         String urlString = url.toString();
         Z3.k_2.d("toString(...)", urlString);
         B4.x_2 requestBuilder = new B4.x_2();
         requestBuilder.q(urlString);
         // HttpSupport.userAgent is volatile and read at call time, so a setUserAgent call takes
         // effect from the next request on.
         requestBuilder.n("User-Agent", HttpSupport.userAgent);
         Request request = requestBuilder.h();
         // The lazily built client from HttpSupport is shared by the whole app, so its timeouts
         // and connection pool apply here too.
         OkHttpClient client = HttpSupport.getHttpClient();
         Response response = client.newCall(request).execute();

         String body;
         try {
            // A non-success status becomes an IOException such as "The server returned HTTP 403",
            // thrown before any body is read.
            if (!response.isSuccessful()) {
               StringBuilder sb = new StringBuilder();
               sb.append("The server returned HTTP ");
               sb.append(response.code());
               throw new IOException(sb.toString());
            }

            // readBody returns null for a missing body or one over 32 MiB; both cases become ""
            // here.
            body = HttpSupport.readBody(response);
            if (body == null) {
               body = "";
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               J4.d_2.j(response, error);
            }
         }

         JsonElement parsed = null;
         J4.d_2.j(response, null);
         if (h4.m_2.u0(body)) {
            return null;
         }

         // A parse failure is swallowed, so malformed JSON gives null, which each list method
         // handles like any other unusable answer.
         try {
            parsed = this.jsonParser.parseToJsonElement(body);
         } catch (Exception ignored) {
         }

         return parsed;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so this unchecked cast lets a checked
      // exception leave without a throws clause; the method never returns, and its return type
      // only lets callers write "throw rethrow(error)".
      throw (T) thrown;
   }

   /**
    * The XMLTV address of the panel, with the credentials form-encoded (xmltvUrl puts them in as
    * given, which breaks on '&' or spaces).
    */
   public final String buildXmltvUrl() {
      // UTF-8 is a charset every JVM must support, so the catch below is not expected to run.
      try {
         return this.baseUrl + "/xmltv.php?username=" + URLEncoder.encode(this.username, "UTF-8")
               + "&password=" + URLEncoder.encode(this.password, "UTF-8");
      } catch (java.io.UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }
}
