/*
 * Gives Insurance, Dsl, Electricity, Credit and Money the case numbers 1 to 5 in an array indexed
 * by RecurringTransactionType ordinal, filled once when the class loads.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType;

// Ordinal lookup table for switch statements over RecurringTransactionType.
public abstract class RecurringTransactionTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$insights$data$contracts$data$RecurringTransactionType;

    static {
        // Sized from values().length, so every constant has a slot, and unlisted ones read 0.
        int[] map = new int[RecurringTransactionType.values().length];
        // Each write is guarded on its own, so a constant absent at runtime leaves only its own
        // entry at 0 while the others are still filled.
        try {
            map[RecurringTransactionType.Insurance.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RecurringTransactionType.Dsl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RecurringTransactionType.Electricity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RecurringTransactionType.Credit.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RecurringTransactionType.Money.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$data$contracts$data$RecurringTransactionType = map;
    }
}
