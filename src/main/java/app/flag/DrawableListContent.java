/*
 * One callback type whose kind picks one of three behaviours. Kind 0 fills a LazyColumn and kind 1
 * a LazyVerticalGrid with 300 ChannelItem cells built from the payload drawable. Any other kind
 * treats its argument as a FocusState and stores count into the payload MutableState when focus
 * arrives.
 */
package app.flag;

import androidx.compose.ui.focus.FocusState;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import S.ComposableLambda;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;

public final class DrawableListContent implements Function1 {
	public final int kind;
	public final int count;
	public final Object payload;

	public DrawableListContent(int count, int kind, Object payload) {
		this.kind = kind;
		this.count = count;
		this.payload = payload;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
			case 0: {
				androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) p0;
				Intrinsics.e("$this$LazyColumn", listScope);
				// count becomes the item's index offset rather than the number of items, which is
				// fixed at 300.
				ChannelItem item = new ChannelItem((ColorDrawable) payload, count);
				ComposableLambda content = new ComposableLambda(1717190112, item, true);
				listScope.items(300, null, u.m_2.j, content);
				return Unit.INSTANCE;
			}
			case 1: {
				androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) p0;
				Intrinsics.e("$this$LazyVerticalGrid", gridScope);
				ChannelItem item = new ChannelItem(count, (ColorDrawable) payload);
				ComposableLambda content = new ComposableLambda(154228664, item, true);
				gridScope.items(300, null, null, v.m_2.j, content);
				return Unit.INSTANCE;
			}
			default: {
				FocusState focusState = (FocusState) p0;
				Intrinsics.e("it", focusState);
				if (focusState.getHasFocus()) {
					// Nothing is written when focus is lost, so the state keeps the last focused
					// count.
					Integer value = count;
					((MutableState) payload).setValue(value);
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Shortcut for kind 0, with the payload first and count second.
	 */
	public DrawableListContent(ColorDrawable payload, int count) {
		this.kind = 0;
		this.payload = payload;
		this.count = count;
	}
}
