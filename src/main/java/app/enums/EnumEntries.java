/*
 * Read-only list view over an array of enum constants that answers contains and indexOf in
 * constant time, using a constant's ordinal as its position. It relies on entries[i].ordinal()
 * being equal to i. If the array is out of ordinal order, those lookups report present constants
 * as absent.
 */
package app.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

public final class EnumEntries<T extends Enum<T>> extends AbstractList implements Serializable {
    public final T[] entries;

    public EnumEntries(T[] entries) {
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        // getOrNull gives null when the ordinal is past the end of the array. The identity check
        // rejects a constant of another enum type whose ordinal happens to be in range.
        return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
    }

    @Override
    public final Object get(int i) {
        T[] entries = this.entries;
        Companion.checkElementIndex$kotlin_stdlib(i, entries.length);
        return entries[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        if (ArraysKt.getOrNull(this.entries, ordinal) == element) {
            return ordinal;
        }
        return -1;
    }

    // Each constant appears at most once, so the last index is the first.
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        return indexOf(element);
    }
}
