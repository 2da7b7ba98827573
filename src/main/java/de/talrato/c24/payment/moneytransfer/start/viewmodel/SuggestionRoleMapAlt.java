package de.talrato.c24.payment.moneytransfer.start.viewmodel;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum;

/* Ordinal mapping used by when-expressions over AutoSuggestEnum. */
public abstract class SuggestionRoleMapAlt {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType;

    static {
        // One slot per AutoSuggestEnum ordinal. Unlisted constants stay 0 and reach only the
        // default branch.
        int[] mapping = new int[AutoSuggestEnum.values().length];
        // A constant missing at runtime is skipped by the catch. Its slot stays 0 and class
        // initialization still succeeds.
        try {
            mapping[AutoSuggestEnum.RECIPIENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AutoSuggestEnum.TEMPLATES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType = mapping;
    }
}
