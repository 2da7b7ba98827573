/*
 * Maps each DateField ordinal to a case number, EndDate 1 through NextExecutionDate 4, in one
 * array built when the class loads.
 */
package de.talrato.c24.payment.plannedtransactions.details.viewmodel;

import de.talrato.c24.payment.moneytransfer.overview.data.DateField;

// Ordinal lookup table for switch statements over DateField.
public abstract class DateFieldSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DateField;

    static {
        // Unlisted constants stay 0, and a constant missing at runtime throws NoSuchFieldError,
        // which is caught so that only its own slot stays 0.
        int[] is = new int[DateField.values().length];
        try {
            is[DateField.EndDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateField.StartDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateField.ExecutionDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateField.NextExecutionDate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DateField = is;
    }
}
