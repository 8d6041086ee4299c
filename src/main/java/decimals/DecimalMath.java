package decimals;

import java.math.BigDecimal;

import decimal.DecimalCalc;

public final class DecimalMath {
    // The same ratio as DecimalCalc.ratio.
    public static BigDecimal divide(BigDecimal part, BigDecimal total) {
        return DecimalCalc.ratio(part, total);
    }
}
