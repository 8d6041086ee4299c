/*
 * An empty marker interface. It declares no methods, so implementing it adds no behavior.
 */
package contexts;

public interface ModelContext {
}
