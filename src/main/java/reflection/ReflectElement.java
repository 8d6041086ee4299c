package reflection;

import model.JavaElement;

/**
 * A marker sub-interface of JavaElement that adds no methods. JavaSourceFactory accepts only this
 * kind.
 */
public interface ReflectElement extends JavaElement {
}
