package app.vod;

/**
 * Tells callback whether a query is present.
 */
public final class QueryNotifyAction extends R3.i_2 implements Y3.e_2 {
    public final Y3.c_2 callback;
    public final String query;

    public QueryNotifyAction(Y3.c_2 c2Var, String str, P3.d_2 continuation) {
        super(2, continuation);
        this.callback = c2Var;
        this.query = str;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        // Each run gets its own instance with the same callback and query.
        return new QueryNotifyAction(callback, query, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((QueryNotifyAction) create((k4.B_2) obj, (P3.d_2) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        String currentQuery = query;
        Y3.c_2 c2Var = callback;
        // Only null counts as absent. Any non-null query, even an empty one, sends true.
        c2Var.invoke(Boolean.valueOf(currentQuery != null));
        return L3.z_2.a;
    }
}
