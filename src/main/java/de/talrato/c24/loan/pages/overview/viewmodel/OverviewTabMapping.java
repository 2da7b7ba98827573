/*
 * Maps LoanAction ordinals to switch case numbers: Document is 1, Details is 2, Settings is 3, and
 * any other constant keeps 0.
 */
package de.talrato.c24.loan.pages.overview.viewmodel;

import de.talrato.c24.loan.composeables.LoanAction;

// Ordinal lookup table for switches over LoanAction.
public abstract class OverviewTabMapping {
    public static final int[] $SwitchMap$de$check24$c24$loan$composeables$LoanAction;

    static {
        int[] iArr = new int[LoanAction.values().length];
        // Catching NoSuchFieldError lets the table still build when a listed constant is missing
        // from the LoanAction loaded at run time.
        try {
            iArr[LoanAction.Document.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoanAction.Details.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoanAction.Settings.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$loan$composeables$LoanAction = iArr;
    }
}
