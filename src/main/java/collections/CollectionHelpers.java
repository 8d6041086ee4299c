package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    // A read-only list of the elements in their iteration order.
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
