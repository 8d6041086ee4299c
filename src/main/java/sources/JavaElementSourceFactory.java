/*
 * Makes a JavaElementSource for a JavaElement. In the tests, the element comes back unchanged
 * through getJavaElement.
 */
package sources;

import model.JavaElement;

public interface JavaElementSourceFactory {
    JavaElementSource create(JavaElement javaElement);
}
