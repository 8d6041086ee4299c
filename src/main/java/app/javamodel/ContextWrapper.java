/*
 * Pairs a ModelContext with the ResolverContext used alongside it. Both references are fixed at
 * construction.
 */
package app.javamodel;

import contexts.ModelContext;

public final class ContextWrapper {

    public final ModelContext context;

    public final ResolverContext resolverContext;

    public ContextWrapper(ModelContext context, ResolverContext resolverContext) {
        this.context = context;
        this.resolverContext = resolverContext;
    }
}
