/*
 * Pairs a load step, ensureLoaded, with access to the JavaElement that the source was made for.
 */
package sources;

import model.JavaElement;

public interface JavaElementSource {
    void ensureLoaded();

    JavaElement getJavaElement();
}
