/*
 * Turns each JSON object handed to invoke into an XtreamSeries when variant is 0, or into an
 * XtreamVod otherwise, and appends it to the list supplied at construction. The list belongs to
 * the caller and is shared across calls, so its size doubles as the running count. After every
 * 250th addition that size goes to the optional onProgress callback, and either branch then
 * returns L3.z_2.a.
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

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

/**
 * Appends one parsed item per call to the shared items list that the caller passes in. Input that
 * is not a JsonObject object fails on the cast.
 */
public final class ItemMapper implements Y3.c_2 {

    // Selects which kind of item this mapper builds: 0 for series, otherwise VOD.
    public final int variant;
    /**
     * Caller-owned list that grows by exactly one element per invoke call; its size drives the
     * progress check.
     */
    public final ArrayList items;
    /**
     * May be null, in which case no progress is ever reported.
     */
    public final Function1 onProgress;

    public ItemMapper(ArrayList arrayList, Function1 function1, int variant) {
        this.variant = variant;
        this.items = arrayList;
        this.onProgress = function1;
    }

    /**
     * An argument that is not a JsonObject makes the cast throw ClassCastException before anything
     * is added. Example: with onProgress set, adding the 250th and the 500th items triggers calls
     * with 250 and 500, while the 251st does not.
     */
    @Override
    public final Object invoke(Object obj_item) {
        int variant = this.variant;
        JsonObject item = (JsonObject) obj_item;
        switch (variant) {
            case 0: {
                Z3.k_2.e("item", item);
                // Series fields come from series_id, name, cover, plot and category_id, passed in
                // that constructor order.
                XtreamSeries series = new XtreamSeries(n0.c_2.d(item, "series_id"), n0.c_2.H(item, "name"), n0.c_2.H(item, "cover"),
                        n0.c_2.H(item, "plot"), n0.c_2.H(item, "category_id"));
                ArrayList items = this.items;
                items.add(series);
                Function1 onProgress = this.onProgress;
                if (onProgress != null && items.size() % 250 == 0) {
                    onProgress.invoke(items.size());
                }
                return L3.z_2.a;
            }
            default: {
                Z3.k_2.e("item", item);
                int id = n0.c_2.d(item, "stream_id");
                String name = n0.c_2.H(item, "name");
                String icon = n0.c_2.H(item, "stream_icon");
                String categoryId = n0.c_2.H(item, "category_id");
                String container = n0.c_2.H(item, "container_extension");
                // When h4.m_2.u0 accepts the container_extension value the extension falls back to
                // mp4; otherwise the portal's own value is kept.
                String ext = h4.m_2.u0(container) ? "mp4" : container;
                String rating = n0.c_2.H(item, "rating");
                XtreamVod vod = new XtreamVod(id, name, icon, categoryId, ext, rating);
                ArrayList items = this.items;
                items.add(vod);
                Function1 onProgress = this.onProgress;
                if (onProgress != null && items.size() % 250 == 0) {
                    onProgress.invoke(items.size());
                }
                return L3.z_2.a;
            }
        }
    }
}
