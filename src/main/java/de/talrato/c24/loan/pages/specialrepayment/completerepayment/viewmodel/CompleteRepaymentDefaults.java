/*
 * Holds one shared CompleteRepaymentNoOpActions in Default, created at class initialisation; the
 * private constructor limits instances to INSTANCE.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel;

public final class CompleteRepaymentDefaults {
    public static final CompleteRepaymentDefaults INSTANCE = new CompleteRepaymentDefaults();
    public static final CompleteRepaymentNoOpActions Default = new CompleteRepaymentNoOpActions();

    private CompleteRepaymentDefaults() {
    }
}
