/*
 * Immutable snapshot of the browse view: the category list, the selected category name, which may
 * be null, and the shown items. The constructor checks both lists through Z3.k_2.e with their
 * names before storing them. equals compares the three fields in order, hashCode folds them with a
 * 31 multiplier, and toString lists them.
 */
package app.vod;

import java.util.List;

public final class MoviesBrowse {
    public final List categories;

    public final String selectedCategory;

    public final List items;

    public MoviesBrowse(List list, String str, List list2) {
        Z3.k_2.e("categories", list);
        Z3.k_2.e("items", list2);
        this.categories = list;
        this.selectedCategory = str;
        this.items = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviesBrowse)) {
            return false;
        }
        MoviesBrowse other = (MoviesBrowse) obj;
        if (!Z3.k_2.a(this.categories, other.categories)) {
            return false;
        }
        if (!Z3.k_2.a(this.selectedCategory, other.selectedCategory)) {
            return false;
        }
        return Z3.k_2.a(this.items, other.items);
    }

    public final int hashCode() {
        int iHashCode = this.categories.hashCode() * 31;
        String str = this.selectedCategory;
        // A null category counts as 0. Example: categories hash 2, null category and items hash 5
        // give (2*31+0)*31+5 = 1927.
        return this.items.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "MoviesBrowse(categories=" + this.categories + ", selectedCategory=" + this.selectedCategory
                + ", items=" + this.items + ")";
    }
}
