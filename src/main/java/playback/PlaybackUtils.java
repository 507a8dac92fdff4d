package playback;

import androidx.compose.runtime.MutableState;

/** Small boolean-state helpers of the live screen's sidebar actions. */
public final class PlaybackUtils {
    private PlaybackUtils() {
    }

    /** True when the state holds {@code true}. */
    public static boolean isActive(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** True when the state holds {@code true}. */
    public static boolean isLocked(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void setEnabled(MutableState state, boolean enabled) {
        state.setValue(enabled);
    }

    /**
     * Hides the visible sidebar: the visible flag goes false, the reopen counter rises by one so
     * focus moves back to the content, and the extra flag is cleared.
     */
    public static void applyToggle(MutableState sidebarWidth, MutableState sidebarVisible, MutableState selectedSection,
                                   MutableState uiState, MutableState reopenCounter, MutableState extra) {
        sidebarVisible.setValue(Boolean.FALSE);
        Object count = reopenCounter.getValue();
        if (count instanceof Number) {
            reopenCounter.setValue(((Number) count).intValue() + 1);
        }
        if (extra != null && extra.getValue() instanceof Boolean) {
            extra.setValue(Boolean.FALSE);
        }
    }
}
