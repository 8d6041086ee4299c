/*
 * Returns a StringBuilder rather than a String, so callers can keep appending after the dash.
 */
package androidx.activity;

public final class NamePrefix {
    // A name prefix: the name and a dash, as "ttdefault-".
    public static StringBuilder withDash(String name) {
        return new StringBuilder(name).append('-');
    }
}
