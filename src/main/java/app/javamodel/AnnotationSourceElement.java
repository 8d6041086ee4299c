/*
 * Wraps a reflected Annotation as an ElementOrigin. ensureLoaded does nothing, since the
 * annotation is held from construction.
 */
package app.javamodel;

import java.lang.annotation.Annotation;

import source.ElementOrigin;

public final class AnnotationSourceElement implements ElementOrigin {

    public final Annotation annotation;

    public AnnotationSourceElement(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void ensureLoaded() {
    }
}
