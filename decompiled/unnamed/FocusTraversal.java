/*
 * Per-node visitor callback with two modes set by the constructor. The fields owner, root and next
 * are stored as Object and cast back in g according to mode. In mode 0 each visited node yields a
 * TraversalAction, and the matching node is recorded in the ResultRef. In mode 1 each visited
 * FocusTarget yields a Boolean.
 */
package unnamed;

public final class FocusTraversal extends FunctionBase implements l50 {
    // Focus search: stops at the given target, fails at the root, otherwise asks the predicate
    public FocusTraversal(FocusTarget target, FocusRootHolder rootHolder, l50 predicate) {
        super(1);
        this.mode = 1;
        this.owner = target;
        this.root = rootHolder;
        this.next = predicate;
    }

    // Drag and drop: finds the first node that is interested in the event and hit by its position
    public FocusTraversal(ResultRef result, DragDropNode rootNode, DragEvent event) {
        super(1);
        this.mode = 0;
        this.owner = result;
        this.root = rootNode;
        this.next = event;
    }

    @Override
    public final Object g(Object value) {
        switch (mode) {
            case 0: {
                TraversableNode traversable = (TraversableNode) value;
                DragDropNode node = (DragDropNode) traversable;
                TraversalAction action;
                // A node matches when the drag-and-drop manager of the root's owner lists it and
                // DragDropChecks.matches accepts the event's position. It is then stored and
                // CancelTraversal is returned instead of ContinueTraversal.
                if (((DragDropManager) ((OwnerView) NodeOwners.requireOwner((DragDropNode) root)).getDragAndDropManager()).nodes.contains(node)
                        && DragDropChecks.matches(node, MiscUtils.eventPosition((DragEvent) next))) {
                    ((ResultRef) owner).value = traversable;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            default: {
                FocusTarget target = (FocusTarget) value;
                boolean result;
                // The target check comes before the root check, so a node equal to both yields
                // false rather than the state error.
                if (AppGlobals.objectsEqual(target, (FocusTarget) owner)) {
                    result = false;
                } else {
                    if (AppGlobals.objectsEqual(target, ((FocusRootHolder) root).root)) {
                        IllegalStateChecks.stateError("Focus search landed at the root.");
                        return null;
                    }
                    // Any other node gets whatever the wrapped predicate returns for it, cast to
                    // Boolean.
                    result = (Boolean) ((l50) next).g(target);
                }
                return result;
            }
        }
    }

    public final int mode;
    public final Object owner;
    public final Object root;
    public final Object next;
}
