/*
 * Immutable value holding an error text, a playback message, a list of pinned categories and two
 * key sets, one locked and one unlocked. equals, hashCode and toString each cover all five fields.
 */
package app.channels3;

import java.util.List;
import java.util.Set;

public final class Side {
    public final String error;
    public final String playbackMessage;
    public final List pinnedCategories;
    public final Set lockedKeys;
    public final Set unlockedKeys;

    /**
     * The three collections are passed to Z3.k_2.e with their names. The two strings are not, and
     * equals and hashCode allow them to be null.
     */
    public Side(String str, String str2, List list, Set set, Set set2) {
        Z3.k_2.e("pinnedCategories", list);
        Z3.k_2.e("lockedKeys", set);
        Z3.k_2.e("unlockedKeys", set2);
        this.error = str;
        this.playbackMessage = str2;
        this.pinnedCategories = list;
        this.lockedKeys = set;
        this.unlockedKeys = set2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Side)) {
            return false;
        }
        Side side = (Side) obj;
        // Each field pair is passed to Z3.k_2.a in declaration order, and the first false result
        // ends the comparison.
        if (!Z3.k_2.a(this.error, side.error)) {
            return false;
        }
        if (!Z3.k_2.a(this.playbackMessage, side.playbackMessage)) {
            return false;
        }
        if (!Z3.k_2.a(this.pinnedCategories, side.pinnedCategories)) {
            return false;
        }
        if (!Z3.k_2.a(this.lockedKeys, side.lockedKeys)) {
            return false;
        }
        return Z3.k_2.a(this.unlockedKeys, side.unlockedKeys);
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        // A null string contributes 0. Then each later field's hash is added after multiplying the
        // running total by 31. For example, with both strings null, an empty pinned list (hash 1)
        // and two empty sets (hash 0), the steps give 0, 1, 31, 961, so the result is 961.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.playbackMessage;
        return this.unlockedKeys.hashCode() + ((this.lockedKeys.hashCode() + ((this.pinnedCategories.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, with null strings printed as "null".
        return "Side(error=" + this.error + ", playbackMessage=" + this.playbackMessage + ", pinnedCategories=" + this.pinnedCategories + ", lockedKeys=" + this.lockedKeys + ", unlockedKeys=" + this.unlockedKeys + ")";
    }
}
