/*
 * Immutable snapshot of the settings screen, holding the resolved playlist, its channel count and
 * a premium flag. itemCount and hideQr copy channelCount and isPremium at construction. The mask
 * constructor always leaves isPremium false.
 */
package app.settings;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

public final class SettingsUiState {
    public final int channelCount;
    public final boolean isPremium;
    public final PlaylistEntity playlist;
    /** The details card's item count: the playlist's channels. */
    public final int itemCount;
    /** Premium devices need no activation QR code. */
    public final boolean hideQr;

    // Bit 1 of the mask defaults the playlist to null, bit 2 the channel count to 0
    public SettingsUiState(PlaylistEntity playlistEntity, int i2, int i3) {
        // With mask 7, as the view model's start value uses, the playlist becomes null and the
        // count 0.
        this((i3 & 1) != 0 ? null : playlistEntity, (i3 & 2) != 0 ? 0 : i2, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // Equality uses only playlist, channelCount and isPremium. The two mirror fields always
        // follow those, so they need no check.
        return Z3.k_2.a(this.playlist, settingsUiState.playlist) && this.channelCount == settingsUiState.channelCount && this.isPremium == settingsUiState.isPremium;
    }

    public final int hashCode() {
        PlaylistEntity playlistEntity = this.playlist;
        // A null playlist contributes 0, and the premium flag's Boolean hash is added last.
        return Boolean.hashCode(this.isPremium) + n.j_2.a(this.channelCount, (playlistEntity == null ? 0 : playlistEntity.hashCode()) * 31, 31);
    }

    public final String toString() {
        return "SettingsUiState(playlist=" + this.playlist + ", channelCount=" + this.channelCount + ", isPremium=" + this.isPremium + ")";
    }

    public SettingsUiState(PlaylistEntity playlistEntity, int i2, boolean z) {
        this.playlist = playlistEntity;
        this.channelCount = i2;
        this.isPremium = z;
        // itemCount and hideQr are fixed copies taken here and never recomputed.
        this.itemCount = i2;
        this.hideQr = z;
    }
}
