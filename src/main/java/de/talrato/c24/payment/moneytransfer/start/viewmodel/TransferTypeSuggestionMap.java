/*
 * Builds two lookup tables at class load, one for TransferType and one for AutoSuggestEnum, that
 * turn a constant's ordinal into a small case number. A when-expression indexes the table with the
 * constant's ordinal and branches on the stored number.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel;

import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum;

/* Ordinal mappings used by when-expressions over TransferType and AutoSuggestEnum. */
public abstract class TransferTypeSuggestionMap {
    /**
     * Indexed by TransferType ordinal: MoneyTransfer gives 1, PlannedTransaction 2,
     * ScheduledCreditTransfer 3, and any other constant 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;
    /**
     * Indexed by AutoSuggestEnum ordinal: RECIPIENTS gives 1 and TEMPLATES 2. SuggestionTypeMap
     * uses the opposite numbers, so the two tables cannot be swapped.
     */
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType;

    static {
        // Sized by values().length so that every ordinal has a slot; slots not set below keep 0,
        // which matches no branch.
        int[] transferTypeMapping = new int[TransferType.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its slot at 0
        // and class initialization still completes.
        try {
            transferTypeMapping[TransferType.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            transferTypeMapping[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            transferTypeMapping[TransferType.ScheduledCreditTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$TransferType = transferTypeMapping;
        // Filled after the TransferType table, with the same per-entry NoSuchFieldError guard.
        int[] suggestionTypeMapping = new int[AutoSuggestEnum.values().length];
        try {
            suggestionTypeMapping[AutoSuggestEnum.RECIPIENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            suggestionTypeMapping[AutoSuggestEnum.TEMPLATES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType = suggestionTypeMapping;
    }
}
