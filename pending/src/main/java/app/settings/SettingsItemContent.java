package app.settings;

import L3.z_2;

/**
 * Every kind value takes the same path, forwarding the stored arguments unchanged to
 * PlaylistDetailsContent.
 */
public final class SettingsItemContent implements Y3.e_2 {
    public final boolean enabled;
    public final int flags;
    public final int kind;
    public final b0.p_2 options;
    public final Y3.a_2 onClick;
    public final SettingsViewModel viewModel;

    public SettingsItemContent(SettingsViewModel viewModel, boolean z, Y3.a_2 onClick, b0.p_2 focusRequester, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.enabled = z;
        this.onClick = onClick;
        this.options = focusRequester;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) obj;
                    ((Integer) obj2).intValue();
                    // ORing with 1 means the forwarded mask always has its lowest bit set,
                    // whatever flags held.
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
        }
    }
}
