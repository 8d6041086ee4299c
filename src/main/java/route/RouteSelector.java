/*
 * Tracks which proxies remain to be tried when routing a call. The constructor resolves the proxy
 * list once through ProxyLookup, wraps that lookup in proxySelectStart and proxySelectEnd events,
 * and sets nextProxyIndex to zero. hasNext reports more work while proxy indexes remain or
 * failedRoutes is non-empty. RouteList walks a fixed list of routes with its own cursor,
 * independent of the proxy cursor.
 */
package route;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.connection.RouteDatabase;

/**
 * 选择发送调用时要尝试的路由。
 *
 * 此选择器有状态。
 */
public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start empty, so the fields are never null, even before the lookup fills
        // proxies.
        EmptyList empty = EmptyList.INSTANCE;
        this.proxies = empty;
        this.inetSocketAddresses = empty;
        this.failedRoutes = new ArrayList();
        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        // ProxyLookup reads address through this selector, so address must already be assigned
        // when invoke runs below.
        ProxyLookup proxyLookup = new ProxyLookup(this, proxy, url);
        eventListener.proxySelectStart(call, url);
        List invoke = proxyLookup.invoke();
        this.proxies = invoke;
        this.nextProxyIndex = 0;
        eventListener.proxySelectEnd(call, url, invoke);
    }

    public final boolean hasNext() {
        // Entries in failedRoutes keep this true even after every proxy index has been passed.
        return hasMoreProxies() || !this.failedRoutes.isEmpty();
    }

    public final boolean hasMoreProxies() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public static final class RouteList {
        public int nextRouteIndex;
        public final List<Route> routes;

        public RouteList(List<Route> list) {
            this.routes = list;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }

        /**
         * Each call advances nextRouteIndex by one. For example, with two routes the first two
         * calls return them in order and the third throws NoSuchElementException.
         */
        public final Route next() {
            if (!hasNext()) throw new NoSuchElementException();
            List<Route> list = this.routes;
            int index = this.nextRouteIndex;
            this.nextRouteIndex = index + 1;
            return list.get(index);
        }
    }
}
