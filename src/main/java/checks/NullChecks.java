package checks;

import intrinsics.KotlinChecks;

/**
 * KotlinChecks under the names the 医保 classes use.
 */
public final class NullChecks {
    public static void requireNonNullParameter(Object value, String name) {
        KotlinChecks.checkNotNullParameter(value, name);
    }

    public static void requireNonNullValue(Object value) {
        KotlinChecks.checkNotNull(value);
    }

    public static void requireNonNullResult(Object value, String expression) {
        KotlinChecks.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return KotlinChecks.areEqual(first, second);
    }
}
