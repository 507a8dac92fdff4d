/*
 * Each instance runs one fixed branch of invoke, picked by the kind given to the constructor.
 * invoke casts its argument to the type that branch needs, and a wrong type fails with
 * ClassCastException. The focus branches set the cancel requester. The Json builder branches turn
 * on two flags. Kind 23 registers five element names on a descriptor builder, and kind 24 formats
 * a map entry as text. Most branches return the shared unit value, but kinds 5 and 24 and the
 * default branch return their own result.
 */
package app.vod;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import common.ValueMapper;
import java.util.Map;
import kotlin.Unit;
import layout.P_2;

/**
 * The kinds of ResultMapper that only repeat kotlinx.serialization's JSON element descriptor and
 * printer, the Json builder settings as the library's own types name them, and four kinds nothing
 * uses. The app's kinds are compiled from app/vod/ResultMapper.java.
 */
public final class ResultMapper implements Y3.c_2 {
    /**
     * Set once in the constructor and never changed. Any value without a case of its own, such as
     * 0 or 12, falls to the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Read before the switch so that every branch returning the unit value returns this same
        // instance.
        Unit unit = L3.z_2.a;
        switch (kind) {
            case 2: {
                // Kinds 2 and 3 behave the same: after the receiver check, focus requests on these
                // properties get the cancel requester.
                FocusProperties properties = (FocusProperties) obj;
                Z3.k_2.e("$this$focusProperties", properties);
                properties.g(FocusRequester.Companion.getCancel());
                return unit;
            }
            case 3: {
                FocusProperties properties = (FocusProperties) obj;
                Z3.k_2.e("$this$focusProperties", properties);
                properties.g(FocusRequester.Companion.getCancel());
                return unit;
            }
            case 4: {
                // The value is never used, but the cast still runs, so a non-P_2 argument throws.
                P_2 ignored = (P_2) obj;
                return unit;
            }
            case 5:
                // Returns its argument unchanged once the cast succeeds, so this kind acts as a
                // typed identity.
                return (e2.h_2) obj;
            case 10: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                // Cases 10, 13, 17, 18 and 19 all set the same two builder flags. Keep them in
                // step if either changes.
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 11:
                // Only the receiver check runs, and nothing on the builder changes.
                Z3.k_2.e("<this>", (v4.a_2) obj);
                return unit;
            case 13: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 17: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 18: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 19: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 23: {
                v4.a_2 descriptorBuilder = (v4.a_2) obj;
                Z3.k_2.e("$this$buildSerialDescriptor", descriptorBuilder);
                ValueMapper primitive = new ValueMapper(29);
                // Five element names are registered, in this order. Each one has its own mapper.
                v4.a_2.a(descriptorBuilder, "JsonPrimitive", new y4.p_2(primitive));
                y4.n_2 nullElement = new y4.n_2(0);
                v4.a_2.a(descriptorBuilder, "JsonNull", new y4.p_2(nullElement));
                y4.n_2 literal = new y4.n_2(1);
                v4.a_2.a(descriptorBuilder, "JsonLiteral", new y4.p_2(literal));
                y4.n_2 object = new y4.n_2(2);
                v4.a_2.a(descriptorBuilder, "JsonObject", new y4.p_2(object));
                y4.n_2 array = new y4.n_2(3);
                v4.a_2.a(descriptorBuilder, "JsonArray", new y4.p_2(array));
                return unit;
            }
            case 24: {
                // The key must be a String and the value a y4.l_2, or the casts below throw.
                Map.Entry entry = (Map.Entry) obj;
                Z3.k_2.e("<destruct>", entry);
                String key = (String) entry.getKey();
                y4.l_2 element = (y4.l_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through z4.w_2.a, then a colon, then the element's toString,
                // giving "key:element".
                z4.w_2.a(key, sb);
                sb.append(':');
                sb.append(element);
                String string = sb.toString();
                Z3.k_2.d("toString(...)", string);
                return string;
            }
            default: {
                // The argument must be a String, but only the cast uses it. The returned value
                // comes from t4.e_2.a() alone.
                String text = (String) obj;
                return t4.e_2.a();
            }
        }
    }

    public ResultMapper(int kind) {
        this.kind = kind;
    }
}
