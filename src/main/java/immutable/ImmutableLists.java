package immutable;

import java.util.List;

import okhttp3.internal.Util;

/**
 * OkHttp's unmodifiable list helpers.
 */
public final class ImmutableLists {
    public static <T> List<T> immutableListOf(T[] elements) {
        return Util.immutableListOf(elements);
    }

    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}
