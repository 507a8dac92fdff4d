/*
 * Immutable description of one playlist offered to the device: a display name, two type flags, a
 * portal MAC, M3U and EPG URLs, a server URL with username and password, a uid and an updated
 * value. equals and toString cover all eleven fields. Seven fields also have getters; isXtream,
 * isStalker, uid and updated are read from the public fields.
 */
package app.activation;

import androidx.media3.common.util.a_2;
import checks.Checks;
import app.epg.flow.EventChecks;

public final class RemotePlaylist {
    public final String name;
    /**
     * Independent flags; the constructor accepts any combination, including both true.
     */
    public final boolean isXtream;
    public final boolean isStalker;
    public final String portalMac;
    public final String m3uUrl;
    public final String epgUrl;
    public final String serverUrl;
    public final String username;
    public final String password;
    /**
     * Counted in equals and hashCode like every other field, so two entries with the same uid but
     * a different updated value are not equal.
     */
    public final String uid;
    public final String updated;

    /**
     * Stores every argument as given, with no null checks unlike Device; hashCode depends on name
     * and updated being non-null.
     */
    public RemotePlaylist(String name, boolean isXtream, boolean isStalker, String portalMac, String m3uUrl, String epgUrl, String serverUrl, String username, String password, String uid, String updated) {
        this.name = name;
        this.isXtream = isXtream;
        this.isStalker = isStalker;
        this.portalMac = portalMac;
        this.m3uUrl = m3uUrl;
        this.epgUrl = epgUrl;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.uid = uid;
        this.updated = updated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemotePlaylist)) return false;
        // Every field is compared, the two booleans with != and the strings through
        // Checks.areEqual, stopping at the first difference.
        RemotePlaylist remotePlaylist = (RemotePlaylist) o;
        if (!Checks.areEqual(this.name, remotePlaylist.name)) return false;
        if (this.isXtream != remotePlaylist.isXtream) return false;
        if (this.isStalker != remotePlaylist.isStalker) return false;
        if (!Checks.areEqual(this.portalMac, remotePlaylist.portalMac)) return false;
        if (!Checks.areEqual(this.m3uUrl, remotePlaylist.m3uUrl)) return false;
        if (!Checks.areEqual(this.epgUrl, remotePlaylist.epgUrl)) return false;
        if (!Checks.areEqual(this.serverUrl, remotePlaylist.serverUrl)) return false;
        if (!Checks.areEqual(this.username, remotePlaylist.username)) return false;
        if (!Checks.areEqual(this.password, remotePlaylist.password)) return false;
        if (!Checks.areEqual(this.uid, remotePlaylist.uid)) return false;
        if (!Checks.areEqual(this.updated, remotePlaylist.updated)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with name.hashCode(), then folds the remaining fields in declaration order,
        // multiplying by 31 each time. updated is dereferenced and added last without a multiply,
        // so a null name or a null updated throws NullPointerException here.
        int result = this.name.hashCode();
        result = EventChecks.hashCombine(a_2.c(a_2.c(result * 31, 31, this.isXtream), 31, this.isStalker), 31, this.portalMac);
        result = EventChecks.hashCombine(EventChecks.hashCombine(EventChecks.hashCombine(result, 31, this.m3uUrl), 31, this.epgUrl), 31, this.serverUrl);
        result = EventChecks.hashCombine(EventChecks.hashCombine(result, 31, this.username), 31, this.password);
        result = EventChecks.hashCombine(result, 31, this.uid);
        return this.updated.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, username and password included, in the
        // form RemotePlaylist(name=..., ...).
        StringBuilder sb = new StringBuilder("RemotePlaylist(name=");
        sb.append(this.name);
        sb.append(", isXtream=");
        sb.append(this.isXtream);
        sb.append(", isStalker=");
        sb.append(this.isStalker);
        sb.append(", portalMac=");
        sb.append(this.portalMac);
        sb.append(", m3uUrl=");
        sb.append(this.m3uUrl);
        sb.append(", epgUrl=");
        sb.append(this.epgUrl);
        sb.append(", serverUrl=");
        sb.append(this.serverUrl);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(")");
        return sb.toString();
    }

    public final String getEpgUrl() {
        return this.epgUrl;
    }

    public final String getM3uUrl() {
        return this.m3uUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPortalMac() {
        return this.portalMac;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    public final String getUsername() {
        return this.username;
    }
}
