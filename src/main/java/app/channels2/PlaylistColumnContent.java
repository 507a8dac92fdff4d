/*
 * Composable body for a BoxWithConstraints that lays out one row with a button for each entry of
 * SettingsComponentsKt.languages. It sizes every button from the scope's available value minus the
 * gaps. It then emits a layout node by hand through the Composer. For each language it remembers a
 * click action built from that language's code, the stored selected code and the context. All
 * buttons share the focus requester passed in, and the entry whose code equals the stored string
 * is drawn as selected.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import app.flag.DeviceProfile;
import app.flag.InputDetector;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 0 lays out a row of language flag buttons. (Kinds 1 and 2, the grids that the films and series
 * screens now draw themselves, wait in pending/orphans.)
 */
public final class PlaylistColumnContent implements Y3.f_2 {
    /**
     * Kind 0 stores a Context here, while the four-argument constructor stores a Function1 in the
     * same slot.
     */
    public final Object $context;
    // Selects which of the merged composable bodies this instance runs.
    public final int kind;
    public final FocusRequester $onSelect;
    /**
     * Kind 0 stores the selected language code here; it is compared by equality with the first
     * value of each language pair.
     */
    public final Object $state;

    public PlaylistColumnContent(String str, FocusRequester focusRequester, Context context) {
        this.kind = 0;
        this.$state = str;
        this.$onSelect = focusRequester;
        this.$context = context;
    }

    /**
     * If kind 0 were built through this constructor, the casts in case 0 would need $state to be a
     * String and this Function1 slot to be a Context. Any other kind returns Unit without
     * composing anything.
     */
    public PlaylistColumnContent(Object obj, Function1 function1, FocusRequester focusRequester, int i2) {
        this.kind = i2;
        this.$state = obj;
        this.$context = function1;
        this.$onSelect = focusRequester;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Unit unit = L3.z_2.a;
        Object emptyComposerKey = K.l_2.a;
        Modifier.Companion modifierCompanion = W.n_2.g;
        Object obj4 = this.$context;
        Object obj5 = this.$state;
        switch (this.kind) {
            case 0:
                t.t_2 boxWithConstraintsScope = new t.t_2((androidx.compose.foundation.layout.BoxWithConstraintsScope) obj);
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Z3.k_2.e("$this$BoxWithConstraints", boxWithConstraintsScope);
                // Skip recomposition when the scope is unchanged and the composer allows skipping.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(obj) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The gap of 5 between items is also handed to the row arrangement below. Each
                    // item's size is what remains after the gaps, split evenly.
                    float f = 5;
                    // Example: if b() gives 200 and there are 4 languages, the gaps take 15, and
                    // 185 / 4 = 46.25, which the clamp below lowers to 24.
                    float rawWidth = (boxWithConstraintsScope.b() - (SettingsComponentsKt.languages.size() - 1) * f) / SettingsComponentsKt.languages.size();
                    Q0.e_2 itemSize = new Q0.e_2(rawWidth);
                    Q0.e_2 minSize = new Q0.e_2(16);
                    Q0.e_2 maxSize = new Q0.e_2(24);
                    if (minSize.compareTo(maxSize) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxSize + " is less than minimum " + minSize + ".");
                    }
                    // The size is kept inside [16, 24]: a value below 16 becomes 16, a value above
                    // 24 becomes 24, and anything between is kept as is.
                    if (itemSize.compareTo(minSize) < 0) {
                        itemSize = minSize;
                    } else if (itemSize.compareTo(maxSize) > 0) {
                        itemSize = maxSize;
                    }
                    float f2 = itemSize.g;
                    // The second size given to each button is two thirds of the first; for
                    // example, 24 gives 16.
                    float f3 = (2.0f * f2) / 3.0f;
                    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontalOrVertical = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.b0_2.b(new t.g_2(f), W.b_2.p, composer, 6);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = W.a_2.d(composer, modifierFillMaxWidth);
                    v0.k_2.f.getClass();
                    Function0 constructor = v0.j_2.b;
                    // startReusableNode is paired with the endNode after the loop. On first
                    // composition a node is created with the constructor, and on later ones the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, compound key hash and modifier are written
                    // into the node in that order.
                    K.d_2.Y(composer, v0.j_2.f, measurePolicy);
                    K.d_2.Y(composer, v0.j_2.e, compositionLocalMapCurrentCompositionLocalMap);
                    Function2 setter = v0.j_2.g;
                    if (composer.getInserting() || !Z3.k_2.a(composer.rememberedValue(), Integer.valueOf(i2))) {
                        androidx.media3.common.util.a_2.s(i2, composer, i2, setter);
                    }
                    K.d_2.Y(composer, v0.j_2.d, modifier);
                    t.e0_2 rowScope = t.e0_2.a;
                    // On touch devices each button gets rowScope.b(modifierCompanion, 1.0f, true);
                    // on other devices it gets the bare Modifier.
                    boolean isTouch = ((DeviceProfile) composer.consume(InputDetector.local)).isTouch();
                    // This replace group and the inner one per item must close in reverse order,
                    // with the inner group ending before the outer group ends after the loop.
                    composer.startReplaceGroup(-1825719376);
                    List list = SettingsComponentsKt.languages;
                    Iterator it = list.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // The index only goes negative after an int overflow, in which case
                        // M3.o_2.h0 is called and the loop stops by throwing.
                        if (i3 < 0) {
                            M3.o_2.h0();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        String str = (String) pair.getFirst();
                        int iconRes = ((Number) pair.getSecond()).intValue();
                        String str2 = (String) obj5;
                        boolean isSelected = Z3.k_2.a(str, str2);
                        Modifier itemModifier = isTouch ? rowScope.b(modifierCompanion, 1.0f, true) : modifierCompanion;
                        // z2 marks the first button. With a single language, index 0 also matches
                        // the value from M3.o_2.b0, so both flags are true.
                        boolean z2 = i3 == 0;
                        boolean z3 = i3 == M3.o_2.b0(SettingsComponentsKt.languages);
                        composer.startReplaceGroup(-1653227556);
                        // The click action is rebuilt only when the language code, the selected
                        // code or the context has changed; otherwise the PlayerActionTask
                        // remembered earlier is reused. Using | instead of || keeps every changed
                        // call running, so the composer records all three inputs.
                        boolean zChanged = composer.changed(str) | composer.changed(str2);
                        Context context = (Context) obj4;
                        zChanged = zChanged | composer.changedInstance(context);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyComposerKey) {
                            objRememberedValue = new PlayerActionTask(str, str2, context, 1);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 onClick = (Function0) objRememberedValue;
                        composer.endReplaceGroup();
                        // Every button receives the same focus requester and changed flags of 0.
                        SettingsComponentsKt.languageFlagButton(iconRes, isSelected, f2, f3, itemModifier, z2, z3, this.$onSelect, onClick, composer, 0);
                        i3 = i4;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
        }
        return unit;
    }
}
