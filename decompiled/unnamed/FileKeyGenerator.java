/*
 * Turns a File into a string key: its path, or, when the flag is set, the path plus ":" and the
 * last-modified time, so an edited file gets a new key.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements ug0 {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String a(Object obj, fx0 options) {
        File file = (File) obj;
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
