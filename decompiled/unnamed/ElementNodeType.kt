/*
 * Keeps an ElementState in step with an optional ElementHolder. Both createState and updateState
 * ask the holder for a new node. Equality and hashing go by the holder, and a null holder hashes
 * to 0.
 */
package unnamed

/**
 * A [NodeType] that holds another [ElementHolder]
 */
internal class ElementNodeType(
    val element: ElementHolder?
) : NodeType() {

    override fun createState(): NodeState {
        val createdNode = element?.createNode()
        return ElementState().also {
            it.element = createdNode
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ElementNodeType &&
                element == other.element
    }

    override fun updateState(state: NodeState) {
        state as ElementState

        val afterRef = element?.createNode()

        val prevRef = state.element
        // The old node is detached first, so the state is never left holding two nodes.
        if (prevRef != null) {
            state.detach(prevRef)
        }

        state.element = afterRef

        // Only attach the new node when it is not attached yet
        if (afterRef != null && !(afterRef as NodeState).node.isAttached) {
            state.attach(afterRef)
            state.element = afterRef
        } else {
            // If the new node is null or already attached, the state is left with no element.
            state.element = null
        }
    }

    override fun hashCode(): Int {
        return element?.hashCode() ?: 0
    }
}
