/*
 * Lookup table from PasswordResetEntryPoint ordinal to branch numbers 1 to 6, letting code switch
 * on where the password reset flow was entered by plain int index. Slots for entry points not
 * listed here stay 0, which matches no branch. Each assignment is guarded on its own so a constant
 * missing at runtime cannot stop the table from being built.
 */
package de.talrato.c24.security.pages.passwordreset.confirmation.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint;

// Maps PasswordResetEntryPoint ordinals to when-branch indices.
public abstract class ConfirmationEntryPointMapping {
    /**
     * Sized to all PasswordResetEntryPoint constants and indexed by ordinal.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint;

    static {
        int[] is = new int[PasswordResetEntryPoint.values().length];
        // Catching NoSuchFieldError per entry leaves only the absent constant's slot at 0 while
        // the others still get their numbers.
        try {
            is[PasswordResetEntryPoint.PasswordChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordResetEntryPoint.PinResetFromMoneyTransfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordResetEntryPoint.MoneyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordResetEntryPoint.EditPlannedTransactions.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow listing order, so PinResetFromInvestmentOfferingMoneyTransfer gets 5
            // and the pay-in entry gets 6; any switch reading this table must use the same
            // numbers.
            is[PasswordResetEntryPoint.PinResetFromInvestmentOfferingMoneyTransfer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint = is;
    }
}
