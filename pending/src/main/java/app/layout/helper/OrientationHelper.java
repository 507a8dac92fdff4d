/*
 * Abstract base for per-axis edge and space queries on a LayoutManager, plus abstract lifecycle
 * observer hooks. createOrientationHelper returns an OrientationHelperImpl for 0 or 1. The kind
 * constructor instead stores a fresh container in the same field.
 */
package app.layout.helper;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class OrientationHelper {
	// Holds the layout manager, or a container object when built from a kind
	public final Object layoutManager;

	public abstract void addObserver(androidx.lifecycle.u_2 observer);


	public abstract void removeObserver(androidx.lifecycle.u_2 observer);


	public abstract androidx.lifecycle.o_2 getLifecycle();

	/**
	 * 0 selects the horizontal implementation and 1 the vertical one; any other value throws
	 * IllegalArgumentException.
	 */
	public static OrientationHelper createOrientationHelper(LayoutManager layoutManager, int orientation) {
		if (orientation != 0) {
			if (orientation == 1)
				return new OrientationHelperImpl(layoutManager, 1);

			throw new IllegalArgumentException("invalid orientation");
		}
		return new OrientationHelperImpl(layoutManager, 0);
	}

	public OrientationHelper(final int kind) {
		// Kind 2 stores an empty LinkedHashMap, kind 3 a new M3.k_2, and every other kind an
		// AtomicReference holding null.
		switch (kind) {
			case 2:
				final LinkedHashMap linkedHashMap = new LinkedHashMap();
				layoutManager = linkedHashMap;
				break;
			case 3:
				layoutManager = new M3.k_2();
				break;
			default:
				layoutManager = new AtomicReference(null);
				break;
		}
	}

	public OrientationHelper(LayoutManager layoutManager) {
		new Rect();
		this.layoutManager = layoutManager;
	}

	public abstract int getDecoratedEnd(View viewGet);

	public abstract int getEndAfterPadding();

	public abstract int getDecoratedStart(View viewGet);

	public abstract int getStartAfterPadding();

	public abstract int getTotalSpace();
}
