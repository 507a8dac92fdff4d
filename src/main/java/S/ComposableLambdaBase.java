package S;

/** The composable lambda other names extend. */
public class ComposableLambdaBase extends ComposableLambda {
    public ComposableLambdaBase(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
