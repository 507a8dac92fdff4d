/*
 * Base class for a layout manager bound to one RecyclerView. setRecyclerView caches the view, its
 * child helper and its size. The padding getters, child lookup, scroll-into-view math and
 * accessibility hooks all read those cached fields. While no RecyclerView is attached, the padding
 * getters and getChildCount2 return 0 and getChildAt2 returns null, so a width and height of 0
 * with zero padding give an empty padded area. Subclasses supply layout, scroll metrics, state
 * saving and attachment handling through the abstract methods.
 */
package app.layout.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class LayoutManager {

	public final B.A_2 horizontalBoundCheck;
	public final B.A_2 verticalBoundCheck;
	public boolean requestedSimpleAnimations;
    public int width;
    public int height;
    public RecyclerView mRecyclerView;
    public Y1.k_2 childHelper;

    /**
     * Each instance builds its own pair of bound checks, one wrapping a Y1.b_2 and one wrapping a
     * Y1.j_2, both given this manager.
     */
    public LayoutManager() {
        Y1.b_2 h = new Y1.b_2(this);
        Y1.j_2 v = new Y1.j_2(this);
        this.horizontalBoundCheck = new B.A_2(h);
        this.verticalBoundCheck = new B.A_2(v);
        this.requestedSimpleAnimations = false;
    }

    /**
     * Resolves a measured size from a MeasureSpec. AT_MOST (Integer.MIN_VALUE) caps max(desired,
     * min) at the spec size, EXACTLY (1073741824, that is 1 << 30) returns the spec size
     * unchanged, and any other mode returns max(desired, min). Example: AT_MOST 500 with desired
     * 300 and min 400 gives min(500, 400) = 400, while EXACTLY 500 gives 500 whatever desired is.
     */
    public static int chooseSize(int spec, int desired, int min) {
        int mode = View.MeasureSpec.getMode(spec);
        int size = View.MeasureSpec.getSize(spec);
        if (mode == Integer.MIN_VALUE) {
            return Math.min(size, Math.max(desired, min));
        }
        if (mode == 1073741824) {
            return size;
        }
        return Math.max(desired, min);
    }

    public static void assertLayoutParams(View view) {
        ((LayoutParams) view.getLayoutParams()).getClass();
        throw null;
    }

    /**
     * Reads four layout attributes from one styled-attribute lookup over the D1.a_2.a array; the
     * integers passed to getInt and getBoolean are positions in that array. Orientation and span
     * count default to 1, and reverseLayout and stackFromEnd default to false. The TypedArray is
     * recycled before returning, so it must not be read afterwards.
     */
    public static LayoutManagerProperties getProperties(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutManagerProperties properties = new LayoutManagerProperties(1);
        TypedArray a = context.obtainStyledAttributes(attrs, D1.a_2.a, defStyleAttr, defStyleRes);
        properties.orientation = a.getInt(0, 1);
        properties.spanCount = a.getInt(10, 1);
        properties.reverseLayout = a.getBoolean(9, false);
        properties.stackFromEnd = a.getBoolean(11, false);
        a.recycle();
        return properties;
    }

	public abstract void onAdapterChanged(State state);

	public abstract void assertState(String message);

	public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
		// Either the RecyclerView or the event may be null, and in both cases the event is left
		// untouched. The event counts as scrollable if the list can move in either direction on
		// either axis.
		if (mRecyclerView != null && accessibilityEvent != null) {
			final B4.m_2 recycler = mRecyclerView.h;
			final State state = mRecyclerView.e0;

			accessibilityEvent.setScrollable(mRecyclerView.canScrollVertically(1) || mRecyclerView.canScrollVertically(-1) || mRecyclerView.canScrollHorizontally(-1) || mRecyclerView.canScrollHorizontally(1));
			mRecyclerView.getClass();
		}
	}


	/**
	 * Unlike the event hook, this reads mRecyclerView without a null check, so it must only run
	 * while attached.
	 */
	public void onInitializeAccessibilityNodeInfo(B4.m_2 recycler, State state, g1.d_2 accessibilityNodeInfoCompat) {
		final RecyclerView mRecyclerView = this.mRecyclerView;

		final AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
		// 8192 and 4096 are the platform's ACTION_SCROLL_BACKWARD and ACTION_SCROLL_FORWARD ids.
		// Each is added only when scrolling that way is possible on some axis, and adding either
		// one marks the node scrollable.
		if (mRecyclerView.canScrollVertically(-1) || mRecyclerView.canScrollHorizontally(-1)) {
			accessibilityNodeInfoCompat.a(8192);
			accessibilityNodeInfo.setScrollable(true);
		}
		if (mRecyclerView.canScrollVertically(1) || mRecyclerView.canScrollHorizontally(1)) {
			accessibilityNodeInfoCompat.a(4096);
			accessibilityNodeInfo.setScrollable(true);
		}
		// Row and column counts come from the overridable getters, which return -1 unless a
		// subclass overrides them. The collection is reported as not hierarchical, with selection
		// mode 0.
		accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(getRowCountForAccessibility(recycler, state), getColumnCountForAccessibility(recycler, state), false, 0));
	}

	public abstract void onAttachedToRecyclerView(RecyclerView recyclerView);

	public void onAttachedToWindow() {}

	public abstract boolean canScrollHorizontally();

	public abstract boolean canScrollVertically();

	public abstract void onLayoutChildren(State state);

	public abstract Parcelable onSaveInstanceState();

	public void onScrollStateChanged(int state) {}

	public final void removeLastView() {
		final int lastIndex = getChildCount2() - 1;

		if (lastIndex >= 0) {
			RecyclerView.p(getChildAt2(lastIndex));
			throw null;
		}
	}

	public abstract boolean supportsPredictiveItemAnimations();

	public final void clearRecycler(final B4.m_2 recycler) {
		final int size = ((ArrayList) recycler.c).size();
		final int lastIndex = size - 1;
		final ArrayList scrap = (ArrayList) recycler.c;

		if (lastIndex >= 0) {
			throw B2.z_2.d(lastIndex, scrap);
		}
		scrap.clear();

		if (size > 0) {
			mRecyclerView.invalidate();
		}
	}

	/**
	 * Computes the scroll (dx, dy) that brings rect, given in child coordinates, inside the padded
	 * bounds of the cached width and height. It then scrolls the parent by that amount and returns
	 * true, or returns false when no scroll is needed or the focus check refuses it.
	 */
	public final boolean requestChildRectangleOnScreen(final RecyclerView parent, final View child, final Rect rect, final boolean immediate, final boolean focusedChildVisible) {
		final int paddingLeft = getPaddingLeft();
		final int paddingTop = getPaddingTop();
		final int parentRight = width - getPaddingRight();
		final int parentBottom = height - getPaddingBottom();
		// The child-relative rect is moved into parent coordinates by adding the child's position
		// and subtracting the child's own scroll offset.
		final int childLeft = child.getLeft() + rect.left - child.getScrollX();
		final int childTop = child.getTop() + rect.top - child.getScrollY();
		final int childRight = rect.width() + childLeft;
		final int childBottom = rect.height() + childTop;
		// A negative offScreenLeft or offScreenTop is how far the rect sticks out before the start
		// edges. A positive offScreenRight or offScreenBottom is how far it goes past the end
		// edges. A value of 0 means the rect is inside on that side.
		final int leftDelta = childLeft - paddingLeft;
		final int offScreenLeft = Math.min(0, leftDelta);
		final int topDelta = childTop - paddingTop;
		final int offScreenTop = Math.min(0, topDelta);
		final int rightDelta = childRight - parentRight;
		int offScreenRight = Math.max(0, rightDelta);
		final int offScreenBottom = Math.max(0, childBottom - parentBottom);
		final RecyclerView mRecyclerView = this.mRecyclerView;
		final Field mVIEW_LOGIC = f1.s_2.a;

		// Layout direction 1 is right-to-left
		if (mRecyclerView.getLayoutDirection() == 1) {
			// In right-to-left layout the right edge wins; if the rect is not past it, dx =
			// max(offScreenLeft, rightDelta). Example: width 100, no padding and a rect from -20
			// to 10 give rightDelta -90 and offScreenLeft -20, so dx = -20.
			if (offScreenRight == 0) {
				offScreenRight = Math.max(offScreenLeft, rightDelta);
			}
		}
		else {
			// Left-to-right layout prefers the left edge: if the rect starts before it, dx is that
			// negative overshoot, otherwise dx = min(leftDelta, offScreenRight). Example: width
			// 100 and a rect from 90 to 130 give leftDelta 90 and offScreenRight 30, so dx = 30. A
			// rect wider than the area stays aligned to its left edge.
			offScreenRight = offScreenLeft == 0 ? Math.min(leftDelta, offScreenRight) : offScreenLeft;
		}
		// The vertical axis follows the left-to-right rule: the top overshoot comes first,
		// otherwise dy = min(topDelta, offScreenBottom).
		final int[] array = {offScreenRight, offScreenTop == 0 ? Math.min(topDelta, offScreenBottom) : offScreenTop};
		final int dx = array[0];
		final int dy = array[1];
		// With focusedChildVisible set, the scroll is refused in two cases. One is when the parent
		// has no focused child. The other is when shifting by dx and dy would move that child's
		// box, grown by its decor insets and margins, fully outside the padded bounds.
		if (focusedChildVisible) {
			final View focusedChild = parent.getFocusedChild();
			if (focusedChild == null) {
				return false;
			}
			final int focusLeft = getPaddingLeft();
			final int focusTop = getPaddingTop();
			final int focusRight = width - getPaddingRight();
			final int focusBottom = height - getPaddingBottom();
			// The Rect held in the RecyclerView's n field is overwritten by the set call below
			// rather than allocating a new one.
			final Rect mTmpRect = this.mRecyclerView.n;
			final int[] i = RecyclerView.o0;
			final LayoutParams layoutParams = (LayoutParams) focusedChild.getLayoutParams();
			final Rect decorInsets = layoutParams.decorInsets;
			mTmpRect.set(focusedChild.getLeft() - decorInsets.left - layoutParams.leftMargin, focusedChild.getTop() - decorInsets.top - layoutParams.topMargin, focusedChild.getRight() + decorInsets.right + layoutParams.rightMargin, focusedChild.getBottom() + decorInsets.bottom + layoutParams.bottomMargin);
			// The focused child would leave the visible area after scrolling
			if (mTmpRect.left - dx >= focusRight || mTmpRect.right - dx <= focusLeft || mTmpRect.top - dy >= focusBottom || mTmpRect.bottom - dy <= focusTop) {
				return false;
			}
		}
		if (dx == 0 && dy == 0) {
			return false;
		}
		// With immediate set, the scroll happens at once through scrollBy; otherwise dx and dy go
		// to the RecyclerView's z method along with false.
		if (immediate) {
			parent.scrollBy(dx, dy);
		}
		else {
			parent.z(dx, dy, false);
		}
		return true;
	}

	public abstract int computeVerticalScrollExtent(State state);

	public abstract int computeHorizontalScrollOffset(State state);

	public abstract int computeHorizontalScrollRange(State state);

	public final void requestLayoutIfAttached() {
		final RecyclerView mRecyclerView = this.mRecyclerView;
		if (mRecyclerView != null) {
			mRecyclerView.requestLayout();
		}
	}


	/**
	 * Attaching copies the child helper from the RecyclerView's k field, plus the view's current
	 * width and height. Detaching with null zeroes all four fields. The padded-bound math here and
	 * in OrientationHelperImpl reads these copies.
	 */
	public final void setRecyclerView(final RecyclerView recyclerView) {
		if (recyclerView == null) {
			mRecyclerView = null;
			childHelper = null;
			width = 0;
			height = 0;
		}
		else {
			mRecyclerView = recyclerView;
			childHelper = recyclerView.k;
			width = recyclerView.getWidth();
			height = recyclerView.getHeight();
		}
	}

	public abstract int computeHorizontalScrollExtent(State state);

	/**
	 * Only null is rejected; any non-null params pass.
	 */
	public boolean checkLayoutParams(LayoutParams layoutParams) {
		return layoutParams != null;
	}


	/**
	 * Always returns a new object. It uses the most specific copy constructor, so existing
	 * LayoutParams or margins carry over, and plain params fall through to the base constructor.
	 */
	public LayoutParams convertLayoutParams(ViewGroup.LayoutParams viewGroup_LayoutParams) {
		if (viewGroup_LayoutParams instanceof LayoutParams) {
			return new LayoutParams((LayoutParams) viewGroup_LayoutParams);
		}
		if (viewGroup_LayoutParams instanceof ViewGroup.MarginLayoutParams) {
			return new LayoutParams((ViewGroup.MarginLayoutParams) viewGroup_LayoutParams);
		}
		return new LayoutParams(viewGroup_LayoutParams);
	}


	public abstract LayoutParams generateDefaultLayoutParams();

	public LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet) {
		return new LayoutParams(context, attributeSet);
	}

	// Maps a child index to the raw child index, skipping hidden children
	public final View getChildAt2(int index) {
		final Y1.k_2 childHelper = this.childHelper;
		View child;
		if (childHelper != null) {
			int offset = -1;
			// Walks raw positions, treating bucket.countOnesBefore(position) as the number of
			// hidden children before that position. diff is how many visible children are still
			// missing, so position jumps ahead by diff until it reaches the wanted visible index;
			// hidden positions there are then skipped. Example: with hidden children at raw 1 and
			// 2 and index 1, position 1 gives diff 0, the inner loop skips 1 and 2, and raw child
			// 3 is returned. A negative or never-reached index leaves offset at -1.
			if (index >= 0) {
				final int childCount = ((RecyclerView) ((r2.h_2) childHelper.h).g).getChildCount();
				int diff;
				for (int position = index; position < childCount; position += diff) {
					final Bucket bucket = (Bucket) childHelper.i;
					diff = index - (position - bucket.countOnesBefore(position));
					if (diff == 0) {
						for (offset = position; bucket.get(offset); offset++) {}
						break;
					}
				}
			}
			child = ((RecyclerView) ((r2.h_2) childHelper.h).g).getChildAt(offset);
		}
		else {
			child = null;
		}
		return child;
	}

	/**
	 * The visible count is the raw child count minus the size of the helper's j list, or 0 while
	 * detached. removeLastView uses it to find the last index.
	 */
	public final int getChildCount2() {
		final Y1.k_2 childHelper = this.childHelper;
		int n;
		if (childHelper != null) {
			n = ((RecyclerView) ((r2.h_2) childHelper.h).g).getChildCount() - ((ArrayList) childHelper.j).size();
		}
		else {
			n = 0;
		}
		return n;
	}

	/**
	 * Unless a subclass overrides this or the column count, -1 goes straight into the collection
	 * info.
	 */
	public int getRowCountForAccessibility(final B4.m_2 recycler, final State state) {
		return -1;
	}

	/**
	 * Each padding getter returns 0 while detached instead of reading a missing view.
	 */
	public final int getPaddingBottom() {
		final RecyclerView mRecyclerView = this.mRecyclerView;
		int paddingBottom;
		if (mRecyclerView != null) {
			paddingBottom = mRecyclerView.getPaddingBottom();
		}
		else {
			paddingBottom = 0;
		}
		return paddingBottom;
	}


	public final int getPaddingLeft() {
		final RecyclerView mRecyclerView = this.mRecyclerView;
		int paddingLeft;
		if (mRecyclerView != null) {
			paddingLeft = mRecyclerView.getPaddingLeft();
		}
		else {
			paddingLeft = 0;
		}
		return paddingLeft;
	}


	public final int getPaddingRight() {
		final RecyclerView mRecyclerView = this.mRecyclerView;
		int paddingRight;
		if (mRecyclerView != null) {
			paddingRight = mRecyclerView.getPaddingRight();
		}
		else {
			paddingRight = 0;
		}
		return paddingRight;
	}


	public final int getPaddingTop() {
		final RecyclerView mRecyclerView = this.mRecyclerView;
		int paddingTop;
		if (mRecyclerView != null) {
			paddingTop = mRecyclerView.getPaddingTop();
		}
		else {
			paddingTop = 0;
		}
		return paddingTop;
	}


	public int getColumnCountForAccessibility(final B4.m_2 recycler, final State state) {
		return -1;
	}
}
