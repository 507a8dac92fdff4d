/*
 * Answers edge and space queries along one axis. Orientation 0 reads left, right and width, and
 * any other value reads top, bottom and height. Decorated edges widen a view's bounds by its
 * margin and decor insets. Padded bounds come from the manager's cached size minus its padding.
 */
package app.layout.helper;

import android.view.View;

public final class OrientationHelperImpl extends OrientationHelper {
	public final int orientation;

	public OrientationHelperImpl(LayoutManager layoutManager, int orientation) {
		super(layoutManager);
		this.orientation = orientation;
	}

	@Override
	public final int getDecoratedEnd(View view) {
		switch (orientation) {
			case 0:
				LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
				((LayoutManager) layoutManager).getClass();

				return view.getRight() + layoutParams.rightMargin + ((LayoutParams) view.getLayoutParams()).decorInsets.right;
			default:
				layoutParams = (LayoutParams) view.getLayoutParams();
				((LayoutManager) layoutManager).getClass();

				return view.getBottom() + layoutParams.bottomMargin + ((LayoutParams) view.getLayoutParams()).decorInsets.bottom;
		}
	}


	@Override
	public final int getDecoratedStart(View view) {
		switch (orientation) {
			case 0:
				LayoutParams params = (LayoutParams) view.getLayoutParams();
				((LayoutManager) layoutManager).getClass();

				return view.getLeft() - params.leftMargin - ((LayoutParams) view.getLayoutParams()).decorInsets.left;
			default:
				params = (LayoutParams) view.getLayoutParams();
				((LayoutManager) layoutManager).getClass();

				return view.getTop() - params.topMargin - ((LayoutParams) view.getLayoutParams()).decorInsets.top;
		}
	}


	@Override
	public final int getTotalSpace() {
		switch (orientation) {
			case 0:
				LayoutManager layoutManager = (LayoutManager) this.layoutManager;

				return layoutManager.width  - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
			default:
				layoutManager = (LayoutManager) this.layoutManager;

				return layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
		}
	}


	@Override
	public final int getStartAfterPadding() {
		switch (orientation) {
			case 0:
				return ((LayoutManager)layoutManager).getPaddingLeft();
			default:
				return ((LayoutManager)layoutManager).getPaddingTop();
		}
	}


	@Override
	public final int getEndAfterPadding() {
		switch (orientation) {
			case 0:
				LayoutManager layoutManager = (LayoutManager) this.layoutManager;

				return layoutManager.width - layoutManager.getPaddingRight();
			default:
				layoutManager = (LayoutManager) this.layoutManager;

				return layoutManager.height - layoutManager.getPaddingBottom();
		}
	}
}
