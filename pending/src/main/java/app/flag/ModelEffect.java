package app.flag;

/** A screen's DisposableEffect on its view model (LambdaDispatcher kinds 2, 4 and 5). */
public final class ModelEffect implements Y3.c_2 {
    private final LambdaDispatcher body;

    public ModelEffect(int kind, Object model) {
        this.body = new LambdaDispatcher(kind, model);
    }

    @Override
    public Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
