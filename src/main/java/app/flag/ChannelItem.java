/*
 * Builds the composable body of one lazy item, chosen by which constructor made the instance: kind
 * 0 lays out a list row with the drawable and two text lines, and any other kind lays out a grid
 * cell with the drawable in a box above one text line. Each invoke receives the item scope, the
 * item position, the Composer and the changed flags, and the position and stored index feed the
 * texts. Each branch either skips its group or opens nested nodes, which it must close with one
 * endNode per startReusableNode.
 */
package app.flag;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import android.graphics.drawable.ColorDrawable;

import K.Composables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import Z3.Intrinsics;


import H.TextKt;
import N2.Colors;
import n0.KeyEvents;
import e2.p_2;
import androidx.compose.ui.text.TextStyle;
import layout.L_2;
import layout.i_2;

public final class ChannelItem implements Function4 {
	/**
	 * Selects the branch in invoke. The (drawable, index) constructor sets 0 and the (index,
	 * drawable) constructor sets 1, and any value other than 0 takes the grid branch.
	 */
	public final int kind;
	public final ColorDrawable drawable;
	/**
	 * Offset added to the position in the texts: index 100 at position 4 titles the row "5 …
	 * Channel 104".
	 */
	public final int index;

	public ChannelItem(ColorDrawable drawable, int index) {
		this.kind = 0;
		this.drawable = drawable;
		this.index = index;
	}

