package collections;

import kotlin.collections.AbstractList;

/**
 * A read-only List on Kotlin's AbstractList: subclasses give getSize() and get(int).
 */
public abstract class ReadOnlyList<E> extends AbstractList<E> {

    // Hides AbstractList's own Companion from subclasses.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void checkIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
