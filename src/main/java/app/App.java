package app;

import android.content.Context;

/** The application context, as the service calls reach it. */
public final class App {
    private App() {}

    public static Context getInstance() {
        return AppGlobals.getAppContext();
    }
}
