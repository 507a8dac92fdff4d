/*
 * Refusal variant of FetchResult carrying a code, a message and two optional values, keySalt and
 * licenceRev, compared and hashed over all four.
 */
package app.activation;

import androidx.media3.common.util.a_2;
import checks.Checks;
import app.epg.flow.EventChecks;

public final class Refused2 implements FetchResult {
    public final String code;
    public final String message;
    public final String keySalt;
    public final String licenceRev;

    public Refused2(String code, String message, String keySalt, String licenceRev) {
        this.code = code;
        this.message = message;
        this.keySalt = keySalt;
        this.licenceRev = licenceRev;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Refused2)) return false;
        Refused2 refused2 = (Refused2) o;
        if (!Checks.areEqual(this.code, refused2.code)) return false;
        if (!Checks.areEqual(this.message, refused2.message)) return false;
        if (!Checks.areEqual(this.keySalt, refused2.keySalt)) return false;
        if (!Checks.areEqual(this.licenceRev, refused2.licenceRev)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // code.hashCode() is called directly, so code must be non-null here. message goes through
        // hashCombine, and keySalt and licenceRev add 0 when null, with the last one added without
        // a further multiply by 31.
        int result = EventChecks.hashCombine(this.code.hashCode() * 31, 31, this.message);
        String str = this.keySalt;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.licenceRev;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed name is Refused, not the class name Refused2, so a search of log text by
        // class name finds nothing.
        StringBuilder sb = new StringBuilder("Refused(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", keySalt=");
        sb.append(this.keySalt);
        sb.append(", licenceRev=");
        return a_2.o(sb, this.licenceRev, ")");
    }
}
