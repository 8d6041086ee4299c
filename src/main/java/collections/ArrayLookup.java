package collections;

import kotlin.collections.ArraysKt;

public final class ArrayLookup {
    /**
     * The element at index, or null when index is outside the array.
     */
    public static <T> T elementAtOrNull(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
