package de.talrato.c24.payment.moneytransfer.start.viewmodel;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum;

/* Ordinal mapping used by when-expressions over AutoSuggestEnum. */
public abstract class SuggestionTypeMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType;

    static {
        // One slot per AutoSuggestEnum ordinal. Constants not set below stay 0, and 0 matches no
        // branch, so they fall to the default case.
        int[] mapping = new int[AutoSuggestEnum.values().length];
        // TEMPLATES is 1 here but 2 in the other AutoSuggestEnum maps. These numbers pair only
        // with this class's own branches. A missing constant raises NoSuchFieldError, which skips
        // the entry instead of failing class initialization.
        try {
            mapping[AutoSuggestEnum.TEMPLATES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AutoSuggestEnum.RECIPIENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$moneytransfer$start$autosuggest$data$AutoSuggestType = mapping;
    }
}
