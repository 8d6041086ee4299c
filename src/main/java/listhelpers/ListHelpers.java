package listhelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
