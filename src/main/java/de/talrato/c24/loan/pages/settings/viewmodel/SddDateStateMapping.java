/*
 * Maps each SddDateState ordinal to a fixed case number, Available 1, Pending 2 and NotAvailable
 * 3, for switch statements over that enum.
 */
package de.talrato.c24.loan.pages.settings.viewmodel;

import de.talrato.c24.loan.data.response.SddDateState;

public abstract class SddDateStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$SddDateState;

    static {
        // Unlisted constants stay 0 and match no case; the NoSuchFieldError catches let the table
        // build even if a listed constant is absent.
        int[] iArr = new int[SddDateState.values().length];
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
