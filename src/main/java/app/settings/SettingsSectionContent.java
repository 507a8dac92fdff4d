/*
 * Replays PlaylistDetailsScreen.showServerInfo for the captured Device whenever g is invoked. The
 * change mask is the captured flags ORed with 1. Both kind branches make the same call.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import L3.z_2;

import app.activation.Device;

public final class SettingsSectionContent implements Y3.e_2 {
    public final int flags;
    public final int kind;
    /**
     * Device passed unchanged to showServerInfo on every replay.
     */
    public final Device item;

    public SettingsSectionContent(Device device, int i, int i2) {
        this.kind = i2;
        this.item = device;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.showServerInfo(this.item, composer, changed);
                    return z_2.a;
                }
            default:
                {
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.showServerInfo(this.item, composer, changed);
                    return z_2.a;
                }
        }
    }
}
