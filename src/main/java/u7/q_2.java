package u7;

import kotlin.Unit;

// UnitValue under the name the sb click handlers use.
public final class q_2 {
    public static final Unit a = Unit.INSTANCE;
}
