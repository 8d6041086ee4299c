package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    // A new mutable list holding the collection's elements in its iteration order.
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
