package app.playback2;

/**
 * Restart block that replays a LabeledIcon call with the arguments captured here.
 */
public final class PlayerScreenContent implements functions.Function2 {
    public final icons.IconImage layoutModifier;
    public final String url;
    public final boolean autoPlay;
    public final functions.Function0 onPlaybackChanged;
    public final ui.Modifier modifier;
    public final boolean fullscreen;
    public final int changed;

    public PlayerScreenContent(icons.IconImage layoutModifier, String url, boolean autoPlay, functions.Function0 onPlaybackChanged,
            ui.Modifier modifier, boolean fullscreen, int changed) {
        this.layoutModifier = layoutModifier;
        this.url = url;
        this.autoPlay = autoPlay;
        this.onPlaybackChanged = onPlaybackChanged;
        this.modifier = modifier;
        this.fullscreen = fullscreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        runtime.ComposerImpl composer = (runtime.ComposerImpl) composerObj;
        ((Integer) changedObj).getClass();
        // Setting bit 0 forces the replayed call to recompose instead of skipping. The flags
        // passed in by the runtime are only cast, which throws if they are not an Integer.
        int updatedChanged = runtime.Composables.updateChangedFlags(this.changed | 1);
        icons.IconImage layoutModifier = this.layoutModifier;
        String url = this.url;
        boolean autoPlay = this.autoPlay;
        functions.Function0 onPlaybackChanged = this.onPlaybackChanged;
        ui.Modifier modifier = this.modifier;
        PlayerComposables.LabeledIcon(layoutModifier, url, autoPlay, onPlaybackChanged, modifier, this.fullscreen, composer, updatedChanged);
        return core.Unit.INSTANCE;
    }
}
