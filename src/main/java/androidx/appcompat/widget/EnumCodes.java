/*
 * Converts a 1-based code to a 0-based index by subtracting one.
 */
package androidx.appcompat.widget;

public final class EnumCodes {
    /**
     * The index of an enum-like code counted from 1; code 0 means none and gives -1.
     */
    public static int ordinal(int code) {
        // For example, code 3 gives index 2.
        return code - 1;
    }
}
