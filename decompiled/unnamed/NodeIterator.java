/*
 * Walks nodes from a cursor up to and including an end node. It follows prev links when direction
 * is 0 and next links otherwise. onRemoved adjusts cursor and end so that unlinking a node during
 * iteration leaves both pointing at nodes the walk can still reach.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ListCursorBase implements Iterator {
    public Node end;
    public Node cursor;
    public final int direction;

    public NodeIterator(Node cursor, Node end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.cursor = cursor;
    }

    /**
     * When end is removed, end retreats one link back toward the cursor. When cursor is removed,
     * it advances past the node, or iteration stops if the cursor had already reached end.
     */
    @Override
    public final void onRemoved(Node node) {
        Node b = end;
        // If the removed node is both cursor and end, it was the last one left, so iteration ends
        // outright.
        if ((b == node) && (node == this.cursor)) {
            this.cursor = null;
            this.end = null;
        }

        Node end = this.end;
        if (end == node) {
            this.end =
                    direction == 0 ?
                            end.next :
                            end.prev;
        }

        Node cursor = this.cursor;
        if (cursor == node) {
            Node newEnd = this.end;
            if ((cursor == newEnd) || (newEnd == null)) b = null;
            else b = stepFrom(cursor);
            this.cursor = b;
        }
    }

    public final Node stepFrom(Node node) {
        switch (this.direction) {
            case 0:
                return node.prev;
            default:
                return node.next;
        }
    }

    @Override
    public final boolean hasNext() {
        return (this.cursor != null);
    }

    @Override
    public final Object next() {
        // Returns the current node and clears the cursor once the end node has been handed out, so
        // hasNext then reports false.
        Node b = this.cursor;

        Node following;
        if (b != this.end && this.end != null) {
            following = this.stepFrom(b);
        } else {
            following = null;
        }

        this.cursor = following;
        return b;
    }
}
