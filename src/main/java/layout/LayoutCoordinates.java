/*
 * Contract for a layout's coordinate space. It converts positions between local, parent, root and
 * window spaces, relates them to another coordinate space, and reports size, attachment and
 * parent. Positions and sizes pass as long values, and the transform methods exchange matrices
 * through caller-supplied float arrays.
 */
package layout;

public interface LayoutCoordinates {
    long windowToLocal(long position);


    long localToRoot(long position);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long localToWindow(long position);

    LayoutCoordinates getParent();

    void transformToRoot(float[] matrix);

    long getSize();

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    boolean isAttached();

    long localToParent(long position);

    androidx.compose.ui.geometry.Rect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);


}
