/*
 * Holds dp constants and composable helpers for a collapsible panel. ExpandedDialog and
 * CollapsedDialog work the same way. First they merge the caller's changed bits with their own
 * comparisons into a dirty mask, and they skip when the Composer allows it and nothing changed.
 * Otherwise they build a sized container modifier and pass it through p0.w_2.a with onCollapse and
 * a remembered lambda. On every exit they register a lambda that reruns them with the same
 * arguments. collapsible applies p0.w_2.a to any modifier, and simulateKeyPress sends a synthetic
 * key press to an activity.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class PlaylistDialogDefaults {

    /**
     * Default width of ExpandedDialog.
     */
    public static final float SmallPadding = 112;
    /**
     * MediumPadding reads this value during class initialisation, so it must stay declared above
     * MediumPadding. MediumPadding always ends up 8 larger than keyHeight.
     */
    public static final float ItemSpacing = KeyboardDefaults.keyHeight;
    public static final float MediumPadding = ItemSpacing + 8;

    public static final float LargeFontSize = 40;
    public static final float getMediumFontSize = 56;

    /** How far, in dp, a drag on a swipe area goes before it fires. */
    public static final float LargeSize = 72;

    /**
     * Composes nothing unless expanded is true and an Activity can be found from the current
     * Context. Bits 4, 8 and 16 of defaultsApplied select the defaults for bottomPadding,
     * startPadding and width.
     */
    public static final void ExpandedDialog(final boolean expanded, final Function0 onCollapse,
                                            float bottomPadding, float startPadding, float width,
                                            Composer composer2, int changed, int defaultsApplied) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Every path below ends this restart group exactly once before leaving: the skip, the
        // collapsed return, the return when no activity is found, and the full draw.
        composer2.startRestartGroup(-563243924);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. Slot 0
        // (mask 6) is compared against boxScope, 48 is expanded, 384 is onCollapse, 3072 is
        // bottomPadding, 24576 is startPadding and 196608 is width. When the caller left a slot
        // empty, the Composer comparison writes the slot's upper bit for changed or its lower bit
        // for unchanged, for example 4 or 2 here.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onCollapse) ? 256 : 128;
        }
        int bottomDefault = defaultsApplied & 4;
        if (bottomDefault != 0) {
            // A defaulted parameter fills its whole slot, for example 3072 for bottomPadding, so it
            // passes the skip test below.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changed(bottomPadding) ? 2048 : 1024;
        }
        int startDefault = defaultsApplied & 8;
        if (startDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(startPadding) ? 16384 : 8192;
        }
        int widthDefault = defaultsApplied & 16;
        if (widthDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changed(width) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of all six slots, and the test passes only when
        // bit 0 is clear and every slot reads unchanged. Example: 2 (boxScope), 16 (expanded), 128
        // (onCollapse) and the three defaults 3072, 24576 and 196608 give 74898, so the call is
        // skipped. If expanded has changed, it sets 32 instead of 16, and the call recomposes.
        if ((dirty & 74899) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (bottomDefault != 0) {
                // Defaults are bottom 0, start 0 and width SmallPadding (112); defaultsApplied 28
                // selects all three.
                bottomPadding = 0;
            }
            if (startDefault != 0) {
                startPadding = 0;
            }
            if (widthDefault != 0) {
                width = SmallPadding;
            }
            // When expanded is false, the group closes here with restart variant 0 and nothing is
            // drawn. The registered lambda lets a later call run this function again.
            if (!expanded) {
                ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateScope(new ContentLambdaWithFlags(expanded, onCollapse, bottomPadding, startPadding, width, changed, defaultsApplied, 0));
                }
                return;
            }
            // The Context from LocalContext goes to Y1.e_2.K. A null result ends the call without
            // drawing, using restart variant 1.
            Activity activity = Y1.e_2.K((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            if (activity == null) {
                ScopeUpdateScope scopeUpdateScope2 = composer2.endRestartGroup();
                if (scopeUpdateScope2 != null) {
                    scopeUpdateScope2.updateScope(new ContentLambdaWithFlags(expanded, onCollapse, bottomPadding, startPadding, width, changed, defaultsApplied, 1));
                }
                return;
            }

            // startPadding and bottomPadding go into androidx.compose.foundation.layout.a_2.l with
            // zeros between them, and width is applied afterwards through c_2.n. With all
            // defaults, start and bottom are 0 and width is 112.
            Modifier layoutToApply = androidx.compose.foundation.layout.a_2.l(boxScope.a(W.b_2.g), startPadding, 0.0F, 0.0F, bottomPadding, 6);
            Modifier insetted = androidx.compose.foundation.layout.c_2.n(layoutToApply.then(androidx.compose.foundation.layout.c_2.b), width);
            Modifier container = androidx.compose.foundation.a_2.i(insetted);
            composer2.startReplaceGroup(385690892);
            // (dirty & 896) == 256 holds when the onCollapse slot reads changed. Then a new
            // onCollapse, or a different activity, replaces the remembered ActivityLayoutJob;
            // otherwise the same instance is reused. The single | makes changedInstance(activity)
            // run even when the first test is already true.
            boolean invalid = (dirty & 896) == 256 | composer2.changedInstance(activity);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == K.l_2.a) {
                remembered = new ActivityLayoutJob(null, onCollapse, activity);
                composer2.updateRememberedValue(remembered);
            }
            Function2 content = (Function2) remembered;
            composer2.endReplaceGroup();

            // t.o_2.a gets the container after p0.w_2.a has attached onCollapse and the remembered
            // lambda, with 0 as its changed bits.
            t.o_2.a(p0.w_2.a(container, onCollapse, content), composer2, 0);
        }
        // Reached after both a skip and a full draw. The lambda keeps the original changed and
        // defaultsApplied, so a rerun applies the same defaults again, and it is built with
        // variant 2.
        ScopeUpdateScope scopeUpdateScope3 = composer2.endRestartGroup();
        if (scopeUpdateScope3 != null) {
            scopeUpdateScope3.updateScope(new ContentLambdaWithFlags(
                    expanded,
                    onCollapse,
                    bottomPadding,
                    startPadding,
                    width,
                    changed,
                    defaultsApplied,
                    2
            ));
        }
    }

    /**
     * Uses the same bit scheme as ExpandedDialog, but with four slots and no defaults. 1171 covers
     * bit 0 and the lower bits of slots 0 to 3, so 1170 means nothing changed.
     */
    public static final void CollapsedDialog(final boolean overrideBack, final Function0 onCollapse,
                                             float padding, Composer composer2, int changed) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer2.startRestartGroup(1020897157);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(overrideBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onCollapse) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(padding) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // When overrideBack is false, the group ends here with ActionContentLambda variant 0
            // and nothing is drawn.
            if (!overrideBack) {
                ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateScope(new ActionContentLambda(overrideBack, onCollapse, padding, changed, 0));
                }
                return;
            }

            // No padding modifier is added here. padding sits where ExpandedDialog passes width,
            // and the alignment uses W.b_2.l instead of W.b_2.g.
            Modifier container = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c_2.n(boxScope.a(W.b_2.l)
                    .then(androidx.compose.foundation.layout.c_2.b), padding));
            composer2.startReplaceGroup(-819418596);
            // Only a changed onCollapse replaces the remembered AwaitSplashLambda; no activity
            // takes part in the check.
            boolean invalid = (dirty & 896) == 256;
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == K.l_2.a) {
                remembered = new AwaitSplashLambda(onCollapse, null);
                composer2.updateRememberedValue(remembered);
            }
            Function2 content = (Function2) remembered;
            composer2.endReplaceGroup();

            t.o_2.a(p0.w_2.a(container, onCollapse, content), composer2, 0);
        }

        // Built with variant 1 after both a skip and a draw, carrying the original changed bits.
        ScopeUpdateScope scopeUpdateScope3 = composer2.endRestartGroup();
        if (scopeUpdateScope3 != null) {
            scopeUpdateScope3.updateScope(new ActionContentLambda(
                    overrideBack,
                    onCollapse,
                    padding,
                    changed,
                    1
            ));
        }
    }

    public static final Modifier collapsible(Modifier modifier, final boolean overrideBack, final Function0 onCollapse) {
        Z3.k_2.e("<this>", modifier);
        Z3.k_2.e("onCollapse", onCollapse);
        // A false overrideBack returns the same modifier instance unchanged. A true one gets a new
        // CollapseLambda on each call, because nothing is remembered here.
        if (!overrideBack) {
            return modifier;
        } else {
            return p0.w_2.a(modifier, onCollapse, new CollapseLambda(onCollapse, null));
        }
    }

    public static final float getItemSpacing() {
        return ItemSpacing;
    }

    /** Sends a key-down followed by a key-up event for the given key code to the activity. */
    public static final void simulateKeyPress(Activity activity, int keyCode) {
        Z3.k_2.e("<this>", activity);
        long uptimeMillis;
        // Both events share one uptime value as both down time and event time, with a repeat count
        // of 0.
        long eventTime = uptimeMillis = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(uptimeMillis, eventTime, 0, keyCode, 0));
        activity.dispatchKeyEvent(new KeyEvent(uptimeMillis, eventTime, 1, keyCode, 0));
    }
}
