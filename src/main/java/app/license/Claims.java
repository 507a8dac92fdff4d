/*
 * Immutable value holding the claims read from a licence token: trial and licence end strings, an
 * optional active flag, the issue time in milliseconds and a key salt. Equality, hashing and the
 * text form all cover the five fields.
 */
package app.license;

import Z3.Intrinsics;

import androidx.media3.common.util.DataClassHelpers;

public final class Claims {
    public final Boolean active;
    /**
     * Milliseconds; the token parser multiplies the token's seconds by 1000 before storing them
     * here.
     */
    public final long issuedAtMs;
    public final String keySalt;
    public final String licenceEnds;
    public final String trialEnds;

    /**
     * Argument order is trialEnds, licenceEnds, active, issuedAtMs, keySalt, which differs from
     * the order the fields are declared in.
     */
    public Claims(String str, String str2, Boolean bool, long j, String str3) {
        this.trialEnds = str;
        this.licenceEnds = str2;
        this.active = bool;
        this.issuedAtMs = j;
        this.keySalt = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Claims)) {
            return false;
        }
        Claims claims = (Claims) obj;
        // Strings and the Boolean are compared null-aware, so two null fields count as equal; the
        // long is compared by value.
        return Intrinsics.areEqual(this.trialEnds, claims.trialEnds) && Intrinsics.areEqual(this.licenceEnds, claims.licenceEnds) && Intrinsics.areEqual(this.active, claims.active) && this.issuedAtMs == claims.issuedAtMs && Intrinsics.areEqual(this.keySalt, claims.keySalt);
    }

    public final int hashCode() {
        String str = this.trialEnds;
        // Each nullable field adds 0 when null, and every step multiplies by 31 before the next
        // field is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.licenceEnds;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.active;
        int d = DataClassHelpers.hashWithLong((hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31, this.issuedAtMs, 31);
        String str3 = this.keySalt;
        return d + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Claims(trialEnds=");
        sb.append(this.trialEnds);
        sb.append(", licenceEnds=");
        sb.append(this.licenceEnds);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", issuedAtMs=");
        sb.append(this.issuedAtMs);
        sb.append(", keySalt=");
        return DataClassHelpers.appendClosing(sb, this.keySalt, ")");
    }
}
