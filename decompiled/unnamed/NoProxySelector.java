/*
 * Singleton ProxySelector that routes every non-null URI directly, returning a one-element list
 * holding Proxy.NO_PROXY; connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri != null) {
            return Builders2.listOf(Proxy.NO_PROXY);
        }
        // A null URI is passed to CoroutineCheck.fail instead of producing a proxy list.
        CoroutineCheck.fail("uri must not be null");
        return null;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
