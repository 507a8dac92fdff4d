/*
 * Immutable snapshot of the series browse view: the category names, the selected category and the
 * series items to list, as built by BrowseStateContinuation kind 0.
 */
package app.series;

import java.util.List;

public final class SeriesBrowse {

    public final List categories;

    public final String selectedCategory;

    public final List items;

    /**
     * selectedCategory is the one argument not passed to Z3.k_2.e, and it may be null.
     */
    public SeriesBrowse(List categories, String selectedCategory, List items) {
        Z3.k_2.e("categories", categories);
        Z3.k_2.e("items", items);
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesBrowse)) {
            return false;
        }
        SeriesBrowse seriesBrowse = (SeriesBrowse) other;
        return Z3.k_2.a(this.categories, seriesBrowse.categories) && Z3.k_2.a(this.selectedCategory, seriesBrowse.selectedCategory) && Z3.k_2.a(this.items, seriesBrowse.items);
    }

    public final int hashCode() {
        int categoriesHash = this.categories.hashCode() * 31;
        String str = this.selectedCategory;
        // A null selectedCategory contributes 0, which keeps hashCode consistent with equals.
        return this.items.hashCode() + ((categoriesHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "SeriesBrowse(categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", items=" + this.items + ")";
    }
}
