/*
 * An empty final class with no fields, methods or state.
 */
package app.javamodel;

public final class ResolverSettings {
}
