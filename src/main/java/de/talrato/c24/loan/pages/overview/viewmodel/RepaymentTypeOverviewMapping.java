/*
 * Builds a switch lookup table from RepaymentType ordinals to case numbers 1 to 7. The order is
 * Late, Holiday, Grace, Pending, Paid, SpecialRepayment, PartiallyPaid.
 */
package de.talrato.c24.loan.pages.overview.viewmodel;

import de.talrato.c24.loan.data.response.RepaymentType;

// Ordinal lookup table for switches over RepaymentType.
public abstract class RepaymentTypeOverviewMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$RepaymentType;

    static {
        // Any constant not assigned below keeps 0, which matches no case label and goes to the
        // switch's default branch.
        int[] iArr = new int[RepaymentType.values().length];
        // Case numbers differ from RepaymentTypeMapping for the same constant: Paid is 5 here but
        // 6 there. A switch must read the table that matches its labels. If a constant is missing
        // at run time, the guard leaves its slot 0.
        try {
            iArr[RepaymentType.Late.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Holiday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Grace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.Paid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.SpecialRepayment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RepaymentType.PartiallyPaid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$data$response$RepaymentType = iArr;
    }
}