	public ChannelItem(int index, ColorDrawable drawable) {
		this.kind = 1;
		this.index = index;
		this.drawable = drawable;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
		Unit unit = Unit.INSTANCE;
		int index = this.index;
		androidx.compose.ui.graphics.Shape shape = d0.O_2.a;
		Modifier.Companion base = W.n_2.g;
		switch (kind) {
			case 0: {
				// The arguments arrive untyped, so handing a grid scope to a kind 0 instance fails
				// this cast with ClassCastException, and the reverse fails in the other branch.
				androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
				int position = ((Number) p1).intValue();
				Composer composer = (Composer) p2;
				int changed = ((Number) p3).intValue();
				Intrinsics.e("$this$items", itemScope);
				// skip when the position is unchanged and the composer may skip
				if ((((changed & 0x30) == 0 ? changed | (composer.changed(position) ? 32 : 16) : changed) & 0x91) == 144
						&& composer.getSkipping()) {
					// Worked bits: with changed 128 and the position unchanged, 128|16 = 144 and
					// 144 & 0x91 = 144, so the group is skipped if the composer allows it. Had the
					// position changed, 128|32 = 160 masks to 128 and the row recomposes. If
					// changed already holds 0x30 bits, the composer is not asked.
					composer.skipToGroupEnd();
				} else {
					androidx.compose.ui.Alignment.Vertical verticalCenter = W.b_2.q;
					t.g_2 spacing = new t.g_2(12);
					Modifier rowSize = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
							1.0F), 64), 8, 4);
					// Reused for both y.e_2.a shapes (clip and border) and for the outer a_2.j
					// call.
					float corner = 10;
					Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(b4.a_2.o(androidx.compose.foundation.a_2.b(KeyEvents.clip(rowSize,
							y.e_2.a(corner)), Colors.rowBackground, shape), 1, Colors.rowBorder, y.e_2.a(corner)), corner, 0.0F, 2);
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.b0_2.b(spacing, verticalCenter, composer, 54);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier materialized = W.a_2.d(composer, rowModifier);
					v0.k_2.f.getClass();
					Function0 factory = v0.j_2.b;
					// The row node is created on first composition and reused afterwards. It stays
					// open until the second endNode below, so the icon and the text column become
					// its children.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Function2 setMeasurePolicy = v0.j_2.f;
					Composables.set(composer, setMeasurePolicy, rowPolicy);
					Function2 setLocals = v0.j_2.e;
					Composables.set(composer, setLocals, locals);
					Function2 setKeyHash = v0.j_2.g;
					// The key hash is written only when inserting or when it differs from the
					// remembered value, so a steady hash does no work on recomposition.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
					}
					Function2 setModifier = v0.j_2.d;
					Composables.set(composer, setModifier, materialized);
					t.e0_2 rowScope = t.e0_2.a;
					L_2 scale = i_2.b;
					Modifier iconSize = androidx.compose.foundation.layout.c_2.k(base, 40);
					p_2.c(drawable, iconSize, null, scale, composer, 1573296, 4024);
					Modifier textColumn = rowScope.b(base, 1.0F, true);
					androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0);
					int columnKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
					Modifier columnModifier = W.a_2.d(composer, textColumn);
					// The column node is nested in the row and gets the same setters in the same
					// order; the first endNode closes it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Composables.set(composer, setMeasurePolicy, columnPolicy);
					Composables.set(composer, setLocals, columnLocals);
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
						androidx.media3.common.util.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
					}
					Composables.set(composer, setModifier, columnModifier);
					// Integer addition runs before concatenation: position 0 with index 5 gives "1
					// ┃EN┃ Channel 5", so the count on the left starts at one and the number on
					// the right starts at index.
					String title = position + 1 + "  \u2503EN\u2503 Channel " + (position + index);
					androidx.compose.runtime.CompositionLocal typographyLocal = H.A0_2.a;
					TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
					TextKt.b(title, null, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
							composer, 384, 3120, 55290);
					// The subtitle number grows by seven per row: position 2 with index 5 passes
					// 19.
					String subtitle = androidx.media3.common.util.a_2.i(position * 7 + index, "Programme ");
					TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
					TextKt.b(subtitle, null, Colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle,
							composer, 384, 3120, 55290);
					// There is one endNode per startReusableNode above; dropping either one leaves
					// the node tree unbalanced.
					composer.endNode();
					composer.endNode();
				}
				return unit;
			}
			default: {
				androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0;
				int position = ((Number) p1).intValue();
				Composer composer = (Composer) p2;
				int changed = ((Number) p3).intValue();
				Intrinsics.e("$this$items", itemScope);
				// skip when the position is unchanged and the composer may skip
				if ((((changed & 0x30) == 0 ? changed | (composer.changed(position) ? 32 : 16) : changed) & 0x91) == 144
						&& composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					androidx.compose.ui.Alignment.Horizontal horizontalCenter = W.b_2.t;
					Modifier padded = androidx.compose.foundation.layout.a_2.h(base, 6);
					androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.u_2.a(t.j_2.c, horizontalCenter, composer, 48);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier columnModifier = W.a_2.d(composer, padded);
					v0.k_2.f.getClass();
					Function0 factory = v0.j_2.b;
					// The outer column of the grid cell stays open until the last endNode, so the
					// poster box and the title are its children.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Function2 setMeasurePolicy = v0.j_2.f;
					Composables.set(composer, setMeasurePolicy, columnPolicy);
					Function2 setLocals = v0.j_2.e;
					Composables.set(composer, setLocals, locals);
					Function2 setKeyHash = v0.j_2.g;
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
					}
					Function2 setModifier = v0.j_2.d;
					Composables.set(composer, setModifier, columnModifier);
					// The full width is passed through a_2.c with 0.6666667F (two thirds), then
					// clipped with y.e_2.a(10) as in the list row.
					Modifier poster = androidx.compose.foundation.a_2.b(KeyEvents.clip(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(base,
							1.0F), 0.6666667F), y.e_2.a(10)), Colors.posterBackground, shape);
					androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.o_2.e(W.b_2.g, false);
					int boxKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
					Modifier boxModifier = W.a_2.d(composer, poster);
					// The box node nested in the column holds only the drawable. The endNode right
					// after it closes the box before the title joins the column.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Composables.set(composer, setMeasurePolicy, boxPolicy);
					Composables.set(composer, setLocals, boxLocals);
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
						androidx.media3.common.util.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
					}
					Composables.set(composer, setModifier, boxModifier);
					L_2 scale = i_2.a;
					Modifier fill = androidx.compose.foundation.layout.c_2.c;
					p_2.c(drawable, fill, null, scale, composer, 1573296, 4024);
					composer.endNode();
					// Grid titles use position plus index with no one-based count: position 3 with
					// index 10 passes 13.
					String title = androidx.media3.common.util.a_2.i(position + index, "\u2503US\u2503 Film ");
					TextStyle titleStyle = ((Typography) composer.consume(H.A0_2.a)).getBodyMedium();
					TextKt.b(title, null, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
							composer, 384, 3120, 55290);
					// Closes the outer column opened at the top of this branch.
					composer.endNode();
				}
				return unit;
			}
		}
	}
}
