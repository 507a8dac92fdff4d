/*
 * Value pair of an id and a channel count that implements Result. Two instances are equal only
 * when both fields match.
 */
package app.sync;

public final class AddedResult implements Result {
    public final long id;
    public final int channels;

    public AddedResult(long j, int i) {
        this.id = j;
        this.channels = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AddedResult)) {
            return false;
        } else {
            AddedResult addedResult = (AddedResult) obj;
            if (this.id != addedResult.id) {
                return false;
            } else if (this.channels != addedResult.channels) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Hash mixes both fields: id 2 with 3 channels gives 2 * 31 + 3 = 65, so equal instances
        // always hash alike.
        return Integer.hashCode(this.channels) + Long.hashCode(this.id) * 31;
    }

    public final String toString() {
        return "Added(id=" + this.id + ", channels=" + this.channels + ")";
    }
}
