/*
 * Binds a PairState to the node the resolver creates for key. createState attaches a new node, and
 * updateState detaches the old node before attaching a new one.
 */
package unnamed

internal class PairNodeType(
    val key: StepRunner,
    val resolver: KeyResolver
) : NodeType() {
    override fun createState(): NodeState {
        val ref = resolver.createNode(key)
        return PairState().also {
            it.element = ref
            it.attach(ref)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is PairNodeType &&
                key == other.key &&
                resolver == other.resolver
    }

    override fun updateState(state: NodeState) {
        state as PairState

        val ref = resolver.createNode(key)
        state.detach(state.element)
        state.element = ref
        state.attach(ref)
    }

    override fun hashCode(): Int {
        // Combines both hashes; for example, key 2 and resolver 5 give 67.
        return key.hashCode() * 31 + resolver.hashCode()
    }
}
