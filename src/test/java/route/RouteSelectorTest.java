/*
 * Tests how this package's RouteSelector picks proxies for an okhttp3 Address. Each case builds an
 * Address for port 80 with an explicit proxy or none, plus a Selector that records its calls, and
 * passes an EventListener that logs proxy-selection events into a shared list. Since the cases
 * read routes.proxies and the events right after construction, the constructor is what selects the
 * proxies. A last case checks that an empty RouteList has no next route.
 */
package route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.connection.RouteDatabase;

import org.junit.Test;

public class RouteSelectorTest {

    /**
     * An unresolved address, so making it does no DNS lookup.
     */
    private static final Proxy HTTP_PROXY = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));

    // A ProxySelector that gives the answer it was made with, and records what it was asked.
    static final class Selector extends ProxySelector {
        /**
         * May be null or empty; the cases use both to test the fallback to a direct connection.
         */
        final List<Proxy> answer;
        /**
         * Lets a case check whether select was called at all, and with which URI.
         */
        final List<URI> asked = new ArrayList<>();

        Selector(List<Proxy> answer) {
            this.answer = answer;
        }

        @Override
        public List<Proxy> select(URI uri) {
            asked.add(uri);
            return answer;
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    /**
     * The three nulls mean no TLS factory, hostname verifier or pinner, so the address is plain
     * HTTP. A fresh RouteDatabase marks no route as failed. The Call is only handed to the
     * listener, and events is the caller's list, so repeated calls append to it.
     */
    private static RouteSelector select(String host, Proxy proxy, Selector selector, List<String> events) {
        Address address = new Address(host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, proxy, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), selector);
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://" + host + "/").build());
        return new RouteSelector(address, new RouteDatabase(), call, new EventListener() {
            @Override
            public void proxySelectStart(Call call, HttpUrl url) {
                events.add("start " + url.host());
            }

            @Override
            public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
                events.add("end " + proxies);
            }
        });
    }

    @Test
    public void explicitProxyWinsWithoutAskingTheSelector() {
        Selector selector = new Selector(Collections.singletonList(Proxy.NO_PROXY));
        List<String> events = new ArrayList<>();
        // An explicit proxy is used as the only choice.
        RouteSelector routes = select("example.com", HTTP_PROXY, selector, events);
        assertEquals(Collections.singletonList(HTTP_PROXY), routes.proxies);
        // The Selector is never consulted when the Address already names a proxy.
        assertEquals(0, selector.asked.size());
        // The start and end events still fire, with the explicit proxy as the whole list.
        assertEquals(List.of("start example.com", "end [" + HTTP_PROXY + "]"), events);
    }

    @Test
    public void selectorAnswersOtherwiseAndNothingMeansDirect() {
        List<String> events = new ArrayList<>();
        Selector selector = new Selector(List.of(HTTP_PROXY, Proxy.NO_PROXY));
        assertEquals(List.of(HTTP_PROXY, Proxy.NO_PROXY), select("example.com", null, selector, events).proxies);
        assertEquals(URI.create("http://example.com/"), selector.asked.get(0));
        // Both a null answer and an empty one fall back to a single direct connection.
        assertEquals(List.of(Proxy.NO_PROXY), select("example.com", null, new Selector(null), events).proxies);
        assertEquals(List.of(Proxy.NO_PROXY), select("example.com", null, new Selector(List.of()), events).proxies);
        // java.net.URI finds no host in a name with '_': the selector is not asked.
        Selector unasked = new Selector(List.of(HTTP_PROXY));
        assertEquals(List.of(Proxy.NO_PROXY), select("my_host", null, unasked, events).proxies);
        assertEquals(0, unasked.asked.size());
    }

    @Test
    public void routeListEndsAfterItsRoutes() {
        // A RouteList over no routes must throw NoSuchElementException from next rather than
        // return null.
        RouteSelector.RouteList routes = new RouteSelector.RouteList(Collections.emptyList());
        assertThrows(NoSuchElementException.class, routes::next);
    }
}
