package app.channels2;

import androidx.compose.runtime.MutableState;

import app.vod.MoviesViewModel;

/**
 * Picking a film category: a new category is selected and kept as pending until its grid is
 * shown; picking the category already shown moves on to its content.
 */
public final class CategorySelection implements Y3.c_2 {
    public final Y3.a_2 contentRail;
    public final MoviesViewModel model;
    public final MutableState pendingCategory;
    public final int kind;

    public CategorySelection(Y3.a_2 contentRail, MoviesViewModel model, MutableState pendingCategory, int kind) {
        this.contentRail = contentRail;
        this.model = model;
        this.pendingCategory = pendingCategory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String category = (String) value;
        Z3.k_2.e("category", category);
        if (category.equals(this.model.selectedCategory.getValue())) {
            this.contentRail.invoke();
        } else {
            this.pendingCategory.setValue(category);
            this.model.selectCategory(category);
        }
        return L3.z_2.a;
    }
}
