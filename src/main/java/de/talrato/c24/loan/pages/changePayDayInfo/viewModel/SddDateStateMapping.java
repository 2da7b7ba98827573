/*
 * Builds a switch lookup table from SddDateState ordinals to case numbers: Available is 1, Pending
 * is 2 and NotAvailable is 3.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.viewModel;

import de.talrato.c24.loan.data.response.SddDateState;

// Ordinal lookup table for switches over SddDateState.
public abstract class SddDateStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$SddDateState;

    static {
        // The array is sized to the enum's constant count at run time, so any constant not listed
        // keeps 0.
        int[] iArr = new int[SddDateState.values().length];
        // Catching NoSuchFieldError lets class initialization finish, leaving the slot 0, when a
        // listed constant is absent.
        try {
            iArr[SddDateState.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SddDateState.Pending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SddDateState.NotAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$data$response$SddDateState = iArr;
    }
}
