/*
 * Semantics node whose applySemantics leaves the receiver untouched, so it adds no semantics
 * properties.
 */
package unnamed;

public final class NoOpListener extends NodeBase implements SemanticsNodeHandler {

    @Override
    public void applySemantics(SemanticsReceiver receiver) {

    }
}
