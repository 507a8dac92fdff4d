/*
 * Successful sync outcome holding the channel count. Equality and hash depend on channels alone,
 * so any two successes with, say, 40 channels are equal. toString gives Success(channels=40).
 */
package app.sync;

public final class SyncSuccess implements SyncResult {

    public final int channels;

    public SyncSuccess(int i) {
        this.channels = i;
    }

    public final int getChannels() {
        return this.channels;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof SyncSuccess)) {
            return false;
        } else {
            return this.channels == ((SyncSuccess) obj).channels;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(this.channels);
    }

    public final String toString() {
        return "Success(channels=" + this.channels + ")";
    }
}
