/*
 * Boolean callback that writes its argument into a SnapshotStateMap under one fixed InsertVodBatch
 * key, then returns L3.z_2.a.
 */
package app.channels2;

public final class MapPutLambda implements Y3.c_2 {
    /**
     * Every branch runs the same put, so kind does not change the outcome.
     */
    public final int kind;
    public final InsertVodBatch key;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap map;

    public MapPutLambda(androidx.compose.runtime.snapshots.SnapshotStateMap map, InsertVodBatch key, int i) {
        this.kind = i;
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean value = (Boolean) object;
        // Unboxing happens before the put, so a null argument throws NullPointerException and the
        // map is left unchanged.
        value.booleanValue();
        switch (this.kind) {
            case 0:
                this.map.put(this.key, value);
                return L3.z_2.a;
            case 1:
                this.map.put(this.key, value);
                return L3.z_2.a;
            case 2:
                this.map.put(this.key, value);
                return L3.z_2.a;
            default:
                this.map.put(this.key, value);
                return L3.z_2.a;
        }
    }
}
