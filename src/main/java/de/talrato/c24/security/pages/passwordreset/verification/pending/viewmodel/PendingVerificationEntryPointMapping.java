/*
 * Lookup table from PasswordResetEntryPoint ordinal to branch numbers 1 to 4, letting code switch
 * on the reset entry point by int index. It covers only four entry points, so any other entry
 * point, including the investment offering ones, reads 0 and matches no branch. Each assignment is
 * guarded so a constant missing at runtime leaves just its slot at 0.
 */
package de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint;

// Maps PasswordResetEntryPoint ordinals to when-branch indices.
public abstract class PendingVerificationEntryPointMapping {
    /**
     * Sized to all PasswordResetEntryPoint constants and indexed by ordinal; unlisted slots
     * default to 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint;

    static {
        int[] is = new int[PasswordResetEntryPoint.values().length];
        try {
            // If PasswordChange had ordinal 0, is[0] would become 1; the remaining entries take 2,
            // 3 and 4 in listing order.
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
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint = is;
    }
}
