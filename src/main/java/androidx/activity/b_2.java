package androidx.activity;

public final class b_2 {
    // A name prefix: the name and a dash, as "ttdefault-".
    public static StringBuilder e(String name) {
        return new StringBuilder(name).append('-');
    }
}
