package app.flag;

import app.ui.compose.ComposeHelpersKt;
import android.support.v4.media.session.b_2;

import androidx.compose.runtime.Composer;
import K.Composables;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 2 calls b_2.g and any other kind calls ComposeHelpersKt.Content. (Kinds 0 and 1, the restart
 * of a composable no screen calls any more, wait in pending/orphans.)
 */
public final class ModifierBlock implements Function2 {
	public final int kind;
	public final Modifier modifier;

	public final int flags;

	public ModifierBlock(Modifier modifier, int flags, int kind) {
		this.kind = kind;
		this.modifier = modifier;

		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		int kind = this.kind;
		Composer composer = (Composer) p0;
		((Integer) p1).intValue();
		switch (kind) {
			case 2: {
				int changed = Composables.updateChangedFlags(flags | 1);
				b_2.g(modifier, composer, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = Composables.updateChangedFlags(flags | 1);
				ComposeHelpersKt.Content(modifier, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
