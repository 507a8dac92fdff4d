package dispatchers;

import kotlinx.coroutines.Dispatchers;

/** The Dispatchers object, read before Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final Dispatchers INSTANCE = Dispatchers.INSTANCE;
}
