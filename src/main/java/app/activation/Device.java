/*
 * Immutable value record of one device's activation standing: the address and name it is known by,
 * trial and licence end values, status flags, a token with its signing time, a key salt, a licence
 * revision and an optional app update. The full constructor stores the fifteen given values and
 * derives two more: host from Activation.serviceHost() and systemKey from address. The mask
 * constructor picks defaults for five of its arguments and delegates to the full one. equals,
 * hashCode and toString cover only the fifteen constructor values, so two records that differ only
 * in host still compare equal.
 */
package app.activation;

import androidx.media3.common.util.a_2;
import checks.Checks;
import app.epg.flow.EventChecks;

public final class Device {
    public final String address;
    public final String name;
    public final String trialEnds;
    public final String licenceEnds;
    public final boolean active;
    public final boolean hasPlaylist;
    public final boolean revoked;
    public final String token;
    /**
     * Boxed so that it can be null; the mask constructor passes null for it when bit 256 is set.
     */
    public final Long signedAtMs;
    public final String keySalt;
    public final boolean blocked;
    public final boolean upgradeRequired;
    public final String licenceRev;
    public final boolean trialLimit;
    public final AppUpdate update;
    /** The host of the maker's service this record came from, for the status banner. */
    public final String host;
    /** What the service knows the device by: its address. */
    public final String systemKey;

    public Device(String address, String name, String trialEnds, String licenceEnds, boolean active, boolean hasPlaylist, boolean revoked, String token, Long signedAtMs, String keySalt, boolean blocked, boolean upgradeRequired, String licenceRev, boolean trialLimit, AppUpdate update) {
        // Only address and name go through Checks.checkParameter; every other reference argument
        // is stored unchecked. hashCode later calls address.hashCode() directly, so address must
        // not be null.
        Checks.checkParameter("address", address);
        Checks.checkParameter("name", name);
        this.address = address;
        this.name = name;
        this.trialEnds = trialEnds;
        this.licenceEnds = licenceEnds;
        this.active = active;
        this.hasPlaylist = hasPlaylist;
        this.revoked = revoked;
        this.token = token;
        this.signedAtMs = signedAtMs;
        this.keySalt = keySalt;
        this.blocked = blocked;
        this.upgradeRequired = upgradeRequired;
        this.licenceRev = licenceRev;
        this.trialLimit = trialLimit;
        this.update = update;
        // Read from Activation when the record is built, not passed in, so its value is whatever
        // serviceHost() returns at that moment.
        this.host = Activation.serviceHost();
        this.systemKey = address;
    }

    /**
     * Compares the fifteen constructor fields in declaration order and returns false at the first
     * difference. host and systemKey are left out, so any field added here needs the same field in
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device device = (Device) o;
        if (!Checks.areEqual(this.address, device.address)) return false;
        if (!Checks.areEqual(this.name, device.name)) return false;
        if (!Checks.areEqual(this.trialEnds, device.trialEnds)) return false;
        if (!Checks.areEqual(this.licenceEnds, device.licenceEnds)) return false;
        if (this.active != device.active) return false;
        if (this.hasPlaylist != device.hasPlaylist) return false;
        if (this.revoked != device.revoked) return false;
        if (!Checks.areEqual(this.token, device.token)) return false;
        if (!Checks.areEqual(this.signedAtMs, device.signedAtMs)) return false;
        if (!Checks.areEqual(this.keySalt, device.keySalt)) return false;
        if (this.blocked != device.blocked) return false;
        if (this.upgradeRequired != device.upgradeRequired) return false;
        if (!Checks.areEqual(this.licenceRev, device.licenceRev)) return false;
        if (this.trialLimit != device.trialLimit) return false;
        if (!Checks.areEqual(this.update, device.update)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value multiplied by 31, in the same order as equals.
        // trialEnds, licenceEnds, token, signedAtMs, keySalt, licenceRev and update add 0 when
        // null, and the final update term is added without another multiply.
        int result = EventChecks.hashCombine(this.address.hashCode() * 31, 31, this.name);
        String str = this.trialEnds;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.licenceEnds;
        result = a_2.c(a_2.c(a_2.c((result + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.active), 31, this.hasPlaylist), 31, this.revoked);
        String str3 = this.token;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long signedAt = this.signedAtMs;
        result = (result + (signedAt == null ? 0 : signedAt.hashCode())) * 31;
        String str4 = this.keySalt;
        result = a_2.c(a_2.c((result + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.blocked), 31, this.upgradeRequired);
        String str5 = this.licenceRev;
        result = a_2.c((result + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.trialLimit);
        AppUpdate appUpdate = this.update;
        return result + (appUpdate != null ? appUpdate.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Device(address=");
        sb.append(this.address);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", trialEnds=");
        sb.append(this.trialEnds);
        sb.append(", licenceEnds=");
        sb.append(this.licenceEnds);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", hasPlaylist=");
        sb.append(this.hasPlaylist);
        sb.append(", revoked=");
        sb.append(this.revoked);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", signedAtMs=");
        sb.append(this.signedAtMs);
        sb.append(", keySalt=");
        sb.append(this.keySalt);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", upgradeRequired=");
        sb.append(this.upgradeRequired);
        sb.append(", licenceRev=");
        sb.append(this.licenceRev);
        sb.append(", trialLimit=");
        sb.append(this.trialLimit);
        sb.append(", update=");
        sb.append(this.update);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of i makes the matching argument take its default value; keySalt is always null.
    public Device(String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3, String str5, Long l, boolean z4, boolean z5, String str6, boolean z6, AppUpdate appUpdate, int i) {
        // Bit k of i matches the k-th parameter of the full constructor, counted from zero: 128 is
        // token, 256 signedAtMs, 4096 licenceRev, 8192 trialLimit and 16384 update, and no other
        // bit is read. For example, i = 128 | 8192 = 8320 gives a null token and trialLimit false,
        // while signedAtMs, licenceRev and update keep the passed values.
        this(str, str2, str3, str4, z, z2, z3, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : l, null, z4, z5, (i & 4096) != 0 ? null : str6, (i & 8192) != 0 ? false : z6, (i & 16384) != 0 ? null : appUpdate);
    }
}
