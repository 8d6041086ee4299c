/*
 * Bundles a Resolver and its settings with a thread-safe cache from ClassKey to Scope for everyone
 * who holds this context.
 */
package app.javamodel;

import java.util.concurrent.ConcurrentHashMap;

import names.ClassKey;

import resolve.Resolver;

import scopes.Scope;

public final class ResolverContext {
    public final Resolver resolver;
    public final ResolverSettings settings;

    public final ConcurrentHashMap<ClassKey, Scope> classCache = new ConcurrentHashMap<>();

    public ResolverContext(Resolver resolver, ResolverSettings settings) {
        this.resolver = resolver;
        this.settings = settings;
    }
}
