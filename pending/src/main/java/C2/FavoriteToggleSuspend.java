package C2;

import kotlin.coroutines.Continuation;

/** app.flag.FavoriteToggleSuspend under the settings screen's name for it. */
public final class FavoriteToggleSuspend extends app.flag.FavoriteToggleSuspend {
    public FavoriteToggleSuspend(int arity, Continuation continuation, int mode) {
        super(arity, continuation, mode);
    }
}
