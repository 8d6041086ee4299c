/*
 * Shared factory that wraps a JavaElement in a JavaElementSource. That source's ensureLoaded does
 * nothing, and its toString names the wrapper class and the element.
 */
package app.javamodel;

import model.JavaElement;

import reflection.ReflectElement;

import sources.JavaElementSource;
import sources.JavaElementSourceFactory;

public final class JavaSourceFactory implements JavaElementSourceFactory {
    /**
     * The factory has no fields, so one shared instance serves every caller.
     */
    public static final JavaSourceFactory instance = new JavaSourceFactory();

    public static final class JavaSourceElement implements JavaElementSource {
        public final ReflectElement javaElement;

        public JavaSourceElement(ReflectElement javaElement) {
            this.javaElement = javaElement;
        }

        @Override
        public final void ensureLoaded() {
        }

        @Override
        public final JavaElement getJavaElement() {
            return this.javaElement;
        }

        @Override
        public final String toString() {
            return JavaSourceElement.class.getName() + ": " + this.javaElement;
        }
    }

    @Override
    public final JavaElementSource create(JavaElement javaElement) {
        // Only ReflectElement inputs work; any other JavaElement implementation makes this cast
        // throw ClassCastException.
        return new JavaSourceElement((ReflectElement) javaElement);
    }
}
