/*
 * Registry state made of an insertion-ordered entry map, an ordered key set, a lock holder and a
 * volatile closed flag, plus a static close helper.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LockHolder lock = new LockHolder(19);
    public volatile boolean closed = false;
    public final LinkedHashSet keys = new LinkedHashSet();

    /**
     * Does nothing for null. Any exception from closing comes back wrapped in an unchecked
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                ToastUtil.close(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
