/*
 * Adapts a BoundsSource to IntRangeUtils by forwarding every bounds() call straight to the wrapped
 * source.
 */
package unnamed;

public final class DataSourceBridge extends IntRangeUtils {
    public final BoundsSource source;

    public DataSourceBridge(BoundsSource source) {
        this.source = source;
    }

    @Override
    public Rect2 bounds() {
        return source.bounds();
    }
}
