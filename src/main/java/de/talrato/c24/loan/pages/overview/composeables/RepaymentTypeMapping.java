/*
 * Builds a switch lookup table from RepaymentType ordinals to case numbers 1 to 7. The order is
 * PartiallyPaid, Late, Holiday, SpecialRepayment, Grace, Paid, Pending.
 */
package de.talrato.c24.loan.pages.overview.composeables;

import de.talrato.c24.loan.data.response.RepaymentType;

// Ordinal lookup table for switches over RepaymentType.
public abstract class RepaymentTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$RepaymentType;

    static {
        // Constants that are not listed keep slot value 0, which matches no case label and so
        // takes the default branch.
        int[] iArr = new int[RepaymentType.values().length];
        // This order differs from RepaymentTypeOverviewMapping, so a constant's case number
        // depends on the table: Late is 2 here but 1 there. Only the switch built for a table may
        // read it.
        try {
            iArr[RepaymentType.PartiallyPaid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Late.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Holiday.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.SpecialRepayment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Grace.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Paid.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Pending.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$data$response$RepaymentType = iArr;
    }
}
