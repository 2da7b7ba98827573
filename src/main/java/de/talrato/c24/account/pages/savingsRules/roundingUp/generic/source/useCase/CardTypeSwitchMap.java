/*
 * Lookup table turning a CardType ordinal into a switch case number: DebitMasterCard maps to 1,
 * VirtualCard to 2 and GiroCard to 3, and any other constant stays 0. Swallowing NoSuchFieldError
 * keeps a constant missing at runtime from breaking initialisation.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase;

import de.talrato.c24.base.data.banking.card.CardType;

public abstract class CardTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        int[] mapping = new int[CardType.values().length];
        try {
            mapping[CardType.DebitMasterCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.VirtualCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.GiroCard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardType = mapping;
    }
}
