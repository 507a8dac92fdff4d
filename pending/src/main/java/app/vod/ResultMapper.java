package app.vod;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import app.activation.PortalEpisode;
import app.activation.PortalEvent;

import common.ValueMapper;

import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync.PlaylistRepository;

import layout.P_2;

import app.core.Downloading;
import update.UpdateState;
import update.UpdateStatus;

/**
 * One function object per kind. Each case casts its argument to the type that kind expects, so a
 * mismatched kind and argument throws ClassCastException.
 */
public final class ResultMapper implements Y3.c_2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = L3.z_2.a;
        switch (kind) {
            case 0: {
                String text = (String) obj;
                float dimension = VodScreensKt.baseDp;
                return unit;
            }
            case 1: {
                ((Boolean) obj).getClass();
                float dimension = VodScreensKt.baseDp;
                return unit;
            }
            case 2: {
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
                P_2 ignored = (P_2) obj;
                return unit;
            }
            case 5:
                return (e2.h_2) obj;
            case 6: {
                h4.i_2 match = (h4.i_2) obj;
                Z3.k_2.e("match", match);
                // Element 1 of the match is kept, and everything after it becomes "=***".
                return ((h4.h_2) match.a()).get(1) + "=***";
            }
            case 7: {
                h4.i_2 match = (h4.i_2) obj;
                Z3.k_2.e("match", match);
                // Only element 1 survives. The two segments after it are always replaced by
                // asterisks.
                return "/" + ((h4.h_2) match.a()).get(1) + "/***/***/";
            }
            case 8:
                Z3.k_2.e("it", (h4.i_2) obj);
                // The input is ignored, and the same fixed asterisk pattern is always returned.
                return "**:**:**:**:**:**";
            case 9: {
                int progress = (Integer) obj;
                MutableStateFlow stateFlow = UpdateStatus.state;
                UpdateState current = (UpdateState) stateFlow.getValue();
                // Progress is applied only while the state is Downloading. It keeps that state's
                // version. In any other state the value is dropped.
                if (current instanceof Downloading) {
                    String version = ((Downloading) current).version;
                    stateFlow.setValue(new Downloading(version, progress));
                }
                return unit;
            }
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
                Z3.k_2.e("<this>", (v4.a_2) obj);
                return unit;
            case 12:
                Z3.k_2.e("it", (PortalEvent) obj);
                return unit;
            case 13: {
                y4.i_2 builder = (y4.i_2) obj;
                Z3.k_2.e("$this$Json", builder);
                builder.c = true;
                builder.d = true;
                return unit;
            }
            case 14: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // Formatting a Byte with %02x gives two lowercase digits, and a negative value is
                // shown unsigned. For example, 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 15: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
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
            case 20: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // This is the only uppercase variant. For example, 10 gives "0A" and -1 gives
                // "FF".
                return String.format("%02X", Arrays.copyOf(args, 1));
            }
            case 21: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 22: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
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
            case 25:
                Z3.k_2.e("it", (String) obj);
                return unit;
            case 26: {
                PortalEpisode episode = (PortalEpisode) obj;
                Z3.k_2.e("it", episode);
                // Cases 26 and 27 take the same input type but return different fields: key here,
                // label in case 27.
                return episode.key;
            }
            case 27: {
                PortalEpisode episode = (PortalEpisode) obj;
                Z3.k_2.e("it", episode);
                return episode.label;
            }
            case 28:
                // The scaled value is discarded, and the case always returns unit.
                PlaylistRepository.scale(0.34F, PlaylistRepository.convert((Integer) obj));
                return unit;
            default: {
                String text = (String) obj;
                return t4.e_2.a();
            }
        }
    }

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public ResultMapper(PlaylistRepository repository) {
        // The repository argument is not kept. This constructor only fixes kind to 28.
        this.kind = 28;
    }
}
