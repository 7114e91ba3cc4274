/*
 * Gives every state the shared Defaults.value: createState seeds a new DefaultState with it, and
 * updateState writes it onto an existing state.
 */
package unnamed

class DefaultNodeType : NodeType() {
    override fun createState(): NodeState {
        val value = Defaults.value
        return DefaultState().also {
            it.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultNodeType) return false
        // All instances share the same default value
        return Defaults.value == Defaults.value
    }

    override fun updateState(state: NodeState) {
        (state as DefaultState).value = Defaults.value
    }

    /**
     * The hash is a constant, so every instance hashes the same.
     */
    override fun hashCode(): Int {
        return 0.0f.hashCode()
    }
}
