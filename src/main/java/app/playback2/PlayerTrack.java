/*
 * Immutable value for one selectable track: its Tracks.Group, an index, a display label and
 * whether it is selected, with equality, hashing and toString over all four fields.
 */
package app.playback2;

import androidx.media3.common.Tracks;

public final class PlayerTrack {
    public final Tracks.Group group;

    public final int index;

    public final String label;

    public final boolean selected;

    public PlayerTrack(Tracks.Group group, int index, String label, boolean selected) {
        intrinsics.Intrinsics.e("label", label);
        this.group = group;
        this.index = index;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerTrack)) {
            return false;
        }
        PlayerTrack other = (PlayerTrack) obj;
        if (!intrinsics.Intrinsics.a(this.group, other.group)) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        return intrinsics.Intrinsics.a(this.label, other.label) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them, so equal tracks hash equally;
        // group.hashCode() is called directly, so hashing needs a non-null group.
        int groupHash = this.group.hashCode() * 31;
        int combined = app.epg.flow.EventChecks.combineString(hashing.HashCodes.combineInt(this.index, groupHash, 31), 31, this.label);
        return Boolean.hashCode(this.selected) + combined;
    }

    @Override
    public final String toString() {
        return "PlayerTrack(group=" + this.group + ", index=" + this.index + ", label=" + this.label + ", selected=" + this.selected + ")";
    }
}
