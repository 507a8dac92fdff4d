package app.vod;

import app.activation.XtreamLive;
import java.util.ArrayList;
import kotlinx.serialization.json.JsonObject;

/**
 * Collects items of an Xtream stream list as they are decoded. Kind 8 turns each JSON object into
 * a live channel and adds it to the list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UnknownTypeQualifier implements Y3.c_2 {
    public final int kind;
    public final ArrayList items;

    public UnknownTypeQualifier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonObject item = (JsonObject) obj;
        Z3.k_2.e("item", item);
        items.add(new XtreamLive(n0.c_2.d(item, "stream_id"), n0.c_2.H(item, "name"), n0.c_2.H(item, "stream_icon"),
                n0.c_2.H(item, "epg_channel_id"), n0.c_2.H(item, "category_id")));
        return L3.z_2.a;
    }
}
