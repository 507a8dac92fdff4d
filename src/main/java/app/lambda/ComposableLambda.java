package app.lambda;

import androidx.compose.runtime.Composer;
import app.layout.RowScopeImpl;

/**
 * A remembered composable lambda. The player overlay invokes it as plain content, with a row
 * scope, or with a scope and one more argument.
 */
public final class ComposableLambda {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda) {
        this.lambda = lambda;
    }

    private static Object scopeOf(Object scope) {
        return scope instanceof RowScopeImpl ? ((RowScopeImpl) scope).scope : scope;
    }

    public void render(Composer composer, int changed) {
        lambda.invoke(composer, changed);
    }

    public void renderIn(Object scope, Composer composer, int changed) {
        lambda.invoke(scopeOf(scope), composer, changed);
    }

    public void renderWith(Object scope, Composer composer, int changed) {
        lambda.invoke(scopeOf(scope), composer, changed);
    }

    public void renderWith(Object scope, Object argument, Composer composer, int changed) {
        lambda.invoke(scopeOf(scope), argument, composer, changed);
    }
}
