/*
 * Flow collector whose four shared instances differ only in kind, which decides the type each
 * emitted value is cast to before being dropped. emit never suspends and returns L3.z_2.a for
 * every value it accepts.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.vod.ProgramModel;
import app.series.SeriesUiState;
import app.playlist.PlaylistUiState;
import app.settings.SettingsUiState;

public final class TypedCollector implements FlowCollector {
    public static final TypedCollector ENTRY_ONE = new TypedCollector(0);
    public static final TypedCollector ENTRY_TWO = new TypedCollector(1);
    public static final TypedCollector ENTRY_THREE = new TypedCollector(2);
    public static final TypedCollector ENTRY_FOUR = new TypedCollector(3);
    public final int kind;

    public TypedCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                ProgramModel it = (ProgramModel) value;

                result = L3.z_2.a;
                break;
            case 1:
                SeriesUiState it1 = (SeriesUiState) value;

                result = L3.z_2.a;
                break;
            case 2:
                PlaylistUiState it2 = (PlaylistUiState) value;

                result = L3.z_2.a;
                break;
            // Kind 3 lands here, as would any other value outside 0 to 2.
            default:
                SettingsUiState it3 = (SettingsUiState) value;

                result = L3.z_2.a;
                break;
        }
        return result;
    }
}
