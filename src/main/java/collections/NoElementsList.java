package collections;

/**
 * The shared empty list.
 */
public final class NoElementsList extends ReadOnlyList {
    public static final NoElementsList INSTANCE = new NoElementsList();

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public Object get(int index) {
        Companion.checkIndex(index, 0);
        return null;
    }
}
