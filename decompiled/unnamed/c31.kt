/*
 * Builds a d31 node that holds the icon a and, on update, copies a new icon into an existing node.
 */
package unnamed

class c31(@JvmField val a: h6) : aq0() {
    override fun c(): vp0 {
        val node = d31()
        node.s = a
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is c31) {
            if (a == other.a) {
                return true
            }
        }
        return false
    }

    override fun f(node: vp0) {
        val hoverNode = node as d31
        val current = hoverNode.s
        val icon = this.a
        // Only refresh when the icon actually changed
        if (current != icon) {
            hoverNode.s = icon
            // F0 runs only when the icon changed and the node's t flag is set.
            if (hoverNode.t) {
                hoverNode.F0()
            }
        }
    }

    override fun hashCode(): Int {
        // The hash depends only on a.b plus the fixed false flag, while equals compares a.
        val base = a.b * 31
        return false.hashCode() + base
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + a + ", overrideDescendants=false)"
    }
}
