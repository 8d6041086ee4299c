/*
 * Builds the ordered list of proxies a RouteSelector will try for one URL. An explicit proxy is
 * used alone; otherwise the address's ProxySelector is asked, with a direct connection as the
 * fallback. RouteSelector's constructor calls invoke once and stores the result.
 */
package route;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

/**
 * 计算要尝试的代理列表：优先使用显式代理，否则询问地址的 ProxySelector，无结果时直连。
 */
public final class ProxyLookup extends Lambda<List<? extends Proxy>> implements Function0<List<? extends Proxy>> {
    public final RouteSelector routeSelector;
    public final Proxy proxy;
    public final HttpUrl url;

    public ProxyLookup(RouteSelector routeSelector, Proxy proxy, HttpUrl httpUrl) {
        super(0);
        this.routeSelector = routeSelector;
        this.proxy = proxy;
        this.url = httpUrl;
    }

    @Override
    public final List<Proxy> invoke() {
        Proxy proxy = this.proxy;
        if (proxy != null) return CollectionsKt.listOf(proxy);
        URI uri = this.url.uri();
        // With no host, the ProxySelector is not consulted at all.
        if (uri.getHost() == null) return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        List<Proxy> proxies = this.routeSelector.address.proxySelector().select(uri);
        // A null or empty selector result still yields a single NO_PROXY entry, so every branch
        // returns at least one proxy.
        if (proxies == null || proxies.isEmpty()) {
            return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        return Util.toImmutableList(proxies);
    }
}
