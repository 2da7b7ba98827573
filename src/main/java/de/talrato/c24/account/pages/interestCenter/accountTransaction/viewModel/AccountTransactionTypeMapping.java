/*
 * Fills a static table once at class initialisation, giving each listed TransactionType a case
 * number from 1 to 5 that does not depend on the constant's ordinal.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel;

import de.talrato.c24.base.data.transaction.TransactionType;

// Maps TransactionType constants to the case indices used by switch statements.
public abstract class AccountTransactionTypeMapping {
    /**
     * Look up by ordinal(), so Scheduled's slot reads 4. Any constant with no entry below reads
     * the default 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$transaction$TransactionType;

    static {
        int[] ordinals = new int[TransactionType.values().length];
        // Every assignment has its own try block, so a NoSuchFieldError for one absent constant
        // leaves just that slot at 0 and the others still get their numbers.
        try {
            ordinals[TransactionType.Transaction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.AuthorizationHolds.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.InternalSaving.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.Scheduled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.PlannedTransaction.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$transaction$TransactionType = ordinals;
    }
}
