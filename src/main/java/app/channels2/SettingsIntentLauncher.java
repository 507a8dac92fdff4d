/*
 * Implements the no-argument callback a_2 as launchers that need only a Context, picked by `kind`.
 * Kinds 0 to 2 all start an update through UpdateManager, and kinds 3 and 4 open fixed web pages
 * with a VIEW intent. Any other kind opens a system settings screen. Launch failures in kinds 3
 * and 4 and in the settings loop are caught and passed to L3.a_2.b, so they do not propagate.
 */
package app.channels2;

import kotlin.Unit;
import L3.z_2;
import M3.o_2;
import Y3.a_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.settings.PlaylistDetailsScreen;
import app.core.UpdateManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class SettingsIntentLauncher implements a_2 {
    public final Context context;
    public final int kind;

    public SettingsIntentLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        Unit unit = z_2.a;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                {
                    MutableStateFlow updateState = UpdateManager.state;
                    // Kinds 0, 1 and 2 make the same call, and exceptions from startUpdate are not
                    // caught here.
                    UpdateManager.startUpdate(context);
                    return unit;
                }
            case 1:
                {
                    MutableStateFlow updateState = UpdateManager.state;
                    UpdateManager.startUpdate(context);
                    return unit;
                }
            case 2:
                {
                    MutableStateFlow updateState = UpdateManager.state;
                    UpdateManager.startUpdate(context);
                    return unit;
                }
            case 3:
                try {
                    // If no app can handle the address, startActivity throws
                    // ActivityNotFoundException, which the catch absorbs.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor-site.example")));
                } catch (Throwable th) {
                    L3.a_2.b(th);
                }
                return unit;
            case 4:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://vendor-site.example/privacy")));
                } catch (Throwable th) {
                    L3.a_2.b(th);
                }
                return unit;
            default:
                float spacing = PlaylistDetailsScreen.spacing;
                // open the first settings screen that can be started
                for (String action : (List<String>) o_2.c0(new String[]{"android.settings.DISPLAY_SETTINGS",
                        "android.settings.SETTINGS"})) {
                    Object result;
                    try {
                        // Each attempt adds the same flags value. A thrown failure is turned into
                        // result by L3.a_2.b instead of escaping the loop, so the next action can
                        // still be tried.
                        context.startActivity(new Intent(action).addFlags(268435456));
                        result = unit;
                    } catch (Throwable th) {
                        result = L3.a_2.b(th);
                    }
                    // Display settings are tried first. The loop stops at the first result that is
                    // not a failure. If both attempts fail, nothing opens and unit is returned.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        break;
                    }
                }
                return unit;
        }
    }
}
