/*
 * Declares a closeable connection that opens separate reader and writer objects.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractConnection implements Closeable {
    public abstract IntRangeUtils openReader();

    public abstract ConnectionWriter openWriter();
}
