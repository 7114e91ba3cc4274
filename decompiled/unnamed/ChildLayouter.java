/*
 * Lays children out within a total size; spacing between them defaults to zero.
 */
package unnamed;

public interface ChildLayouter {
    void layoutChildren(int totalSize, LayoutParams params, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0;
    }
}
