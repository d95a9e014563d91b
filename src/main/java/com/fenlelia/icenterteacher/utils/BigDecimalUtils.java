/*
 * Exact decimal division: "1" / "3" gives 0.3333. A zero divisor throws ArithmeticException, and a
 * non-numeric string throws NumberFormatException.
 */
package com.fenlelia.icenterteacher.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * a / b to four decimal places, rounded half up.
     */
    public static double divide(String a, String b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
