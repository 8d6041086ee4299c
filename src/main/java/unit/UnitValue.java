package unit;

import kotlin.Unit;

/**
 * What the app's function objects return: Kotlin's Unit.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
