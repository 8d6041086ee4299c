/*
 * BigDecimal arithmetic with one fixed-scale ratio helper.
 */
package decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalCalc {
    // Scale of a ratio: four places, so a percent keeps two.
    public static final int SCALE = 4;

    /**
     * part over total, rounded half up to SCALE places.
     */
    public static BigDecimal ratio(BigDecimal part, BigDecimal total) {
        // For example, 60 over 100 gives 0.6000. A zero total throws ArithmeticException.
        return part.divide(total, SCALE, RoundingMode.HALF_UP);
    }
}
