/*
 * Builds a table from each BillingUnits ordinal to a case number, where MONTHLY gives 1,
 * PERCENTAGE gives 2, and every other constant stays 0.
 */
package de.talrato.c24.base.data.contract;

public abstract class BillingUnitsSwitchMap {
    // Maps each BillingUnits constant to its index in switch statements
    public static final int[] $SwitchMap$de$check24$c24$base$data$contract$BillingUnits;

    static {
        int[] map = new int[BillingUnits.values().length];
        // If a constant is missing from the BillingUnits loaded at run time, NoSuchFieldError is
        // caught here and its slot simply stays 0.
        try {
            map[BillingUnits.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BillingUnits.PERCENTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$contract$BillingUnits = map;
    }
}
