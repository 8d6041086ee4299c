package names;

/**
 * An empty marker interface. It declares no methods, so implementing it adds no behavior.
 */
public interface ClassKey {
}
