/*
 * A singleton NodeType. Its states are plain ObjectStates, updateState only checks the state's
 * type, and equality and hashing go by identity.
 */
package unnamed

object ObjectNodeType : NodeType() {

    override fun createState(): NodeState {
        return ObjectState()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun updateState(state: NodeState) {
        state as ObjectState
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
