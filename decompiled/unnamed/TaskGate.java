/*
 * Pairs a pending flag and an item list with its own lock object, all created fresh per instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskGate {
    public boolean pending;
    public final Object lock;
    public final ArrayList items;

    public TaskGate(ContextHolder context, ConfigHolder config) {
        this.lock = new Object();
        this.items = new ArrayList();
    }
}
