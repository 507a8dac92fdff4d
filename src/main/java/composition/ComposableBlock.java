package composition;

/** A composable lambda built from its key, body and tracking flag. */
public final class ComposableBlock extends S.ComposableLambdaBase {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
