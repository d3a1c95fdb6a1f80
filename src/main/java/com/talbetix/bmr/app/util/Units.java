/*
 * Static BMI arithmetic and unit conversions; both BMI overloads round their result to one decimal
 * place through round.
 */
package com.talbetix.bmr.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Units {

    public static double calculateBMI(double weightInKilograms, double heightInMeters) {
        return round(weightInKilograms / (heightInMeters * heightInMeters), 1);
    }

    /**
     * Example: 5 ft 10 in and 150 lbs gives 70 in, then 150 / 4900 × 703 ≈ 21.52, which rounds to
     * 21.5.
     */
    public static double calculateBMI(double weightInPounds, double heightInFeet, double heightInInches) {
        double totalIn = feetToInches(heightInFeet) + heightInInches;
        return round(703 * (weightInPounds / (totalIn * totalIn)), 1);
    }


    /**
     * BigDecimal.valueOf works from the double's decimal string, so 2.25 rounded to one place goes
     * half up to 2.3. A zero height yields infinity or NaN, which valueOf rejects with
     * NumberFormatException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static double cmToM(double value) {
        return value / 100;
    }

    public static double feetToInches(double value) {
        return 12 * value;
    }

    public static double feetToM(double value) {
        return 0.3048 * value;
    }

    public static double inchesToM(double value) {
        return 0.0254 * value;
    }

    public static double lbsToKg(double value) {
        return 0.453592 * value;
    }
}
