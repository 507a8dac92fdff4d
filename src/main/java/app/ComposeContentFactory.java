/*
 * Builds the activity's composable content as a chain of Function2 bodies chosen by kind. Kind 4
 * wraps kind 3 in AppTheme. Kind 3 supplies a language-adjusted context, its configuration and a
 * DeviceProfile as composition locals around kind 2. Kind 2 holds AppRoot.Content back until the
 * screen orientation matches the wanted one. Kind 1 wraps kind 0, which installs a back handler
 * that finishes the activity, and any other kind shows target as text. Every branch skips when the
 * changed mask's low two bits equal 2 and the composer is skipping. Remembered values live in
 * replace groups and are rebuilt when their keys change or the slot holds EMPTY.
 */
package app;

import app.flag.DeviceProfile;
import app.flag.InputDetector;
import app.flag.InputType;
import app.flag.WindowSizeClass;

import activation.LanguagePrefs;
import activation.ResourcesContextWrapper;

import app.playback.tasks.TextComposables;

import backhandling.ValueUtils;

import composable.ComposableLambdas;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telrevo.iptvqueen.MainActivity;

import java.util.Locale;

import screens.AppRoot;

import theme.ThemeKt;

public final class ComposeContentFactory implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 4 are distinct bodies, and anything else renders target
     * as a String.
     */
    public final int kind;
    /**
     * Holds the MainActivity for kinds 0 to 4 and the text for other kinds; a target of the wrong
     * type fails the cast.
     */
    public final Object target;

    public ComposeContentFactory(int i, Object target) {
        this.kind = i;
        this.target = target;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        // Marker that rememberedValue returns when the slot has nothing stored yet.
        Object empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {

            case 0: {
                Composer composer2 = (Composer) composer;

                // Skips only when (changed & 3) == 2 and the composer is skipping. For example,
                // changed 2 may skip, while 0, 1 or 3 always compose.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1441789860);
                    MainActivity mainActivity3 = (MainActivity) target;
                    // changedInstance compares the activity with the instance from the last
                    // composition, so a new activity object gets a fresh back action bound to it.
                    boolean activityChanged = composer2.changedInstance(mainActivity3);
                    Object it2 = composer2.rememberedValue();
                    if (activityChanged || it2 == empty) {
                        it2 = new ActivityActionFactory(mainActivity3, 1);
                        composer2.updateRememberedValue(it2);
                    }
                    Function0 last = (Function0) it2;
                    composer2.endReplaceGroup();
                    // Passes the remembered finishing action to the back handler helper; it stays
                    // the same object across recompositions with the same activity.
                    ValueUtils.handleBack(last, composer2, 0);
                }
                return unit;
            }

            case 1: {
                Composer composer2 = (Composer) composer;

                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) composer2.skipToGroupEnd();
                else
                    ThemeKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(950558705, new ComposeContentFactory(0, (MainActivity) target), composer2), composer2, 48);
                return unit;
            }

            case 2: {
                Composer composer2 = (Composer) composer;

                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    int stable = MainActivity.stable;
                    MainActivity mainActivity2 = (MainActivity) target;
                    // 1 = portrait, 2 = landscape
                    int wantedOrientation;
                    // Portrait is wanted only on a touch screen (fullscreenEnabled) while the
                    // queen_boot preferences lack has_playlist, as in onCreate. Otherwise landscape.
                    if ((Boolean) mainActivity2.fullscreenEnabled.getValue() && !mainActivity2.getSharedPreferences("queen_boot", 0).getBoolean("has_playlist", false)) {
                        wantedOrientation = 1;
                    } else {
                        wantedOrientation = 2;
                    }

                    // Reading the configuration through the composition local makes this body
                    // recompose when the configuration changes.
                    Configuration configuration = (Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    composer2.startReplaceGroup(-735201925);
                    Object it3 = composer2.rememberedValue();

                    // Created once, starting true only if the current orientation already equals
                    // the wanted one. For example, a landscape screen (2) with wantedOrientation 2
                    // starts ready and shows content at once.
                    if (it3 == empty) {
                        it3 = Composables.mutableStateOf(configuration.orientation == wantedOrientation, EmptyComposerKey.STRUCTURAL);
                        composer2.updateRememberedValue(it3);
                    }
                    MutableState orientationReady = (MutableState) it3;
                    composer2.endReplaceGroup();
                    Integer orientation = configuration.orientation;
                    composer2.startReplaceGroup(-735196370);
                    // Uses | so both changed calls run and record their keys on every pass.
                    boolean $changed2 = composer2.changedInstance(configuration) | composer2.changed(wantedOrientation);
                    Object value2 = composer2.rememberedValue();
                    if ($changed2 || value2 == empty) {
                        // Rebuilt when the configuration object or the wanted orientation changes;
                        // it receives both, plus orientationReady.
                        value2 = new ActivationFailure(configuration, wantedOrientation, orientationReady, null);
                        composer2.updateRememberedValue(value2);
                    }
                    Function2 orientationEffect = (Function2) value2;
                    composer2.endReplaceGroup();
                    // Launched with the orientation value as its key.
                    Composables.LaunchedEffect(composer2, orientationEffect, orientation);
                    composer2.startReplaceGroup(-735189950);
                    Object value3 = composer2.rememberedValue();

                    if (value3 == empty) {
                        // Created only once, and launched below with Unit as its key, a key that
                        // never differs between compositions.
                        value3 = new ActivationError(orientationReady, null);
                        composer2.updateRememberedValue(value3);
                    }
                    Function2 startEffect = (Function2) value3;
                    composer2.endReplaceGroup();
                    Composables.LaunchedEffect(composer2, startEffect, unit);
                    // AppRoot content enters the composition only while orientationReady holds
                    // true; until then this body emits nothing.
                    if ((Boolean) orientationReady.getValue()) {
                        AppRoot.Content(0, composer2);
                    }
                }
                return unit;
            }

            case 3: {
                Composer composer2 = (Composer) composer;

                if ((3 & ((Number) changed).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The current language from LanguagePrefs; a null language leaves the base
                    // context and configuration in use.
                    State state = Composables.collectAsState(LanguagePrefs.languageStateAlias, composer2);
                    ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                    Context context = (Context) composer2.consume(contextLocal);
                    ProvidableCompositionLocal local2 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                    Configuration configuration = (Configuration) composer2.consume(local2);

                    String it5 = (String) state.getValue();
                    composer2.startReplaceGroup(-1441759196);
                    // Uses | rather than || so both keys are compared and recorded on every pass;
                    // the localized context is rebuilt when either the language or the
                    // configuration changes.
                    boolean $dirty2 = composer2.changed(it5) | composer2.changed(configuration);
                    Object it6 = composer2.rememberedValue();
                    if ($dirty2 || it6 == empty) {
                        ResourcesContextWrapper localizedContext = null;
                        String lang = (String) state.getValue();

                        if (lang != null) {
                            // Copies the current resources configuration so that only the locale
                            // differs. For example, lang "fr" yields French resources with the
                            // same screen metrics.
                            Configuration configt = new Configuration(context.getResources().getConfiguration());
                            configt.setLocale(new Locale(lang));
                            Resources resources = context.createConfigurationContext(configt).getResources();
                            localizedContext = new ResourcesContextWrapper(context, resources);
                        }

                        // A null language stores null here, and the code below reads null as a
                        // signal to use the base context.
                        composer2.updateRememberedValue(localizedContext);
                        it6 = localizedContext;
                    }

                    Context localized = (Context) it6;
                    composer2.endReplaceGroup();
                    ProvidableCompositionLocal inputLocal = InputDetector.inputLocal;
                    composer2.startReplaceGroup(-1593674170);

                    Context context2 = (Context) composer2.consume(contextLocal);
                    Configuration screenConfig = (Configuration) composer2.consume(local2);
                    composer2.startReplaceGroup(835527260);
                    // The detected input type is cached per context and detected again only when
                    // the context local changes.
                    boolean f = composer2.changed(context2);
                    Object it8 = composer2.rememberedValue();
                    if (f || it8 == empty) {
                        it8 = InputDetector.detectInput(context2);
                        composer2.updateRememberedValue(it8);
                    }

                    InputType inputType = (InputType) it8;
                    composer2.endReplaceGroup();

                    int i7 = screenConfig.screenWidthDp;

                    // Width buckets: under 600dp is COMPACT, 600 to 839dp is MEDIUM, and 840dp and
                    // up is EXPANDED. For example, 720dp gives MEDIUM.
                    WindowSizeClass wsc = i7 < 600 ? WindowSizeClass.COMPACT : i7 < 840 ? WindowSizeClass.MEDIUM : WindowSizeClass.EXPANDED;

                    // The third argument is true when the screen is shorter than 480dp, for
                    // example 400dp.
                    DeviceProfile profile = new DeviceProfile(inputType, wsc, screenConfig.screenHeightDp < 480);
                    composer2.endReplaceGroup();

                    ProvidedValue profileValue = inputLocal.provides(profile);
                    ProvidedValue contextValue = contextLocal.provides(localized != null ? localized : context);
                    // Provides the localized resources' configuration when one exists, so the
                    // configuration local agrees with the provided context; otherwise the consumed
                    // configuration passes through unchanged.
                    if (localized != null) {
                        Resources resources = localized.getResources();
                        if (resources != null) {
                            Configuration localizedConfig = resources.getConfiguration();
                            if (localizedConfig != null) {
                                configuration = localizedConfig;
                            }
                        }
                    }

                    // The three values are provided together around the kind 2 body, so that body
                    // reads the profile, context and configuration set here.
                    Composables.CompositionLocalProvider(new ProvidedValue[]{
                            profileValue,
                            contextValue,
                            local2.provides(configuration)

                    }, ComposableLambdas.rememberComposableLambda(953487811, new ComposeContentFactory(2, (MainActivity) target), composer2), composer2, 56);
                }
                return unit;
            }

            case 4: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemeKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(861273731, new ComposeContentFactory(3, (MainActivity) target), composer2), composer2, 48);
                }
                return unit;
            }

            default: {
                Composer composer2 = (Composer) composer;

                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {

                    // target is cast to String, so this branch needs text as its target.
                    TextComposables.Text(
                            (String) target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            0, 0, 131070);


                } else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
