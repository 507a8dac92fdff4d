package app.channels2;

import app.vod.MoviesViewModel;

/**
 * The film search's references to the view model: 10 types a key, 11 sets the whole query, 12
 * opens a result. They run the same branches as SwitchFunctionAdapter.
 */
public final class ModelMethodRef implements Y3.c_2 {
    public final SwitchFunctionAdapter reference;

    public ModelMethodRef(MoviesViewModel model, int caseIndex) {
        this.reference = new SwitchFunctionAdapter(model, caseIndex);
    }

    @Override
    public final Object invoke(Object value) {
        return this.reference.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ModelMethodRef && this.reference.equals(((ModelMethodRef) other).reference);
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode();
    }
}
