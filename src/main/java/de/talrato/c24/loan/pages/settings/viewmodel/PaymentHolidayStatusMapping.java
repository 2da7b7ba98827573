/*
 * Maps each PaymentHolidayStatus ordinal to a fixed case number, Possible 1, Impossible 2 and
 * AlreadyApplied 3, for switch statements over that enum.
 */
package de.talrato.c24.loan.pages.settings.viewmodel;

import de.talrato.c24.loan.data.response.PaymentHolidayStatus;

public abstract class PaymentHolidayStatusMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$PaymentHolidayStatus;

    static {
        // Sizing from values() leaves any unlisted constant at 0, which matches no case; each
        // NoSuchFieldError catch lets the table build even if a listed constant is absent.
        int[] iArr = new int[PaymentHolidayStatus.values().length];
        try {
            iArr[PaymentHolidayStatus.Possible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PaymentHolidayStatus.Impossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PaymentHolidayStatus.AlreadyApplied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$data$response$PaymentHolidayStatus = iArr;
    }
}
