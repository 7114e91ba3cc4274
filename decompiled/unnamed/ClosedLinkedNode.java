/*
 * Marker node whose answers never change: it always reports itself closed, always returns itself
 * as its own node, and always answers false to i.
 */
package unnamed;

public final class ClosedLinkedNode extends kotlinx.coroutines.internal.a implements NodeMarker {
    @Override
    public final boolean isClosed() {
        return true;
    }

    @Override
    public final ClosedLinkedNode getSelf() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
