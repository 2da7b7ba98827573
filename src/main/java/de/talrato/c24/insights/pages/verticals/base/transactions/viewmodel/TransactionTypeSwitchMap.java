/*
 * Builds a lookup table from each TransactionVertical ordinal to a small case number:
 * CREDIT_FINANCING gets 1, INVESTMENT gets 2, and every other constant keeps the array default 0.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$verticals$base$transactions$viewmodel$TransactionVertical;

    static {
        int[] ordinals = new int[TransactionVertical.values().length];
        // A NoSuchFieldError, raised if the constant is absent at runtime, is swallowed, so that
        // entry stays 0.
        try {
            ordinals[TransactionVertical.CREDIT_FINANCING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TransactionVertical.INVESTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$pages$verticals$base$transactions$viewmodel$TransactionVertical = ordinals;
    }
}
