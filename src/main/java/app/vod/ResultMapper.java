/*
 * Single-argument function whose behaviour is chosen by kind, so one class serves many unrelated
 * callbacks. Kinds 0, 1, 12 and 25 only check or ignore their argument and return Unit. Kinds 6 to
 * 8 turn a regex MatchResult into a masked replacement string, and the byte kinds format one byte
 * as two hex digits. Kind 9 updates download progress in UpdateStatus.state, kind 28 calls
 * PlaylistRepository.scale on a converted integer, and the Json kinds set options on a
 * JsonBuilder.
 */
package app.vod;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import app.activation.PortalEpisode;
import app.activation.PortalEvent;

import kotlin.text.MatchResult;

import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync.PlaylistRepository;

import java.util.List;

import app.core.Downloading;
import update.UpdateState;
import update.UpdateStatus;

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
            case 6: {
                MatchResult match = (MatchResult) obj;
                Z3.k_2.e("match", match);
                // Example: a first group of "token" yields "token=***", so only the captured name
                // survives in the replacement.
                return match.getGroupValues().get(1) + "=***";
            }
            case 7: {
                MatchResult match = (MatchResult) obj;
                Z3.k_2.e("match", match);
                return "/" + match.getGroupValues().get(1) + "/***/***/";
            }
            case 8:
                Z3.k_2.e("it", (MatchResult) obj);
                // Whatever the match held, it is replaced by the same fixed colon-separated mask.
                return "**:**:**:**:**:**";
            case 9: {
                int progress = (Integer) obj;
                MutableStateFlow stateFlow = UpdateStatus.state;
                UpdateState current = (UpdateState) stateFlow.getValue();
                // Progress replaces the state only while a download is under way; in any other
                // UpdateState the value is dropped.
                if (current instanceof Downloading) {
                    String version = ((Downloading) current).version;
                    // A new Downloading keeps the version and carries the new progress, so
                    // observers of the flow receive a fresh value.
                    stateFlow.setValue(new Downloading(version, progress));
                }
                return unit;
            }
            case 12:
                Z3.k_2.e("it", (PortalEvent) obj);
                return unit;
            case 14: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // On a Byte, %02x uses its 8-bit two's-complement form: 10 gives "0a" and -1 gives
                // "ff".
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
            case 20: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // Same as the other byte kinds but upper-case, so 10 gives "0A".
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
            case 25:
                Z3.k_2.e("it", (String) obj);
                return unit;
            case 28:
                // The value from scale is discarded, and kind 28 returns Unit.
                PlaylistRepository.scale(0.34F, PlaylistRepository.convert((Integer) obj));
                return unit;
            // Kinds 10, 13, 17, 18 and 19 configure a Json instance: unknown keys are skipped and
            // lenient input is accepted.
            case 10:
            case 13:
            case 17:
            case 18:
            case 19: {
                kotlinx.serialization.json.JsonBuilder jsonBuilder = (kotlinx.serialization.json.JsonBuilder) obj;
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                return unit;
            }
            default:
                // An unknown kind fails when invoked, not when built, since the constructor
                // accepts any int.
                throw new IllegalArgumentException("ResultMapper kind " + kind);
        }
    }

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public ResultMapper(PlaylistRepository repository) {
        // The repository argument is not stored; this constructor only fixes kind at 28.
        this.kind = 28;
    }
}
