/*
 * Declares a single no-argument, no-result call, ensureLoaded, which implementers define.
 */
package source;

public interface ElementOrigin {
    void ensureLoaded();
}
